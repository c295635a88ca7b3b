/*
 * Data shown in the product option dialog. Each getter and setter pair stores one value and does
 * no checks.
 */
package com.dalletro.common.bean;

/**
 * 商品规格弹窗的数据：图片、名称、价格、商品id，以及两组规格名和以“|”分隔的规格值
 */
public class DialogProductBean {

    private String productUrl;
    private String productName;
    /**
     * Stored as a double; it is 0 until set.
     */
    private double productPrice;
    private String productId;
    /**
     * Name of the first option group; gAttributeoneinfo holds that group's values.
     */
    private String gAttributeone;
    private String gAttributeoneinfo;
    /**
     * Name of the second option group; gAttributetwoinfo holds its values.
     */
    private String gAttributetwo;
    private String gAttributetwoinfo;

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getgAttributeone() {
        return gAttributeone;
    }

    public void setgAttributeone(String gAttributeone) {
        this.gAttributeone = gAttributeone;
    }

    public String getgAttributeoneinfo() {
        return gAttributeoneinfo;
    }

    public void setgAttributeoneinfo(String gAttributeoneinfo) {
        this.gAttributeoneinfo = gAttributeoneinfo;
    }

    public String getgAttributetwo() {
        return gAttributetwo;
    }

    public void setgAttributetwo(String gAttributetwo) {
        this.gAttributetwo = gAttributetwo;
    }

    public String getgAttributetwoinfo() {
        return gAttributetwoinfo;
    }

    public void setgAttributetwoinfo(String gAttributetwoinfo) {
        this.gAttributetwoinfo = gAttributetwoinfo;
    }
}
