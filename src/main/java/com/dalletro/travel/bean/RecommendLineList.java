/*
 * Holds one page of recommended lines. The top level pairs a DataBean with a MsgBean of desc and
 * int status. DataBean carries a PageInfoBean with paging figures plus a list of
 * HRecommendLineListBean rows. The classes only store and return what their setters receive, and
 * no paging value is computed from or checked against another, so count, pageSize and totalPage
 * can disagree and the caller must choose which one to trust. Unset object fields read as null and
 * numbers as 0.
 */
package com.dalletro.travel.bean;

import java.util.List;

public class RecommendLineList {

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
     * This has the same shape as the message wrapper in the other beans but is a separate nested
     * class, so the types are not interchangeable. A helper written for LineDetailsBean.MsgBean
     * cannot accept this one.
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

    public static class DataBean {

        private PageInfoBean pageInfo;
        /**
         * The lower-case h prefix of the field becomes HRecommendLineList in the accessor names.
         * The list is shared by reference with whoever set it and may be null.
         */
        private List<HRecommendLineListBean> hRecommendLineList;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<HRecommendLineListBean> getHRecommendLineList() {
            return hRecommendLineList;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setHRecommendLineList(List<HRecommendLineListBean> hRecommendLineList) {
            this.hRecommendLineList = hRecommendLineList;
        }

        /**
         * Paging figures are independent ints. For example, with count 25 and pageSize 10 a caller
         * might expect totalPage 3, but this class holds whatever totalPage was set, even 0.
         * Likewise, next and previous are stored values and are not derived from page.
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
             * pages has a wildcard element type, so its items can only be read as Object. Adding
             * anything but null through this reference will not compile.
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
         * Each row is similar to LineDetailsBean.DetailMsgBean, but here LR_CONTENT is a String
         * rather than Object. It also adds LR_CREATE_TIME, LR_IMG, LR_PROVINCE and LR_REAR, so
         * code that converts between the two types must handle these differences.
         */
        public static class HRecommendLineListBean {

            private String LR_CONTENT;
            /**
             * The three time fields are unchecked longs. Nothing here orders start before end or
             * relates either one to the create time.
             */
            private long LR_CREATE_TIME;
            private long LR_END_TIME;
            private String LR_FEATURE;
            private int LR_ID;
            private String LR_IMG;
            private String LR_MOBILE;
            private String LR_NAME;
            private String LR_PEOPLE;
            private String LR_PROVINCE;
            private String LR_REAR;
            private long LR_START_TIME;

            public String getLR_CONTENT() {
                return LR_CONTENT;
            }

            public long getLR_CREATE_TIME() {
                return LR_CREATE_TIME;
            }

            public long getLR_END_TIME() {
                return LR_END_TIME;
            }

            public String getLR_FEATURE() {
                return LR_FEATURE;
            }

            public int getLR_ID() {
                return LR_ID;
            }

            public String getLR_IMG() {
                return LR_IMG;
            }

            public String getLR_MOBILE() {
                return LR_MOBILE;
            }

            public String getLR_NAME() {
                return LR_NAME;
            }

            public String getLR_PEOPLE() {
                return LR_PEOPLE;
            }

            public String getLR_PROVINCE() {
                return LR_PROVINCE;
            }

            public String getLR_REAR() {
                return LR_REAR;
            }

            public long getLR_START_TIME() {
                return LR_START_TIME;
            }

            public void setLR_CONTENT(String LR_CONTENT) {
                this.LR_CONTENT = LR_CONTENT;
            }

            public void setLR_CREATE_TIME(long LR_CREATE_TIME) {
                this.LR_CREATE_TIME = LR_CREATE_TIME;
            }

            public void setLR_END_TIME(long LR_END_TIME) {
                this.LR_END_TIME = LR_END_TIME;
            }

            public void setLR_FEATURE(String LR_FEATURE) {
                this.LR_FEATURE = LR_FEATURE;
            }

            public void setLR_ID(int LR_ID) {
                this.LR_ID = LR_ID;
            }

            public void setLR_IMG(String LR_IMG) {
                this.LR_IMG = LR_IMG;
            }

            public void setLR_MOBILE(String LR_MOBILE) {
                this.LR_MOBILE = LR_MOBILE;
            }

            public void setLR_NAME(String LR_NAME) {
                this.LR_NAME = LR_NAME;
            }

            public void setLR_PEOPLE(String LR_PEOPLE) {
                this.LR_PEOPLE = LR_PEOPLE;
            }

            public void setLR_PROVINCE(String LR_PROVINCE) {
                this.LR_PROVINCE = LR_PROVINCE;
            }

            public void setLR_REAR(String LR_REAR) {
                this.LR_REAR = LR_REAR;
            }

            public void setLR_START_TIME(long LR_START_TIME) {
                this.LR_START_TIME = LR_START_TIME;
            }
        }
    }
}
