/*
 * Holds a response whose data part is a list of CommentListBean entries and whose msg part is a
 * desc string and an int status. Each entry has every field of MyMainPostBean's list entries
 * except FPB_ID, plus FC_ID and FIP_IS_DELETE. The types are separate, and no conversion between
 * them exists. This shape carries no page information, and every member is a plain stored value
 * with no checks.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * 我的回复bean
 */
public class MyRepliesPostBean {

    /**
     * Null until set; getData returns it unchanged, so check it for null before calling
     * getCommentList.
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
         * Stored and returned by reference, so changes to the list made through the getter are
         * seen by this bean.
         */
        private List<CommentListBean> commentList;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListBean {

            /**
             * An int beside FIP_ID; both read 0 when the value was never set.
             */
            private int FC_ID;
            private String FIP_CONTENT;
            private long FIP_CREATE_TIME;
            private int FIP_ID;
            private String FIP_IMGS;
            /**
             * An int flag whose values have no meaning inside this class; callers compare it
             * themselves.
             */
            private int FIP_IS_DELETE;
            private String FIP_TITLE;
            private int M_ID;
            private String M_IMG;
            private String M_NAME;
            /**
             * An int count; when unset it reads 0, the same as a real count of zero.
             */
            private int commentNum;

            public int getCommentNum() {
                return commentNum;
            }

            public int getFC_ID() {
                return FC_ID;
            }

            public String getFIP_CONTENT() {
                return FIP_CONTENT;
            }

            public long getFIP_CREATE_TIME() {
                return FIP_CREATE_TIME;
            }

            public int getFIP_ID() {
                return FIP_ID;
            }

            public String getFIP_IMGS() {
                return FIP_IMGS;
            }

            public int getFIP_IS_DELETE() {
                return FIP_IS_DELETE;
            }

            public String getFIP_TITLE() {
                return FIP_TITLE;
            }

            public int getM_ID() {
                return M_ID;
            }

            public String getM_IMG() {
                return M_IMG;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setFC_ID(int FC_ID) {
                this.FC_ID = FC_ID;
            }

            public void setFIP_CONTENT(String FIP_CONTENT) {
                this.FIP_CONTENT = FIP_CONTENT;
            }

            public void setFIP_CREATE_TIME(long FIP_CREATE_TIME) {
                this.FIP_CREATE_TIME = FIP_CREATE_TIME;
            }

            public void setFIP_ID(int FIP_ID) {
                this.FIP_ID = FIP_ID;
            }

            public void setFIP_IMGS(String FIP_IMGS) {
                this.FIP_IMGS = FIP_IMGS;
            }

            public void setFIP_IS_DELETE(int FIP_IS_DELETE) {
                this.FIP_IS_DELETE = FIP_IS_DELETE;
            }

            public void setFIP_TITLE(String FIP_TITLE) {
                this.FIP_TITLE = FIP_TITLE;
            }

            public void setM_ID(int M_ID) {
                this.M_ID = M_ID;
            }

            public void setM_IMG(String M_IMG) {
                this.M_IMG = M_IMG;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }
        }
    }

    /**
     * Read apart from data, so desc and status are there even when data is null.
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
