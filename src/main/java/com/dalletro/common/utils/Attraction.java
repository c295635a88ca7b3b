/*
 * Selectable option whose value, name and extra are fixed at construction. selected is the only
 * mutable state and starts false. Being Serializable, it can be passed wherever a Serializable is
 * required, and the selected flag is serialized along with the other fields.
 */
package com.dalletro.common.utils;

import java.io.Serializable;

/**
 * 可选项：value 为值，name 为显示名，extra 为附加信息（如价格）
 */
public class Attraction implements Serializable {

    private String value;
    private String name;
    private String extra;
    private boolean selected;

    public Attraction(String value, String name, String extra) {
        this.value = value;
        this.name = name;
        this.extra = extra;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
