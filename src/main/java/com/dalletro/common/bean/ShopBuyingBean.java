/*
 * Holds a MsgBean, with a description string and an int status, beside a DataBean that carries a
 * single int scId; every field has a plain getter and setter with no checks.
 */
package com.dalletro.common.bean;

public class ShopBuyingBean {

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

        /**
         * An int, so it reads 0 when unset; ShopCartBean's scId is a String, so comparing the two
         * needs a conversion.
         */
        private int scId;

        public int getScId() {
            return scId;
        }

        public void setScId(int scId) {
            this.scId = scId;
        }
    }
}
