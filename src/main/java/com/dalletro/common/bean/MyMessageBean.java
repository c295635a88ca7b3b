/*
 * Holds a response whose data part is a list of GDatingMessageListBean entries and whose msg part
 * is a desc string with an int status. The classes only store and return values: nothing is
 * validated, converted or copied. There is no paging block, so the list is the whole payload.
 * Unset fields read as null or 0, and callers decide what those mean.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * 我的消息bean
 */
public class MyMessageBean {

    /**
     * Null until setData runs, so callers must null-check it before calling getGDatingMessageList.
     */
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
         * The stored reference is returned unchanged, so an empty list and a list that was never
         * set (null) are distinct cases for callers.
         */
        private List<GDatingMessageListBean> gDatingMessageList;

        public List<GDatingMessageListBean> getGDatingMessageList() {
            return gDatingMessageList;
        }

        public void setGDatingMessageList(List<GDatingMessageListBean> gDatingMessageList) {
            this.gDatingMessageList = gDatingMessageList;
        }

        /**
         * One entry, holding the GDME_CONTENT string, a long GDME_CREATE_TIME, the int ids
         * GDME_ID, GDM_ID and TO_GDM_ID, an int GDME_IS_DELETE and further strings; four of its
         * fields are typed Object.
         */
        public static class GDatingMessageListBean {

            private String GDME_CONTENT;
            private long GDME_CREATE_TIME;
            private int GDME_ID;
            /**
             * An int, not a boolean, and this class gives its values no meaning, so any flag check
             * is done by callers comparing numbers.
             */
            private int GDME_IS_DELETE;
            /**
             * Typed Object, as are GDME_MESSAGE_2, GDME_MESSAGE_3 and GDM_IMG_New. Whatever object
             * is set comes back unchanged, so callers must check its runtime type before casting.
             */
            private Object GDME_MESSAGE_1;
            private Object GDME_MESSAGE_2;
            private Object GDME_MESSAGE_3;
            private int GDM_ID;
            private String GDM_IMG;
            /**
             * Sits beside the String GDM_IMG but is an Object, so a value cannot move between the
             * two without a cast.
             */
            private Object GDM_IMG_New;
            private String GDM_REAL_NAME;
            private String M_NAME_NEW;
            /**
             * A second int id next to GDM_ID; both read 0 when never set.
             */
            private int TO_GDM_ID;

            public String getGDME_CONTENT() {
                return GDME_CONTENT;
            }

            public long getGDME_CREATE_TIME() {
                return GDME_CREATE_TIME;
            }

            public int getGDME_ID() {
                return GDME_ID;
            }

            public int getGDME_IS_DELETE() {
                return GDME_IS_DELETE;
            }

            public Object getGDME_MESSAGE_1() {
                return GDME_MESSAGE_1;
            }

            public Object getGDME_MESSAGE_2() {
                return GDME_MESSAGE_2;
            }

            public Object getGDME_MESSAGE_3() {
                return GDME_MESSAGE_3;
            }

            public int getGDM_ID() {
                return GDM_ID;
            }

            public String getGDM_IMG() {
                return GDM_IMG;
            }

            public Object getGDM_IMG_New() {
                return GDM_IMG_New;
            }

            public String getGDM_REAL_NAME() {
                return GDM_REAL_NAME;
            }

            public String getM_NAME_NEW() {
                return M_NAME_NEW;
            }

            public int getTO_GDM_ID() {
                return TO_GDM_ID;
            }

            public void setGDME_CONTENT(String GDME_CONTENT) {
                this.GDME_CONTENT = GDME_CONTENT;
            }

            public void setGDME_CREATE_TIME(long GDME_CREATE_TIME) {
                this.GDME_CREATE_TIME = GDME_CREATE_TIME;
            }

            public void setGDME_ID(int GDME_ID) {
                this.GDME_ID = GDME_ID;
            }

            public void setGDME_IS_DELETE(int GDME_IS_DELETE) {
                this.GDME_IS_DELETE = GDME_IS_DELETE;
            }

            public void setGDME_MESSAGE_1(Object GDME_MESSAGE_1) {
                this.GDME_MESSAGE_1 = GDME_MESSAGE_1;
            }

            public void setGDME_MESSAGE_2(Object GDME_MESSAGE_2) {
                this.GDME_MESSAGE_2 = GDME_MESSAGE_2;
            }

            public void setGDME_MESSAGE_3(Object GDME_MESSAGE_3) {
                this.GDME_MESSAGE_3 = GDME_MESSAGE_3;
            }

            public void setGDM_ID(int GDM_ID) {
                this.GDM_ID = GDM_ID;
            }

            public void setGDM_IMG(String GDM_IMG) {
                this.GDM_IMG = GDM_IMG;
            }

            public void setGDM_IMG_New(Object GDM_IMG_New) {
                this.GDM_IMG_New = GDM_IMG_New;
            }

            public void setGDM_REAL_NAME(String GDM_REAL_NAME) {
                this.GDM_REAL_NAME = GDM_REAL_NAME;
            }

            public void setM_NAME_NEW(String M_NAME_NEW) {
                this.M_NAME_NEW = M_NAME_NEW;
            }

            public void setTO_GDM_ID(int TO_GDM_ID) {
                this.TO_GDM_ID = TO_GDM_ID;
            }
        }
    }

    /**
     * Read separately from data, so desc and status are available even when data is null.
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
