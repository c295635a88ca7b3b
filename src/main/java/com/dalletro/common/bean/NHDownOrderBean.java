/*
 * Holds a response whose data part carries three strings, HoId, orderNo and total, and whose msg
 * part carries a desc string and an int status; the members only store and return values.
 */
package com.dalletro.common.bean;

public class NHDownOrderBean {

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
         * HoId and total are strings, so any numeric use needs parsing by the caller, which must
         * handle text that is not a number; NHGetOrderBean stores its HO_ID as an int.
         */
        private String HoId;
        private String orderNo;
        private String total;

        public String getHoId() {
            return HoId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTotal() {
            return total;
        }

        public void setHoId(String HoId) {
            this.HoId = HoId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setTotal(String total) {
            this.total = total;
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
