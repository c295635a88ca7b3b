/*
 * Holds a DataBean2 and a MsgBean2 in package-private fields, so classes in this package can also
 * bypass the accessors.
 */
package com.dalletro.common.bean;

public class RootBean {


    DataBean2 data;
    MsgBean2 msg;

    public DataBean2 getData() {
        return data;
    }

    public void setData(DataBean2 data) {
        this.data = data;
    }

    public MsgBean2 getMsg() {
        return msg;
    }

    public void setMsg(MsgBean2 msg) {
        this.msg = msg;
    }



}
