/*
 * Holds a response with a status part and a data part whose list carries message entries, each
 * made of a long value, an int id and two strings. Every member is a plain accessor; the list is
 * stored and returned by reference, so changes a caller makes to it show through
 * getMemberMessageList.
 */
package com.dalletro.common.bean;

import java.util.List;

public class SystemMessageBean {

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
     * status reads 0 when never set, so an unset status cannot be told apart from a real 0.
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

    public static class DataBean {
        /**
         * Null until setMemberMessageList runs, which is different from an empty list; callers
         * iterating it should check for null first.
         */
        private List<MemberMessageListBean> memberMessageList;

        public List<MemberMessageListBean> getMemberMessageList() {
            return memberMessageList;
        }

        public void setMemberMessageList(List<MemberMessageListBean> memberMessageList) {
            this.memberMessageList = memberMessageList;
        }

        public static class MemberMessageListBean {

            /**
             * A long, unlike MM_ID, so values beyond the int range fit; nothing here interprets
             * its unit.
             */
            private long MM_CREATE_TIME;
            private int MM_ID;
            private String MM_MESSAGE;
            private String MM_MESSAGE_1;

            public long getMM_CREATE_TIME() {
                return MM_CREATE_TIME;
            }

            public int getMM_ID() {
                return MM_ID;
            }

            public String getMM_MESSAGE() {
                return MM_MESSAGE;
            }

            public String getMM_MESSAGE_1() {
                return MM_MESSAGE_1;
            }

            public void setMM_CREATE_TIME(long MM_CREATE_TIME) {
                this.MM_CREATE_TIME = MM_CREATE_TIME;
            }

            public void setMM_ID(int MM_ID) {
                this.MM_ID = MM_ID;
            }

            public void setMM_MESSAGE(String MM_MESSAGE) {
                this.MM_MESSAGE = MM_MESSAGE;
            }

            public void setMM_MESSAGE_1(String MM_MESSAGE_1) {
                this.MM_MESSAGE_1 = MM_MESSAGE_1;
            }
        }
    }
}
