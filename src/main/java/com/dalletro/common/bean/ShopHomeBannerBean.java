/*
 * Banner entry with getters only; this class has no setters and no constructor taking values.
 */
package com.dalletro.common.bean;

/**
 * 商城首页轮播图：mImg 图片，message2 链接
 */
public class ShopHomeBannerBean {

    private String mImg;
    private String message2;

    public String getMImg() {
        return mImg;
    }

    public String getMessage2() {
        return message2;
    }
}
