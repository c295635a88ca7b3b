/*
 * Holds a reply listing evaluation entries: msg has desc and status, and data has a gId, a list of
 * ListBean entries, paging figures and an uploadImg string. Several ListBean fields are typed
 * Object, so their runtime type is open and callers must test it before use. As in the other reply
 * holders, every method only sets or returns a field, and unset fields read as 0 or null.
 */
package com.dalletro.common.bean;

import java.util.List;

public class GoodEvaluateBean {


    /**
     * Null until setData is called, so callers must check it before reading the list or paging
     * figures.
     */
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

    /**
     * Identical in shape to the MsgBean in the other two holders, yet a separate type, so status
     * handling written for one does not accept the others.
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

    /**
     * The four fields are unrelated in code; uploadImg is one String kept at this level, not one
     * per entry in list.
     */
    public static class DataBean {

        /**
         * A primitive int, so an absent value reads as 0; the accessors are named getGId and
         * setGId, which a JavaBeans-style introspector turns into the property GId rather than
         * gId.
         */
        private int gId;
        /**
         * Stored and returned by reference; it is null when never set, and changes made through
         * the returned list change this bean.
         */
        private List<ListBean> list;
        private PageInfoBean pageInfo;
        private String uploadImg;

        public int getGId() {
            return gId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        /**
         * One evaluation entry that mixes typed and untyped fields: E_LEVEL, E_STATUS, MESSAGE1
         * and MESSAGE3 are Object, while MESSAGE2 is a String and can be read without a cast.
         */
        public static class ListBean {

            private String E_CONTENT;
            private int E_GOODSID;
            private int E_ID;
            /**
             * As an Object this can hold any value or null, so a reader expecting a particular
             * type must check with instanceof before casting, or a ClassCastException follows.
             */
            private Object E_LEVEL;
            private int E_MID;
            private int E_ORDERSID;
            private int E_SHOPID;
            private Object E_STATUS;
            /**
             * A long, so a value like 1,500,000,000,000, too large for an int, is kept whole.
             */
            private long E_TIME;
            private Object MESSAGE1;
            private Object MESSAGE3;
            private String M_IMG;
            private String M_NAME;
            private String MESSAGE2;

            public String getE_CONTENT() {
                return E_CONTENT;
            }

            public int getE_GOODSID() {
                return E_GOODSID;
            }

            public int getE_ID() {
                return E_ID;
            }

            public Object getE_LEVEL() {
                return E_LEVEL;
            }

            public int getE_MID() {
                return E_MID;
            }

            public int getE_ORDERSID() {
                return E_ORDERSID;
            }

            public int getE_SHOPID() {
                return E_SHOPID;
            }

            public Object getE_STATUS() {
                return E_STATUS;
            }

            public long getE_TIME() {
                return E_TIME;
            }

            public Object getMESSAGE1() {
                return MESSAGE1;
            }

            public String getMESSAGE2() {
                return MESSAGE2;
            }

            public Object getMESSAGE3() {
                return MESSAGE3;
            }

            public String getM_IMG() {
                return M_IMG;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            /**
             * The parameter differs from the field only in its first letter's case, so the
             * assignment reaches the field without this; giving it the field's exact name would
             * make it assign to itself.
             */
            public void setE_CONTENT(String e_CONTENT) {
                E_CONTENT = e_CONTENT;
            }

            public void setE_GOODSID(int e_GOODSID) {
                E_GOODSID = e_GOODSID;
            }

            public void setE_ID(int e_ID) {
                E_ID = e_ID;
            }

            /**
             * The setter takes any Object, so nothing limits what E_LEVEL holds; E_STATUS,
             * MESSAGE1 and MESSAGE3 behave the same way.
             */
            public void setE_LEVEL(Object e_LEVEL) {
                E_LEVEL = e_LEVEL;
            }

            public void setE_MID(int e_MID) {
                E_MID = e_MID;
            }

            public void setE_ORDERSID(int e_ORDERSID) {
                E_ORDERSID = e_ORDERSID;
            }

            public void setE_SHOPID(int e_SHOPID) {
                E_SHOPID = e_SHOPID;
            }

            public void setE_STATUS(Object e_STATUS) {
                E_STATUS = e_STATUS;
            }

            public void setE_TIME(long e_TIME) {
                E_TIME = e_TIME;
            }

            public void setMESSAGE1(Object MESSAGE1) {
                this.MESSAGE1 = MESSAGE1;
            }

            /**
             * Unlike its neighbors MESSAGE1 and MESSAGE3, this setter accepts only a String.
             */
            public void setMESSAGE2(String MESSAGE2) {
                this.MESSAGE2 = MESSAGE2;
            }

            public void setMESSAGE3(Object MESSAGE3) {
                this.MESSAGE3 = MESSAGE3;
            }

            public void setM_IMG(String m_IMG) {
                M_IMG = m_IMG;
            }

            public void setM_NAME(String m_NAME) {
                M_NAME = m_NAME;
            }
        }

        /**
         * A separate copy of the paging fields found in the other two holders; values are stored
         * as given, and nothing checks that they agree with the size of list.
         */
        public static class PageInfoBean {
            private int beginPage;
            private int count;
            private int endPage;
            private int next;
            private int numSize;
            private int page;
            private int pageSize;
            /**
             * The wildcard allows any list to be stored, but readers get each element only as
             * Object and must check and cast it.
             */
            private List<?> pages;
            private int previous;
            private int titleLength;
            private int totalPage;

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

            public List<?> getPages() {
                return pages;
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

            public void setPages(List<?> pages) {
                this.pages = pages;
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
        }
    }
}
