/*
 * Holds a paged list response: DataBean joins a PageInfoBean of paging numbers with a list of
 * AttationListBean entries, and a MsgBean carries desc and status. Accessors only store and return
 * references, so lists and nested beans are shared with the caller rather than copied. Nothing is
 * computed or validated, and unset references read as null, unset numbers as zero.
 */
package com.dalletro.common.bean;

import java.util.List;

public class MyAttentionBean {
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
        /**
         * Null until setPageInfo is called, and independent of attationList, so page numbers here
         * need not match the size of that list.
         */
        private PageInfoBean pageInfo;
        /**
         * Stored by reference and may be null or empty; an empty list is a set value with no
         * entries, while null means none was set.
         */
        private List<AttationListBean> attationList;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<AttationListBean> getAttationList() {
            return attationList;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setAttationList(List<AttationListBean> attationList) {
            this.attationList = attationList;
        }

        /**
         * Same eleven fields as the PageInfoBean nested in MallGoodBean, yet a separate type, so
         * one cannot be assigned to the other and a change to either leaves the other as it was.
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
             * As List<?>, elements read back only as Object and only null can be added through
             * this field.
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
         * One entry of attationList; ids and FPB_POSTBAR are int and default to 0, the strings
         * default to null.
         */
        public static class AttationListBean {
            /**
             * A long, so values past the int limit of 2147483647 fit; narrowing it to int would
             * wrap them.
             */
            private long FA_CREATE_TIME;
            private int FA_ID;
            private int FPB_ID;
            private String FPB_IMG;
            private String FPB_MESSAGE_1;
            private String FPB_NAME;
            private int FPB_POSTBAR;
            private int M_ID;

            public long getFA_CREATE_TIME() {
                return FA_CREATE_TIME;
            }

            public int getFA_ID() {
                return FA_ID;
            }

            public int getFPB_ID() {
                return FPB_ID;
            }

            public String getFPB_IMG() {
                return FPB_IMG;
            }

            public String getFPB_MESSAGE_1() {
                return FPB_MESSAGE_1;
            }

            public String getFPB_NAME() {
                return FPB_NAME;
            }

            public int getFPB_POSTBAR() {
                return FPB_POSTBAR;
            }

            public int getM_ID() {
                return M_ID;
            }

            /**
             * Parameter and field share the name FA_CREATE_TIME, so this. is required; without it
             * the parameter is assigned to itself and the field keeps 0.
             */
            public void setFA_CREATE_TIME(long FA_CREATE_TIME) {
                this.FA_CREATE_TIME = FA_CREATE_TIME;
            }

            public void setFA_ID(int FA_ID) {
                this.FA_ID = FA_ID;
            }

            public void setFPB_ID(int FPB_ID) {
                this.FPB_ID = FPB_ID;
            }

            public void setFPB_IMG(String FPB_IMG) {
                this.FPB_IMG = FPB_IMG;
            }

            public void setFPB_MESSAGE_1(String FPB_MESSAGE_1) {
                this.FPB_MESSAGE_1 = FPB_MESSAGE_1;
            }

            public void setFPB_NAME(String FPB_NAME) {
                this.FPB_NAME = FPB_NAME;
            }

            public void setFPB_POSTBAR(int FPB_POSTBAR) {
                this.FPB_POSTBAR = FPB_POSTBAR;
            }

            /**
             * Same this. rule as the other setters here, because M_ID names both the parameter and
             * the field.
             */
            public void setM_ID(int M_ID) {
                this.M_ID = M_ID;
            }
        }
    }

    /**
     * desc and status are set separately and never checked against each other; status stays 0
     * until setStatus runs.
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
