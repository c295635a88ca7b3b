/*
 * Holds an address list result: a DataBean wrapping ListBean entries, next to a MsgBean with a
 * status and a description. Each ListBean extends CheckBean, so it carries CheckBean's members in
 * addition to its own address fields. All classes store and return values unchanged; unset
 * references read as null and unset ints as 0.
 */
package com.dalletro.common.bean;

import java.util.List;

public class ShopAddressBean {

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
         * Kept and returned by reference, so editing the list obtained from getList changes this
         * bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Because ListBean is a CheckBean, instances can be passed to any code typed against
         * CheckBean.
         */
        public static class ListBean extends CheckBean{

            /**
             * The address is spread over GA_PROVINCE, GA_CITY, GA_AREA and GA_ADDRESS as separate
             * Strings; this class does not join them.
             */
            private String GA_ADDRESS;
            private String GA_AREA;
            private String GA_CITY;
            /**
             * Five fields are typed Object (GA_CREATE_TIME, GA_DEFAULT, GA_IS_DELETE, GA_MESSAGE_2
             * and GA_SEX), so their values have no fixed type. Test them with instanceof before
             * casting, since a wrong cast throws ClassCastException.
             */
            private Object GA_CREATE_TIME;
            private Object GA_DEFAULT;
            /**
             * GA_ID and M_ID are primitive ints, so an unset id reads as 0.
             */
            private int GA_ID;
            private Object GA_IS_DELETE;
            private String GA_MESSAGE_1;
            private Object GA_MESSAGE_2;
            private String GA_NAME;
            private String GA_PHONE;
            private String GA_PROVINCE;
            private Object GA_SEX;
            private int M_ID;

            public String getGA_ADDRESS() {
                return GA_ADDRESS;
            }

            public String getGA_AREA() {
                return GA_AREA;
            }

            public String getGA_CITY() {
                return GA_CITY;
            }

            public Object getGA_CREATE_TIME() {
                return GA_CREATE_TIME;
            }

            /**
             * Returns a plain Object, so to decide whether an entry is the default, the caller
             * must interpret its runtime type and value.
             */
            public Object getGA_DEFAULT() {
                return GA_DEFAULT;
            }

            public int getGA_ID() {
                return GA_ID;
            }

            public Object getGA_IS_DELETE() {
                return GA_IS_DELETE;
            }

            public String getGA_MESSAGE_1() {
                return GA_MESSAGE_1;
            }

            public Object getGA_MESSAGE_2() {
                return GA_MESSAGE_2;
            }

            public String getGA_NAME() {
                return GA_NAME;
            }

            public String getGA_PHONE() {
                return GA_PHONE;
            }

            public String getGA_PROVINCE() {
                return GA_PROVINCE;
            }

            public Object getGA_SEX() {
                return GA_SEX;
            }

            public int getM_ID() {
                return M_ID;
            }

            public void setGA_ADDRESS(String GA_ADDRESS) {
                this.GA_ADDRESS = GA_ADDRESS;
            }

            public void setGA_AREA(String GA_AREA) {
                this.GA_AREA = GA_AREA;
            }

            public void setGA_CITY(String GA_CITY) {
                this.GA_CITY = GA_CITY;
            }

            public void setGA_CREATE_TIME(Object GA_CREATE_TIME) {
                this.GA_CREATE_TIME = GA_CREATE_TIME;
            }

            public void setGA_DEFAULT(Object GA_DEFAULT) {
                this.GA_DEFAULT = GA_DEFAULT;
            }

            public void setGA_ID(int GA_ID) {
                this.GA_ID = GA_ID;
            }

            public void setGA_IS_DELETE(Object GA_IS_DELETE) {
                this.GA_IS_DELETE = GA_IS_DELETE;
            }

            public void setGA_MESSAGE_1(String GA_MESSAGE_1) {
                this.GA_MESSAGE_1 = GA_MESSAGE_1;
            }

            public void setGA_MESSAGE_2(Object GA_MESSAGE_2) {
                this.GA_MESSAGE_2 = GA_MESSAGE_2;
            }

            public void setGA_NAME(String GA_NAME) {
                this.GA_NAME = GA_NAME;
            }

            public void setGA_PHONE(String GA_PHONE) {
                this.GA_PHONE = GA_PHONE;
            }

            public void setGA_PROVINCE(String GA_PROVINCE) {
                this.GA_PROVINCE = GA_PROVINCE;
            }

            public void setGA_SEX(Object GA_SEX) {
                this.GA_SEX = GA_SEX;
            }

            public void setM_ID(int M_ID) {
                this.M_ID = M_ID;
            }
        }
    }

    public static class MsgBean {

        private String desc;
        /**
         * A primitive int, so a missing status reads as 0 and cannot be told apart from a real 0.
         */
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
