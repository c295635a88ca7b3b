/*
 * Holds a response with a status part and a data part made of two strings, HIN_TITLE and
 * HIN_CONTENT, read and written through plain accessors with no checks.
 */
package com.dalletro.common.bean;

public class TravelProvinceBean {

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
     * status reads 0 when never set, so an unset status and a real 0 look the same.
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

    /**
     * Holds one title and content pair, not a list; both strings stay null until set.
     */
    public static class DataBean {

        private String HIN_CONTENT;
        private String HIN_TITLE;

        public String getHIN_CONTENT() {
            return HIN_CONTENT;
        }

        public String getHIN_TITLE() {
            return HIN_TITLE;
        }

        public void setHIN_CONTENT(String HIN_CONTENT) {
            this.HIN_CONTENT = HIN_CONTENT;
        }

        public void setHIN_TITLE(String HIN_TITLE) {
            this.HIN_TITLE = HIN_TITLE;
        }
    }
}
