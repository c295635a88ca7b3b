/*
 * Mutable status and description pair with no validation. An unset bean has status 0 and desc
 * null, so it reads as a success until set.
 */
package com.dalletro.common.bean.sunhaodatabean;

/**
 * 请求返回信息：status 为 0 表示成功，desc 为说明
 */
public class MessageBean {

    private int status;
    private String desc;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
