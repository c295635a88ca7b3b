/*
 * Immutable pair fixed by the constructor. There are no setters, so changing a category means
 * building a new instance.
 */
package com.dalletro.common.bean.sunhaodatabean;

/**
 * 视频分类：图片名与分类名
 */
public class VideoClassifyBean {
    private String imgId;
    private String name;

    public VideoClassifyBean(String imgId, String name) {
        this.imgId = imgId;
        this.name = name;
    }

    public String getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }
}
