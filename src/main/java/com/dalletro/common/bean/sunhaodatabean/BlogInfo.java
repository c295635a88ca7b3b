/*
 * Holds one blog entry as eight text values with plain getters and setters. Every value is a
 * String whatever it holds, so callers must parse any number or date themselves.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class BlogInfo {
    private String B_AUTHER;
    private String B_BROWSE;
    private String B_CONTENT;
    private String B_FROM;
    private String B_ID;
    private String B_IMG;
    private String B_RELEASE_TIME;
    private String B_TITLE;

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

    public String getB_IMG() {
        return B_IMG;
    }

    public String getB_RELEASE_TIME() {
        return B_RELEASE_TIME;
    }

    public String getB_TITLE() {
        return B_TITLE;
    }

    /**
     * Like the other setters here, the parameter name differs from the field only in the case of
     * its first letter, which is why the assignment works without this. Giving the parameter the
     * field's exact name would make it assign to itself.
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

    public void setB_IMG(String b_IMG) {
        B_IMG = b_IMG;
    }

    public void setB_RELEASE_TIME(String b_RELEASE_TIME) {
        B_RELEASE_TIME = b_RELEASE_TIME;
    }

    public void setB_TITLE(String b_TITLE) {
        B_TITLE = b_TITLE;
    }
}
