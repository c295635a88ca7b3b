/*
 * Pairs a name with two int image values, one for the checked state and one for the unchecked
 * state, and inherits the isCheck and isEdit flags from CheckBean.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class AssessBean extends CheckBean {

    private String name;
    private int checkImg;
    private int unCheckImg;

    /**
     * As the only constructor, it replaces Java's default no-argument constructor, so every
     * instance needs all three values up front; the inherited flags still start false.
     */
    public AssessBean(String name, int checkImg, int unCheckImg) {
        this.name = name;
        this.checkImg = checkImg;
        this.unCheckImg = unCheckImg;
    }

    public int getCheckImg() {
        return checkImg;
    }

    public String getName() {
        return name;
    }

    public int getUnCheckImg() {
        return unCheckImg;
    }

    public void setCheckImg(int checkImg) {
        this.checkImg = checkImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnCheckImg(int unCheckImg) {
        this.unCheckImg = unCheckImg;
    }
}
