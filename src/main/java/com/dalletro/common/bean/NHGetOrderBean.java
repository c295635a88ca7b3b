/*
 * Holds a paged response: data carries a list of OrderListBean entries together with a
 * PageInfoBean, and msg carries a desc string with an int status. This PageInfoBean has the same
 * fields as the one in MyMainPostBean, but it is its own type, so paging objects cannot be shared
 * between the two responses. All members store and return values with no checks or copies. Unset
 * fields read as null or 0.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * 捡回家对接获取订单
 */
public class NHGetOrderBean {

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
         * Set independently of orderList, so nothing keeps its count or pageSize in step with the
         * real size of the list.
         */
        private PageInfoBean pageInfo;
        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * One order entry: an int HO_ID, the strings HO_NO and HO_ISUSE, and the three strings
         * HNH_IMG, HNH_NAME and HNH_PHONE.
         */
        public static class OrderListBean {

            private String HNH_IMG;
            private String HNH_NAME;
            private String HNH_PHONE;
            /**
             * An int here, while NHDownOrderBean keeps HoId as a String, so moving a value between
             * the two needs a conversion.
             */
            private int HO_ID;
            /**
             * A String rather than a boolean, so callers compare its text; it is null when never
             * set.
             */
            private String HO_ISUSE;
            private String HO_NO;

            public String getHNH_IMG() {
                return HNH_IMG;
            }

            public String getHNH_NAME() {
                return HNH_NAME;
            }

            public String getHNH_PHONE() {
                return HNH_PHONE;
            }

            public int getHO_ID() {
                return HO_ID;
            }

            public String getHO_ISUSE() {
                return HO_ISUSE;
            }

            public String getHO_NO() {
                return HO_NO;
            }

            public void setHNH_IMG(String HNH_IMG) {
                this.HNH_IMG = HNH_IMG;
            }

            public void setHNH_NAME(String HNH_NAME) {
                this.HNH_NAME = HNH_NAME;
            }

            public void setHNH_PHONE(String HNH_PHONE) {
                this.HNH_PHONE = HNH_PHONE;
            }

            public void setHO_ID(int HO_ID) {
                this.HO_ID = HO_ID;
            }

            public void setHO_ISUSE(String HO_ISUSE) {
                this.HO_ISUSE = HO_ISUSE;
            }

            public void setHO_NO(String HO_NO) {
                this.HO_NO = HO_NO;
            }
        }

        /**
         * Ten int fields plus a pages list. An unset bean reports 0 for every number, e.g.
         * totalPage 0 and next 0, so 0 cannot mark a missing value.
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
             * List<?> yields elements only as Object, so callers cast each one, and nothing but
             * null can be added through this type.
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
     * desc and status are read apart from data, so they are available even when data is null.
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
