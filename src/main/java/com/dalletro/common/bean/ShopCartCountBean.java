/*
 * Holds a MsgBean, with a description and an int status, beside a DataBean that carries a single
 * int goodsCount.
 */
package com.dalletro.common.bean;

public class ShopCartCountBean {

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
     * Declared without static, so MsgBean and DataBean are inner classes: each instance needs an
     * enclosing ShopCartCountBean and is created as outer.new MsgBean().
     */
    public class MsgBean {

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

    public class DataBean {

        /**
         * Reads 0 when unset.
         */
        private int goodsCount;

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
