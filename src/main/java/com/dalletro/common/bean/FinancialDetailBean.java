/*
 * Holds a wallet-detail result as plain data: an outer object pairs a DataBean of two lists with a
 * MsgBean of description and status. Entries of the first list are typed records; the second list
 * has no declared element type.
 */
package com.dalletro.common.bean;

import java.util.List;

public class FinancialDetailBean {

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

        private List<JyWalletListBean> jyWalletList;
        /**
         * List<?> lets any list be stored, but elements can be read only as Object and nothing
         * except null can be added through it.
         */
        private List<?> tkWalletList;

        public List<JyWalletListBean> getJyWalletList() {
            return jyWalletList;
        }

        public List<?> getTkWalletList() {
            return tkWalletList;
        }

        public void setJyWalletList(List<JyWalletListBean> jyWalletList) {
            this.jyWalletList = jyWalletList;
        }

        public void setTkWalletList(List<?> tkWalletList) {
            this.tkWalletList = tkWalletList;
        }

        public static class JyWalletListBean {

            /**
             * Primitive long, 0L until set.
             */
            private long MWD_CREATE_TIME;
            private int MWD_ID;
            private String MWD_MESSAGE_3;
            /**
             * A double cannot hold most decimal fractions exactly: 0.1 + 0.2 gives
             * 0.30000000000000004, so summing amounts can drift and needs rounding before display
             * or comparison.
             */
            private double MWD_MONEY;
            private String MWD_NO;
            private int MWD_STATE;

            public long getMWD_CREATE_TIME() {
                return MWD_CREATE_TIME;
            }

            public int getMWD_ID() {
                return MWD_ID;
            }

            public String getMWD_MESSAGE_3() {
                return MWD_MESSAGE_3;
            }

            public double getMWD_MONEY() {
                return MWD_MONEY;
            }

            public String getMWD_NO() {
                return MWD_NO;
            }

            public int getMWD_STATE() {
                return MWD_STATE;
            }

            public void setMWD_CREATE_TIME(long MWD_CREATE_TIME) {
                this.MWD_CREATE_TIME = MWD_CREATE_TIME;
            }

            public void setMWD_ID(int MWD_ID) {
                this.MWD_ID = MWD_ID;
            }

            public void setMWD_MESSAGE_3(String MWD_MESSAGE_3) {
                this.MWD_MESSAGE_3 = MWD_MESSAGE_3;
            }

            public void setMWD_MONEY(double MWD_MONEY) {
                this.MWD_MONEY = MWD_MONEY;
            }

            public void setMWD_NO(String MWD_NO) {
                this.MWD_NO = MWD_NO;
            }

            public void setMWD_STATE(int MWD_STATE) {
                this.MWD_STATE = MWD_STATE;
            }
        }
    }

    /**
     * Own MsgBean type, separate from the identically shaped ones in the other beans; status is 0
     * until set.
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
}
