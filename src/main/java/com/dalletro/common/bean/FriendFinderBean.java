/*
 * Immutable pair set once in the constructor: status holds the sequence number as a string, and
 * text is the label shown.
 */
package com.dalletro.common.bean;

/**
 * 弹出列表的一行：status 为序号，text 为显示文字
 */
public class FriendFinderBean {

    private String status;
    private String text;

    public FriendFinderBean(String status, String text) {
        this.status = status;
        this.text = text;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
