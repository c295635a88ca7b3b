/*
 * Keeps data as a String instead of a typed object, so one holder serves every request and each
 * caller decodes it; both fields stay null until set.
 */
package com.dalletro.common.bean;

import com.dalletro.common.bean.sunhaodatabean.MessageBean;

/**
 * 数据请求返回对象
 */
public class ResponseBean {
    private String data;//返回的未解析的json串

    private MessageBean msg;//请求返回信息

    public String getData() {
        return data;
    }

    public MessageBean getMsg() {
        return msg;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(MessageBean msg) {
        this.msg = msg;
    }
}
