/*
 * Holds one store's id, name and logo string, three boolean flags and an int goods count, all kept
 * in memory behind plain accessors with no checks.
 */
package com.dalletro.common.bean;

public class StoreBean {
    private String id;
    private String name;
    private String store_logo;
    private boolean isChecked;
    private boolean isEditing;
    private boolean isCollection;//收藏店铺
    private int goods_number;

    public StoreBean() {
    }

    /**
     * Sets five fields; isCollection stays false and goods_number stays 0 until their own setters
     * run.
     */
    public StoreBean(String id, String name, String store_logo, boolean isChecked, boolean isEditing) {
        this.id = id;
        this.name = name;
        this.store_logo = store_logo;
        this.isChecked = isChecked;
        this.isEditing = isEditing;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public boolean isCollection() {
        return isCollection;
    }

    /**
     * Boolean setters are named setIsX while their getters are isX, so bean-naming tools see, for
     * example, a collection getter and an isCollection setter as two different properties.
     */
    public void setIsCollection(boolean collection) {
        isCollection = collection;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean editing) {
        isEditing = editing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
