/*
 * Same msg/data response shape as FriendMemberBean, but data carries only one int gdmId. An unset
 * gdmId reads as 0, so 0 cannot be told apart from a missing value.
 */
package com.dalletro.common.bean;

public class FriendRegisterBean {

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

        private int gdmId;

        public int getGdmId() {
            return gdmId;
        }

        /**
         * Any int is stored unchecked, negative values included.
         */
        public void setGdmId(int gdmId) {
            this.gdmId = gdmId;
        }
    }
}
