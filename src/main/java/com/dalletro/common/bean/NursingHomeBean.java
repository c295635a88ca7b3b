/*
 * Holder for banner entries in the shape data → imgList → entries. Each entry pairs an image
 * address with the link it opens when tapped. Nothing is checked or defaulted, so any level may be
 * null.
 */
package com.dalletro.common.bean;

import java.util.List;

/**
 * Response of getHNImgs: the travel home banner images, each with the link it opens.
 */
public class NursingHomeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ImgListBean> imgList;

        /**
         * Entries stay in the order they were set.
         */
        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public static class ImgListBean {

            /**
             * Image url of the banner page.
             */
            private String HS_IMGS;
            /**
             * Link opened on a tap, without its scheme.
             */
            private String HS_URL;

            public String getHS_IMGS() {
                return HS_IMGS;
            }

            public void setHS_IMGS(String HS_IMGS) {
                this.HS_IMGS = HS_IMGS;
            }

            public String getHS_URL() {
                return HS_URL;
            }

            public void setHS_URL(String HS_URL) {
                this.HS_URL = HS_URL;
            }
        }
    }
}
