/*
 * Holds fourteen text values for one record in a mutable bean with plain accessors. The fields
 * come in two independent sets, upper-case B_ names and camel-case names such as title and time,
 * and no method copies between them, so B_TITLE and title can hold different text.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class NoticBean {
    private String B_AUTHER;
    private String B_BROWSE;
    private String B_CONTENT;
    private String B_FROM;
    private String B_ID;
    /**
     * B_IMGS and imgUrl are separate fields; setting one never fills the other.
     */
    private String B_IMGS;
    private String B_MESSAGE_1;
    private String B_RELEASE_TIME;
    private String B_TITLE;
    /**
     * checkNumber is text like the rest, so any count in it must be parsed by the caller.
     */
    private String checkNumber;
    private String imgUrl;
    private String info;
    private String time;
    private String title;

    public String getB_AUTHER() {
        return B_AUTHER;
    }

    public String getB_BROWSE() {
        return B_BROWSE;
    }

    public String getB_CONTENT() {
        return B_CONTENT;
    }

    public String getB_FROM() {
        return B_FROM;
    }

    public String getB_ID() {
        return B_ID;
    }

    public String getB_IMGS() {
        return B_IMGS;
    }

    public String getB_MESSAGE_1() {
        return B_MESSAGE_1;
    }

    public String getB_RELEASE_TIME() {
        return B_RELEASE_TIME;
    }

    public String getB_TITLE() {
        return B_TITLE;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * No this. prefix is needed because the parameter b_AUTHER differs from the field B_AUTHER in
     * case, and Java names are case-sensitive, so the assignment reaches the field; the same holds
     * for every B_ setter below.
     */
    public void setB_AUTHER(String b_AUTHER) {
        B_AUTHER = b_AUTHER;
    }

    public void setB_BROWSE(String b_BROWSE) {
        B_BROWSE = b_BROWSE;
    }

    public void setB_CONTENT(String b_CONTENT) {
        B_CONTENT = b_CONTENT;
    }

    public void setB_FROM(String b_FROM) {
        B_FROM = b_FROM;
    }

    public void setB_ID(String b_ID) {
        B_ID = b_ID;
    }

    public void setB_IMGS(String b_IMGS) {
        B_IMGS = b_IMGS;
    }

    public void setB_MESSAGE_1(String b_MESSAGE_1) {
        B_MESSAGE_1 = b_MESSAGE_1;
    }

    public void setB_RELEASE_TIME(String b_RELEASE_TIME) {
        B_RELEASE_TIME = b_RELEASE_TIME;
    }

    public void setB_TITLE(String b_TITLE) {
        B_TITLE = b_TITLE;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
