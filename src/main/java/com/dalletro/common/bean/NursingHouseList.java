/*
 * Holds one page of a listing result. The outer wrapper pairs a DataBean with a MsgBean of desc
 * and status, and DataBean carries a PageInfoBean of paging numbers plus a list of summary rows.
 * Every class only stores and returns values, with no checks or derived values. Paging fields such
 * as next or totalPage are whatever was set; unset ints read 0 and unset objects read null.
 */
package com.dalletro.common.bean;

import java.util.List;

public class NursingHouseList {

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
         * Row list, stored by reference; it is null rather than empty until set.
         */
        private List<HNursingHomeListBean> hNursingHomeList;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        /**
         * The accessor is spelled getHNursingHomeList with a capital H, while the field is
         * hNursingHomeList.
         */
        public List<HNursingHomeListBean> getHNursingHomeList() {
            return hNursingHomeList;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setHNursingHomeList(List<HNursingHomeListBean> hNursingHomeList) {
            this.hNursingHomeList = hNursingHomeList;
        }

        /**
         * Paging numbers are stored as given; nothing here checks that page lies between beginPage
         * and endPage, or that totalPage agrees with count and pageSize.
         */
        public static class PageInfoBean {

            private int beginPage;
            private int pageSize;
            private int numSize;
            private int previous;

            private int next;
            private int page;
            private int count;

            private int endPage;
            private int totalPage;

            /**
             * Wildcard element type: through this reference, callers can read entries only as
             * Object and cannot add anything except null.
             */
            private List<?> pages;

            public int getBeginPage() {
                return beginPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getNumSize() {
                return numSize;
            }

            public int getPrevious() {
                return previous;
            }

            public int getNext() {
                return next;
            }

            public int getPage() {
                return page;
            }

            public int getCount() {
                return count;
            }

            public List<?> getPages() {
                return pages;
            }

            public int getEndPage() {
                return endPage;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public int getTitleLength() {
                return titleLength;
            }

            /**
             * Declared after its getter; where a field sits in the class has no effect on the
             * getter.
             */
            private int titleLength;

            public void setBeginPage(int beginPage) {
                this.beginPage = beginPage;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setNumSize(int numSize) {
                this.numSize = numSize;
            }

            public void setPrevious(int previous) {
                this.previous = previous;
            }

            public void setNext(int next) {
                this.next = next;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setPages(List<?> pages) {
                this.pages = pages;
            }

            public void setEndPage(int endPage) {
                this.endPage = endPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setTitleLength(int titleLength) {
                this.titleLength = titleLength;
            }
        }

        /**
         * Summary row for one entry; HNH_ID is a String here, unlike the int HNH_ID in
         * NursingHomesDeatilBean.DetailMsgBean.
         */
        public static class HNursingHomeListBean {

            private String HNH_NAME;
            private String HNH_PHONE;
            private String HNH_ID;
            private String HNH_ADDRESS;
            private String HNH_IMG;

            public String getHNH_NAME() {
                return HNH_NAME;
            }

            public String getHNH_PHONE() {
                return HNH_PHONE;
            }

            public String getHNH_ID() {
                return HNH_ID;
            }

            public String getHNH_ADDRESS() {
                return HNH_ADDRESS;
            }

            public String getHNH_IMG() {
                return HNH_IMG;
            }

            public double getHNH_TOTAL_PRICE() {
                return HNH_TOTAL_PRICE;
            }

            public String getHNH_STAR() {
                return HNH_STAR;
            }

            /**
             * A double that reads 0.0 when never set, the same as a stored zero; HNH_STAR beside
             * it is a String rather than a number.
             */
            private double HNH_TOTAL_PRICE;
            private String HNH_STAR;

            public void setHNH_NAME(String HNH_NAME) {
                this.HNH_NAME = HNH_NAME;
            }

            public void setHNH_PHONE(String HNH_PHONE) {
                this.HNH_PHONE = HNH_PHONE;
            }

            public void setHNH_ID(String HNH_ID) {
                this.HNH_ID = HNH_ID;
            }

            public void setHNH_ADDRESS(String HNH_ADDRESS) {
                this.HNH_ADDRESS = HNH_ADDRESS;
            }

            public void setHNH_IMG(String HNH_IMG) {
                this.HNH_IMG = HNH_IMG;
            }

            public void setHNH_TOTAL_PRICE(double HNH_TOTAL_PRICE) {
                this.HNH_TOTAL_PRICE = HNH_TOTAL_PRICE;
            }

            public void setHNH_STAR(String HNH_STAR) {
                this.HNH_STAR = HNH_STAR;
            }
        }
    }

    /**
     * A separate type from the MsgBean classes in the other bean files despite having the same
     * fields, so they are not assignable to each other.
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
