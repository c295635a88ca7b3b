/*
 * Holder for WeChat Pay prepay data, nested as data → code and msg. MsgBean holds the six values
 * needed to start a payment. Every field is a plain getter and setter with no checks, so missing
 * levels stay null and code stays 0.
 */
package com.dalletro.common.bean;

/**
 * 微信预支付信息
 */

public class WXPayBean {

    /**
     * data : {"code":200,"msg":{"appid":"","partnerid":"","prepayid":"","noncestr":"","timestamp":"","sign":""}}
     */

    private WXData data;

    public WXData getData() {
        return data;
    }

    public void setData(WXData data) {
        this.data = data;
    }

    public static class WXData {
        /**
         * code : 200
         */

        private int code;
        /**
         * The type is WXPayBean.MsgBean, which is declared beside WXData rather than inside it.
         */
        private MsgBean msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public MsgBean getMsg() {
            return msg;
        }

        public void setMsg(MsgBean msg) {
            this.msg = msg;
        }
    }

    public static class MsgBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text, not a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        @Override
        public String toString() {
            // Joins all six fields as name=value pairs separated by ", ". A null field appears as
            // "null".
            return "appid=" + appid + ", partnerid=" + partnerid + ", prepayid=" + prepayid
                    + ", noncestr=" + noncestr + ", timestamp=" + timestamp + ", sign=" + sign;
        }
    }
}
