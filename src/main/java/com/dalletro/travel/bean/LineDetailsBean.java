/*
 * Holds one line's details as a tree of plain value objects. The top level pairs a DataBean
 * payload with a MsgBean that carries a desc text and an int status. DataBean in turn holds one
 * DetailMsgBean and a list of ImgListBean entries. Every class only stores what its setters are
 * given and returns it from its getters, with no checks, defaults or conversions. Fields read
 * before they are set come back as null for objects and 0 for numbers, so callers must handle a
 * missing data or msg and decide what each status value means.
 */
package com.dalletro.travel.bean;

import java.util.List;

public class LineDetailsBean {

    /**
     * Null until setData is called; nothing here builds an empty DataBean on demand.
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
     * Status and description wrapper. Status is a primitive int, so an unset status reads as 0 and
     * cannot be told apart from one that was explicitly set to 0.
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

        private DetailMsgBean detailMsg;
        /**
         * The list is kept by reference: setImgList stores the caller's list and getImgList hands
         * back that same list, so changes made through either side show in both. It may also be
         * null.
         */
        private List<ImgListBean> ImgList;

        public DetailMsgBean getDetailMsg() {
            return detailMsg;
        }

        public List<ImgListBean> getImgList() {
            return ImgList;
        }

        public void setDetailMsg(DetailMsgBean detailMsg) {
            this.detailMsg = detailMsg;
        }

        public void setImgList(List<ImgListBean> ImgList) {
            this.ImgList = ImgList;
        }

        /**
         * Fields use upper-case names with an LR_ prefix, and the getters and setters repeat them
         * as they stand, for example getLR_NAME and setLR_NAME.
         */
        public static class DetailMsgBean {

            /**
             * LR_ADDRESS and LR_CONTENT are typed Object, so any kind of value can be stored. A
             * reader must check the runtime type, for example with instanceof String, before
             * casting, or the cast throws ClassCastException.
             */
            private Object LR_ADDRESS;
            private Object LR_CONTENT;
            /**
             * Start and end times are long values stored exactly as given. Nothing here checks
             * that LR_START_TIME is not after LR_END_TIME.
             */
            private long LR_END_TIME;
            private String LR_FEATURE;
            private int LR_ID;
            private String LR_MOBILE;
            private String LR_NAME;
            private String LR_PEOPLE;
            private long LR_START_TIME;

            public Object getLR_ADDRESS() {
                return LR_ADDRESS;
            }

            public Object getLR_CONTENT() {
                return LR_CONTENT;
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

            public String getLR_MOBILE() {
                return LR_MOBILE;
            }

            public String getLR_NAME() {
                return LR_NAME;
            }

            public String getLR_PEOPLE() {
                return LR_PEOPLE;
            }

            public long getLR_START_TIME() {
                return LR_START_TIME;
            }

            public void setLR_ADDRESS(Object LR_ADDRESS) {
                this.LR_ADDRESS = LR_ADDRESS;
            }

            public void setLR_CONTENT(Object LR_CONTENT) {
                this.LR_CONTENT = LR_CONTENT;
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

            public void setLR_MOBILE(String LR_MOBILE) {
                this.LR_MOBILE = LR_MOBILE;
            }

            public void setLR_NAME(String LR_NAME) {
                this.LR_NAME = LR_NAME;
            }

            public void setLR_PEOPLE(String LR_PEOPLE) {
                this.LR_PEOPLE = LR_PEOPLE;
            }

            public void setLR_START_TIME(long LR_START_TIME) {
                this.LR_START_TIME = LR_START_TIME;
            }
        }

        /**
         * This image entry carries its own LRI_ID and also an LR_ID field, which has the same name
         * as the detail record's id field. Nothing here links the two, so any matching between
         * them is left to the caller.
         */
        public static class ImgListBean {

            private long LRI_CREATE_TIME;
            private int LRI_ID;
            private String LRI_IMG;
            private String LRI_IMG2;
            /**
             * LRI_IS_DELETE and LRI_MESSAGE_4 are ints, unlike the three String message fields, so
             * text values must be parsed by the caller before they are set. When unset, both read
             * as 0.
             */
            private int LRI_IS_DELETE;
            private String LRI_MESSAGE_1;
            private String LRI_MESSAGE_2;
            private String LRI_MESSAGE_3;
            private int LRI_MESSAGE_4;
            private int LR_ID;

            public long getLRI_CREATE_TIME() {
                return LRI_CREATE_TIME;
            }

            public int getLRI_ID() {
                return LRI_ID;
            }

            public String getLRI_IMG() {
                return LRI_IMG;
            }

            public String getLRI_IMG2() {
                return LRI_IMG2;
            }

            public int getLRI_IS_DELETE() {
                return LRI_IS_DELETE;
            }

            public String getLRI_MESSAGE_1() {
                return LRI_MESSAGE_1;
            }

            public String getLRI_MESSAGE_2() {
                return LRI_MESSAGE_2;
            }

            public String getLRI_MESSAGE_3() {
                return LRI_MESSAGE_3;
            }

            public int getLRI_MESSAGE_4() {
                return LRI_MESSAGE_4;
            }

            public int getLR_ID() {
                return LR_ID;
            }

            public void setLRI_CREATE_TIME(long LRI_CREATE_TIME) {
                this.LRI_CREATE_TIME = LRI_CREATE_TIME;
            }

            public void setLRI_ID(int LRI_ID) {
                this.LRI_ID = LRI_ID;
            }

            public void setLRI_IMG(String LRI_IMG) {
                this.LRI_IMG = LRI_IMG;
            }

            public void setLRI_IMG2(String LRI_IMG2) {
                this.LRI_IMG2 = LRI_IMG2;
            }

            public void setLRI_IS_DELETE(int LRI_IS_DELETE) {
                this.LRI_IS_DELETE = LRI_IS_DELETE;
            }

            public void setLRI_MESSAGE_1(String LRI_MESSAGE_1) {
                this.LRI_MESSAGE_1 = LRI_MESSAGE_1;
            }

            public void setLRI_MESSAGE_2(String LRI_MESSAGE_2) {
                this.LRI_MESSAGE_2 = LRI_MESSAGE_2;
            }

            public void setLRI_MESSAGE_3(String LRI_MESSAGE_3) {
                this.LRI_MESSAGE_3 = LRI_MESSAGE_3;
            }

            public void setLRI_MESSAGE_4(int LRI_MESSAGE_4) {
                this.LRI_MESSAGE_4 = LRI_MESSAGE_4;
            }

            public void setLR_ID(int LR_ID) {
                this.LR_ID = LR_ID;
            }
        }
    }
}
