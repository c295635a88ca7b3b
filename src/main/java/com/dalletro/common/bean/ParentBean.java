/*
 * Holds a response made of a DataBean, with three strings and a double, and a MsgBean, with desc
 * and status. It also gives readable toString output for the outer object and for DataBean.
 */
package com.dalletro.common.bean;

public class ParentBean {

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
     * String concatenation turns a null data or msg into the text null. MsgBean has no toString of
     * its own, so msg shows up as its class name and hash code, as Object.toString produces.
     */
    @Override
    public String toString() {
        return "ParentBean{" +
                "data=" + data +
                ", msg=" + msg +
                '}';
    }

    public static class DataBean {

        private String payinfo;
        private String D_NAME;
        private String D_CODE;
        private double money;

        public String getPayinfo() {
            return payinfo;
        }

        public String getD_NAME() {
            return D_NAME;
        }

        public String getD_CODE() {
            return D_CODE;
        }

        public double getMoney() {
            return money;
        }

        public void setPayinfo(String payinfo) {
            this.payinfo = payinfo;
        }

        public void setD_NAME(String D_NAME) {
            this.D_NAME = D_NAME;
        }

        public void setD_CODE(String D_CODE) {
            this.D_CODE = D_CODE;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        /**
         * Puts each field on its own line and wraps the strings, but not money, in single quotes.
         * For payinfo a, D_NAME b, D_CODE c and money 2.5, the output lines are DataBean{,
         * payinfo='a',, then D_NAME='b', D_CODE='c' and money=2.5 each led by one space, then }. A
         * null string prints as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "\npayinfo='" + payinfo + '\'' +
                    ",\n D_NAME='" + D_NAME + '\'' +
                    ",\n D_CODE='" + D_CODE + '\'' +
                    ",\n money=" + money +
                    "\n}";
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
