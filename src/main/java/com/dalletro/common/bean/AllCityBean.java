/*
 * Mutable holder in two parts: data.list holds the region entries, and msg holds a status number
 * with a description. There are only getters and setters, with no checks or defaults. If no one
 * sets a value, data, list and msg stay null and status stays 0.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * All regions (provinces, cities and districts) with their codes and names.
 */
public class AllCityBean {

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
         * One entry per region, in the order it was set; nothing here sorts the entries or removes
         * duplicates.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Region code as text, so leading zeros are kept.
             */
            private String D_CODE;
            private String D_NAME;

            public String getD_CODE() {
                return D_CODE;
            }

            public String getD_NAME() {
                return D_NAME;
            }

            public void setD_CODE(String D_CODE) {
                this.D_CODE = D_CODE;
            }

            public void setD_NAME(String D_NAME) {
                this.D_NAME = D_NAME;
            }
        }
    }

    public static class MsgBean {

        /**
         * Text that goes with status.
         */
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
