/*
 * Wraps a two-part response: a data part holding one discount amount, and a msg part holding a
 * description and a status code, shaped like the sample in the field comment.
 */
package com.dalletro.common.bean;

/**
 * 首页服务者优惠券额度
 */

public class HomeServiceDiscountBean {

    /**
     * data : {"disCount":840}
     * msg : {"desc":"success","status":0}
     */

    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * disCount : 840
         */

        double disCount;

        /**
         * disCount is a double even though the sample is the whole number 840, so fractional
         * amounts also fit. It reads 0.0 if it was never set.
         */
        public double getDisCount() {
            return disCount;
        }

        public void setDisCount(double disCount) {
            this.disCount = disCount;
        }
    }

    /**
     * A nested type of this class only, so it is a different type from the msg beans of the other
     * responses even though the fields match.
     */
    public static class MsgBean {
        /**
         * desc : success
         * status : 0
         */

        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


}
