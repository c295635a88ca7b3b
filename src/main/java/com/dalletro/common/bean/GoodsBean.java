/*
 * Mutable cart item built with one constructor.
 */
package com.dalletro.common.bean;

/**
 * 购物车中的一件商品：会员id、商品id、购物车id、名称、图片、规格描述、价格、数量，以及选中、编辑状态
 */
public class GoodsBean {
    /**
     * This field, gId, price and status have no getter, so once constructed they cannot be read
     * outside the class.
     */
    private String mId;
    private String gId;
    private String scId;
    private String name;
    private String goods_logo;
    private String desc;
    private double price;
    private double discount_price;
    private int count;
    private int status;
    private boolean isChecked;
    private boolean isEditing;

    /**
     * Twelve positional arguments, six of them Strings in a row, so arguments in the wrong order
     * compile without error.
     */
    public GoodsBean(String mId, String gId, String scId, String name, String goods_logo, String desc,
                     double price, double discount_price, int count, int status,
                     boolean isChecked, boolean isEditing) {
        this.mId = mId;
        this.gId = gId;
        this.scId = scId;
        this.name = name;
        this.goods_logo = goods_logo;
        this.desc = desc;
        this.price = price;
        this.discount_price = discount_price;
        this.count = count;
        this.status = status;
        this.isChecked = isChecked;
        this.isEditing = isEditing;
    }

    public String getScId() {
        return scId;
    }

    public String getName() {
        return name;
    }

    public String getGoods_logo() {
        return goods_logo;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only the discounted price can be read; price is kept but has no getter.
     */
    public double getDiscount_price() {
        return discount_price;
    }

    public int getCount() {
        return count;
    }

    /**
     * Count, checked and editing state are the only values that can change after construction.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean editing) {
        isEditing = editing;
    }
}
