/*
 * Holds a response made of two parts: data, which carries a list of FInvitationPostListBean
 * entries and a PageInfoBean, and msg, which carries a desc string and an int status. Each class
 * here only stores values through plain getters and setters, with no checks, conversions or
 * copies. A caller reads msg and data separately and must handle either being null when it was
 * never set. The nested classes are static, so each can be created on its own without an outer
 * instance. Unset int and long fields read as 0 and unset strings and lists read as null, so a
 * zero cannot be told apart from a missing value.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * 我发布的帖子
 */
public class MyMainPostBean {

    /**
     * Stays null until setData is called, and getData returns that same reference, so callers must
     * check for null before reading the list or the page info.
     */
    private DataBean data;
    /**
     * Kept apart from data, so the desc and status can be read even when data is null.
     */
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
         * The list passed to the setter is stored and returned as-is, so changes made to it
         * through the getter also show up in this bean; an empty list and a never-set null list
         * are different cases for callers.
         */
        private List<FInvitationPostListBean> fInvitationPostList;

        public List<FInvitationPostListBean> getFInvitationPostList() {
            return fInvitationPostList;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setFInvitationPostList(List<FInvitationPostListBean> fInvitationPostList) {
            this.fInvitationPostList = fInvitationPostList;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * One entry of the list: int ids FIP_ID, FPB_ID and M_ID, the strings FIP_TITLE,
         * FIP_CONTENT, FIP_IMGS, M_NAME and M_IMG, a long FIP_CREATE_TIME and an int commentNum.
         */
        public static class FInvitationPostListBean {

            private int commentNum;
            private String FIP_CONTENT;
            /**
             * The only long field of the entry, so a value beyond the int range still fits here,
             * unlike the int ids beside it.
             */
            private long FIP_CREATE_TIME;
            private int FIP_ID;
            /**
             * A single string, not a list, so any splitting into several values is left to the
             * caller.
             */
            private String FIP_IMGS;
            private String FIP_TITLE;
            private int FPB_ID;
            private int M_ID;
            private String M_IMG;
            private String M_NAME;

            public int getCommentNum() {
                return commentNum;
            }

            public String getFIP_CONTENT() {
                return FIP_CONTENT;
            }

            public long getFIP_CREATE_TIME() {
                return FIP_CREATE_TIME;
            }

            public int getFIP_ID() {
                return FIP_ID;
            }

            public String getFIP_IMGS() {
                return FIP_IMGS;
            }

            public String getFIP_TITLE() {
                return FIP_TITLE;
            }

            public int getFPB_ID() {
                return FPB_ID;
            }

            public int getM_ID() {
                return M_ID;
            }

            public String getM_IMG() {
                return M_IMG;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setFIP_CONTENT(String FIP_CONTENT) {
                this.FIP_CONTENT = FIP_CONTENT;
            }

            public void setFIP_CREATE_TIME(long FIP_CREATE_TIME) {
                this.FIP_CREATE_TIME = FIP_CREATE_TIME;
            }

            public void setFIP_ID(int FIP_ID) {
                this.FIP_ID = FIP_ID;
            }

            public void setFIP_IMGS(String FIP_IMGS) {
                this.FIP_IMGS = FIP_IMGS;
            }

            public void setFIP_TITLE(String FIP_TITLE) {
                this.FIP_TITLE = FIP_TITLE;
            }

            public void setFPB_ID(int FPB_ID) {
                this.FPB_ID = FPB_ID;
            }

            public void setM_ID(int M_ID) {
                this.M_ID = M_ID;
            }

            public void setM_IMG(String M_IMG) {
                this.M_IMG = M_IMG;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }
        }

        /**
         * Paging numbers for the list, all plain ints that default to 0, so a bean that was never
         * filled reports page 0 and totalPage 0, the same as values of zero that were actually
         * set.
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
             * The element type is left open as List<?>, so callers can read elements only as
             * Object and must check and cast each one; nothing but null can be added through this
             * type.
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

    /**
     * Holds the same desc and status pair as the MsgBean classes of the other response beans, but
     * it is a separate type, so an instance of one cannot be passed where another is expected.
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

        /**
         * Any int is accepted; this class gives no meaning to particular status values.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
