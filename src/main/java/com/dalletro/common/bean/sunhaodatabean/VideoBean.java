/*
 * Mutable holder for one video tile. VideoAdapter passes imgurl to GlideUtil.loadImage and shows
 * title and introduce in its two text views. All fields start null until their setters are called.
 */
package com.dalletro.common.bean.sunhaodatabean;

/**
 * 视频宫格的一项：图片地址、标题、简介
 */
public class VideoBean {
    private String imgurl;
    private String title;
    private String introduce;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
