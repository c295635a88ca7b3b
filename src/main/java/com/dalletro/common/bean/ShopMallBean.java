/*
 * Holds a MsgBean, with a description and an int status, beside a DataBean that carries an int
 * count, an uploadImg string, nine separately named lists of HomeItemBean and one list of
 * ShopHomeBannerBean. Every member is a private field with a plain getter and setter, so each list
 * reads null until set and is returned as the same reference that was stored.
 */
package com.dalletro.common.bean;

import java.util.List;

public class ShopMallBean {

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
     * Not static, so creating a MsgBean or DataBean requires an enclosing ShopMallBean instance,
     * as in mall.new DataBean().
     */
    public class MsgBean {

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

    public class DataBean {

        /**
         * Stored as set and not derived from any list size here, so it can disagree with the
         * lengths of the lists below.
         */
        private int count;
        private String uploadImg;
        /**
         * The nine HomeItemBean lists share one element type but are separate fields. A setter
         * replaces only its own list, and the same list object may be passed to several setters
         * and then be shared between them.
         */
        private List<HomeItemBean> fuzhuang;
        private List<HomeItemBean> goods;
        private List<HomeItemBean> jiaju;
        /**
         * The only list with a different element type, ShopHomeBannerBean.
         */
        private List<ShopHomeBannerBean> mallimgshufflinglist;
        private List<HomeItemBean> rexiao;
        private List<HomeItemBean> shipin;
        private List<HomeItemBean> xinpin;
        private List<HomeItemBean> yifu;
        private List<HomeItemBean> yule;
        private List<HomeItemBean> zhuxing;

        public int getCount() {
            return count;
        }

        public List<HomeItemBean> getFuzhuang() {
            return fuzhuang;
        }

        public List<HomeItemBean> getGoods() {
            return goods;
        }

        public List<HomeItemBean> getJiaju() {
            return jiaju;
        }

        public List<ShopHomeBannerBean> getMallimgshufflinglist() {
            return mallimgshufflinglist;
        }

        public List<HomeItemBean> getRexiao() {
            return rexiao;
        }

        public List<HomeItemBean> getShipin() {
            return shipin;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public List<HomeItemBean> getXinpin() {
            return xinpin;
        }

        public List<HomeItemBean> getYifu() {
            return yifu;
        }

        public List<HomeItemBean> getYule() {
            return yule;
        }

        public List<HomeItemBean> getZhuxing() {
            return zhuxing;
        }

        /**
         * setCount accepts any int, including negative values.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public void setFuzhuang(List<HomeItemBean> fuzhuang) {
            this.fuzhuang = fuzhuang;
        }

        public void setGoods(List<HomeItemBean> goods) {
            this.goods = goods;
        }

        public void setJiaju(List<HomeItemBean> jiaju) {
            this.jiaju = jiaju;
        }

        public void setMallimgshufflinglist(List<ShopHomeBannerBean> mallimgshufflinglist) {
            this.mallimgshufflinglist = mallimgshufflinglist;
        }

        public void setRexiao(List<HomeItemBean> rexiao) {
            this.rexiao = rexiao;
        }

        public void setShipin(List<HomeItemBean> shipin) {
            this.shipin = shipin;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        public void setXinpin(List<HomeItemBean> xinpin) {
            this.xinpin = xinpin;
        }

        public void setYifu(List<HomeItemBean> yifu) {
            this.yifu = yifu;
        }

        public void setYule(List<HomeItemBean> yule) {
            this.yule = yule;
        }

        public void setZhuxing(List<HomeItemBean> zhuxing) {
            this.zhuxing = zhuxing;
        }
    }
}
