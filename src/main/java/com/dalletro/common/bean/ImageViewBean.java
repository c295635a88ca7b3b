/*
 * Pairs an int resource id with a selection flag. The only constructor sets both, and the setters
 * can change either one afterwards.
 */
package com.dalletro.common.bean;

/**
 * 传递图片和是否被选择的bean对象
 */
public class ImageViewBean {
    private int resId;
    private boolean onChoice;

    public ImageViewBean(int resId, boolean onChoice) {
        this.resId = resId;
        this.onChoice = onChoice;
    }

    public int getResId() {
        return resId;
    }

    public boolean isOnChoice() {
        return onChoice;
    }

    public void setOnChoice(boolean onChoice) {
        this.onChoice = onChoice;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
