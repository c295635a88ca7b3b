/*
 * Holds the data and message parts of one banner result as plain mutable objects. The outer object
 * links one DataBean and one MsgBean, and DataBean holds an image string plus a list of
 * BannerIndex entries, each with four string fields. Nothing is checked or converted: each setter
 * stores its argument as given, and each getter hands back that same reference. Fields never set
 * read as null, and status reads as 0.
 */
package com.dalletro.common.bean;

import java.util.List;

public class MainHomeBannerBean {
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
     * Nested separately in each outer class, so this MsgBean and the MsgBean inside MallDetailBean
     * are distinct types despite identical fields and cannot be assigned to one another.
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
        private String uploadImg;
        /**
         * The list is kept by reference, so later changes a caller makes to the list passed to
         * setIndexImg show through getIndexImg; it stays null until set.
         */
        private List<BannerIndex> indexImg;

        public List<BannerIndex> getIndexImg() {
            return indexImg;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public void setIndexImg(List<BannerIndex> indexImg) {
            this.indexImg = indexImg;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        public static class BannerIndex {
            private String I_IMG_ID;
            private String I_IMG_IMG;
            private String I_IMG_NAME;
            private String I_IMG_URL;

            public String getI_IMG_ID() {
                return I_IMG_ID;
            }

            public String getI_IMG_IMG() {
                return I_IMG_IMG;
            }

            public String getI_IMG_NAME() {
                return I_IMG_NAME;
            }

            public String getI_IMG_URL() {
                return I_IMG_URL;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, which is
             * why no this. prefix is needed here; renaming the parameter to I_IMG_ID would turn
             * this line into a self-assignment and leave the field unchanged.
             */
            public void setI_IMG_ID(String i_IMG_ID) {
                I_IMG_ID = i_IMG_ID;
            }

            public void setI_IMG_IMG(String i_IMG_IMG) {
                I_IMG_IMG = i_IMG_IMG;
            }

            public void setI_IMG_NAME(String i_IMG_NAME) {
                I_IMG_NAME = i_IMG_NAME;
            }

            public void setI_IMG_URL(String i_IMG_URL) {
                I_IMG_URL = i_IMG_URL;
            }
        }
    }
}
