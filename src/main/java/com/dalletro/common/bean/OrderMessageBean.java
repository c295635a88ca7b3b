/*
 * Holds a paged listing response. The outer object owns a DataBean and a MsgBean, and DataBean
 * pairs a PageInfoBean of paging counters with a list of ListBean rows. Every method only stores
 * or returns a field. Nothing here computes one value from another or checks them against each
 * other, so page and totalPage, for example, can disagree without any error. Unset ints read as 0
 * and unset references as null.
 */
package com.dalletro.common.bean;

import java.util.List;

public class OrderMessageBean {

    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private PageInfoBean pageInfo;
        /**
         * getList hands back the stored list itself, so changes made through it are visible to
         * every holder of this DataBean. It is null if setList is never called.
         */
        private List<ListBean> list;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Its ten int counters are independent fields: setting count or pageSize leaves totalPage
         * and endPage unchanged. Any relation among these counters has to be kept by the code that
         * fills the bean.
         */
        public static class PageInfoBean {

            private int beginPage;
            private int count;
            private int endPage;
            private int next;
            private int numSize;
            private int page;
            private int pageSize;
            private int previous;
            private int titleLength;
            private int totalPage;
            /**
             * Declared with a wildcard, so elements come out typed only as Object and setPages
             * accepts a list with any element type. Readers must check and cast each element
             * themselves.
             */
            private List<?> pages;

            public int getBeginPage() {
                return beginPage;
            }

            public int getCount() {
                return count;
            }

            public int getEndPage() {
                return endPage;
            }

            public int getNext() {
                return next;
            }

            public int getNumSize() {
                return numSize;
            }

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPrevious() {
                return previous;
            }

            public int getTitleLength() {
                return titleLength;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public List<?> getPages() {
                return pages;
            }

            public void setBeginPage(int beginPage) {
                this.beginPage = beginPage;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setEndPage(int endPage) {
                this.endPage = endPage;
            }

            public void setNext(int next) {
                this.next = next;
            }

            public void setNumSize(int numSize) {
                this.numSize = numSize;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPrevious(int previous) {
                this.previous = previous;
            }

            public void setTitleLength(int titleLength) {
                this.titleLength = titleLength;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setPages(List<?> pages) {
                this.pages = pages;
            }
        }

        /**
         * The field names are capital words joined by underscores, and the accessors keep that
         * form, so getCG_CREATE_TIME pairs with setCG_CREATE_TIME. CG_MESSAGE_1 is an int while
         * CG_MESSAGE_2 and CG_MESSAGE_3 are Object, so the three are read differently despite
         * their similar names.
         */
        public static class ListBean {

            private long CG_CREATE_TIME;
            private Object CG_IS_DELETE;
            private int OA_ID;
            private Object CG_MESSAGE_2;
            private Object CG_MESSAGE_3;
            private int OA_OID;
            private int CG_MESSAGE_1;
            private String OA_TEXT;

            public long getCG_CREATE_TIME() {
                return CG_CREATE_TIME;
            }

            public Object getCG_IS_DELETE() {
                return CG_IS_DELETE;
            }

            public int getOA_ID() {
                return OA_ID;
            }

            public Object getCG_MESSAGE_2() {
                return CG_MESSAGE_2;
            }

            public Object getCG_MESSAGE_3() {
                return CG_MESSAGE_3;
            }

            public int getOA_OID() {
                return OA_OID;
            }

            public int getCG_MESSAGE_1() {
                return CG_MESSAGE_1;
            }

            public String getOA_TEXT() {
                return OA_TEXT;
            }

            public void setCG_CREATE_TIME(long CG_CREATE_TIME) {
                this.CG_CREATE_TIME = CG_CREATE_TIME;
            }

            public void setCG_IS_DELETE(Object CG_IS_DELETE) {
                this.CG_IS_DELETE = CG_IS_DELETE;
            }

            public void setOA_ID(int OA_ID) {
                this.OA_ID = OA_ID;
            }

            public void setCG_MESSAGE_2(Object CG_MESSAGE_2) {
                this.CG_MESSAGE_2 = CG_MESSAGE_2;
            }

            public void setCG_MESSAGE_3(Object CG_MESSAGE_3) {
                this.CG_MESSAGE_3 = CG_MESSAGE_3;
            }

            public void setOA_OID(int OA_OID) {
                this.OA_OID = OA_OID;
            }

            public void setCG_MESSAGE_1(int CG_MESSAGE_1) {
                this.CG_MESSAGE_1 = CG_MESSAGE_1;
            }

            public void setOA_TEXT(String OA_TEXT) {
                this.OA_TEXT = OA_TEXT;
            }
        }
    }

    /**
     * A separate type from the MsgBean classes of the other beans here, even though it holds the
     * same desc and status fields.
     */
    public static class MsgBean {

        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
