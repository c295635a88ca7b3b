/*
 * Holds one record as eight text fields, including a parent id, with plain getters and setters and
 * no checks, so every value, null included, is returned exactly as set.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class EClasses {
    private String ecCreateTime;
    private String ecId;
    private String ecIsDelete;
    private String ecMessage1;
    private String ecMessage2;
    private String ecMessage3;
    private String ecName;
    /**
     * Like ecId, this is stored as a String, and nothing in this class looks up another EClasses
     * by this value, so any such matching is left to callers.
     */
    private String ecParentId;

    public String getEcCreateTime() {
        return ecCreateTime;
    }

    public String getEcId() {
        return ecId;
    }

    public String getEcIsDelete() {
        return ecIsDelete;
    }

    public String getEcMessage1() {
        return ecMessage1;
    }

    public String getEcMessage2() {
        return ecMessage2;
    }

    public String getEcMessage3() {
        return ecMessage3;
    }

    public String getEcName() {
        return ecName;
    }

    public String getEcParentId() {
        return ecParentId;
    }

    /**
     * Every setter takes a String, including this one for the create time, so no date parsing or
     * format check happens when a value is stored.
     */
    public void setEcCreateTime(String ecCreateTime) {
        this.ecCreateTime = ecCreateTime;
    }

    public void setEcId(String ecId) {
        this.ecId = ecId;
    }

    public void setEcIsDelete(String ecIsDelete) {
        this.ecIsDelete = ecIsDelete;
    }

    public void setEcMessage1(String ecMessage1) {
        this.ecMessage1 = ecMessage1;
    }

    public void setEcMessage2(String ecMessage2) {
        this.ecMessage2 = ecMessage2;
    }

    public void setEcMessage3(String ecMessage3) {
        this.ecMessage3 = ecMessage3;
    }

    public void setEcName(String ecName) {
        this.ecName = ecName;
    }

    public void setEcParentId(String ecParentId) {
        this.ecParentId = ecParentId;
    }
}
