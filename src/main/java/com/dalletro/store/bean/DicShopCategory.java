/*
 * Mutable holder for one selectable entry: a numeric id, a display name and a checked flag. The
 * constructor sets all three, and each can be read or changed later through its getter and setter.
 */
package com.dalletro.store.bean;

public class DicShopCategory {
    private boolean isChecked;
    private int lId;
    private String name;


    public DicShopCategory(boolean isChecked, int lId, String name) {
        this.isChecked = isChecked;
        this.lId = lId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getlId() {
        return lId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setlId(int lId) {
        this.lId = lId;
    }
}
