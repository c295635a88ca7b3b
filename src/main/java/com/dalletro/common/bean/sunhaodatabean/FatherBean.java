/*
 * Pairs one DataBean with one MessageBean through plain getters and setters; both stay null until
 * set.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class FatherBean {

  private DataBean data;
  private MessageBean msg;

  public DataBean getData() {
    return data;
  }

  public MessageBean getMsg() {
    return msg;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public void setMsg(MessageBean msg) {
    this.msg = msg;
  }
}
