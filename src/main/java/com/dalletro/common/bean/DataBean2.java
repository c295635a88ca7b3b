/*
 * Holds one count as a String in a package-private field.
 */
package com.dalletro.common.bean;

public class DataBean2 {
    String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
