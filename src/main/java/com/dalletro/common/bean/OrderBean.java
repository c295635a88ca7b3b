/*
 * Wraps a result that carries one String oId in DataBean plus a MsgBean with desc and status;
 * every accessor stores or returns its value unchanged.
 */
package com.dalletro.common.bean;

public class OrderBean {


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

        private String oId;

        /**
         * The accessor is spelled getOId for the field oId; it returns null until setOId is
         * called.
         */
        public String getOId() {
            return oId;
        }

        public void setOId(String oId) {
            this.oId = oId;
        }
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
}
