/*
 * Groups one shop's values with its list of ConfirmOrderBean.DataBean.ShoppingcartlistBean items.
 * The constructor sets all seven fields at once, and the accessors then read or replace them one
 * at a time, with no checks.
 */
package com.dalletro.common.bean;

import java.util.List;

public class OrderShopBean {

    private String sId;
    private String sName;
    private String sImg;
    private double express;
    private double total_price;
    private String message;
    private List<ConfirmOrderBean.DataBean.ShoppingcartlistBean> list;

    /**
     * Declaring this constructor removes Java's default no-argument constructor, so every instance
     * needs all seven values. The list is stored as passed, so later changes to the caller's list
     * show through getList.
     */
    public OrderShopBean(String sId,
                         String sName,
                         String sImg,
                         double express,
                         double total_price,
                         String message,
                         List<ConfirmOrderBean.DataBean.ShoppingcartlistBean> list) {
        this.sId = sId;
        this.sName = sName;
        this.sImg = sImg;
        this.express = express;
        this.total_price = total_price;
        this.message = message;
        this.list = list;
    }

    public double getExpress() {
        return express;
    }

    public List<ConfirmOrderBean.DataBean.ShoppingcartlistBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public double getTotal_price() {
        return total_price;
    }

    /**
     * These accessors use a lowercase s after get or set, so bean introspection names the
     * properties sId, sImg and sName.
     */
    public String getsId() {
        return sId;
    }

    public String getsImg() {
        return sImg;
    }

    public String getsName() {
        return sName;
    }

    public void setExpress(double express) {
        this.express = express;
    }

    public void setList(List<ConfirmOrderBean.DataBean.ShoppingcartlistBean> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public void setsImg(String sImg) {
        this.sImg = sImg;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
