/*
 * Flat holder of nine text values with paired getters and setters, each storing or returning the
 * reference as given, with no parsing or checks.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class AClasses {

    /**
     * Kept as text rather than a date type, so any ordering or date arithmetic needs parsing by
     * the caller; a null or odd format passes through unchanged.
     */
    private String acCreateTime;
    private String acId;
    private String acImg;
    /**
     * Also text rather than boolean; the class never interprets it, so a caller testing it must
     * match the exact string stored.
     */
    private String acIsDelete;
    private String acMessage1;
    private String acMessage2;
    private String acMessage3;
    private String acName;
    /**
     * Text like acId; nothing here checks that it matches an existing id or differs from acId.
     */
    private String acParentId;

    public String getAcCreateTime() {
        return acCreateTime;
    }

    public String getAcId() {
        return acId;
    }

    public String getAcImg() {
        return acImg;
    }

    public String getAcIsDelete() {
        return acIsDelete;
    }

    public String getAcMessage1() {
        return acMessage1;
    }

    public String getAcMessage2() {
        return acMessage2;
    }

    public String getAcMessage3() {
        return acMessage3;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcParentId() {
        return acParentId;
    }

    public void setAcCreateTime(String acCreateTime) {
        this.acCreateTime = acCreateTime;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public void setAcImg(String acImg) {
        this.acImg = acImg;
    }

    public void setAcIsDelete(String acIsDelete) {
        this.acIsDelete = acIsDelete;
    }

    public void setAcMessage1(String acMessage1) {
        this.acMessage1 = acMessage1;
    }

    public void setAcMessage2(String acMessage2) {
        this.acMessage2 = acMessage2;
    }

    public void setAcMessage3(String acMessage3) {
        this.acMessage3 = acMessage3;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcParentId(String acParentId) {
        this.acParentId = acParentId;
    }
}
