/*
 * Holds a two-part home-page response: data carries a notice with content and a title plus a list
 * of strings, and msg carries a description and a status code.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * 首页系统数据
 */

public class HomeSystemBean {

    /**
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
         * Public fields with no accessors. firstBomcontion and list are read and written directly
         * and stay null until something assigns them.
         */
        public HomeNoticeBean firstBomcontion;
        public List<String> list;

    }
    /**
     * Also has only public fields and no accessors, so bContent and bTitle are null until
     * assigned.
     */
    public static class HomeNoticeBean{
        public String bContent;
        public String bTitle;
    }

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
