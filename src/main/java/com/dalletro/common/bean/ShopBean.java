/*
 * Mutable holder for one product tile. The only logic is getters and setters.
 */
package com.dalletro.common.bean;

/**
 * 商品搜索列表的一格：商品id、图片地址、名称、价格、销量
 */
public class ShopBean {

    private String goodId;
    private String imgUrl;
    private String name;
    /**
     * A double, not a formatted string; DialogUtils.formatPrice turns a value like this into two
     * decimals.
     */
    private double price;
    /**
     * Sales count kept as a String, not a number.
     */
    private String number;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
