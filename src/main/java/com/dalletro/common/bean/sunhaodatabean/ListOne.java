/*
 * Adds nine text fields with plain getters and setters to what CheckBean already provides. This
 * subclass holds no logic of its own, so every value is stored and returned exactly as passed,
 * null included.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class ListOne extends CheckBean {
    private String jcId;
    private String jsCreateTime;
    private String jsId;
    /**
     * jsIsDelete is a String, not a boolean, so any text is accepted and deciding what a given
     * value means is left to the code that compares it.
     */
    private String jsIsDelete;
    private String jsMessage1;
    private String jsMessage2;
    private String jsName;
    /**
     * jsPrice and referencePrice are separate text values; nothing compares them or keeps them in
     * step, so setting one leaves the other unchanged.
     */
    private String jsPrice;
    private String referencePrice;

    public String getJcId() {
        return jcId;
    }

    public String getJsCreateTime() {
        return jsCreateTime;
    }

    public String getJsId() {
        return jsId;
    }

    public String getJsIsDelete() {
        return jsIsDelete;
    }

    public String getJsMessage1() {
        return jsMessage1;
    }

    public String getJsMessage2() {
        return jsMessage2;
    }

    public String getJsName() {
        return jsName;
    }

    public String getJsPrice() {
        return jsPrice;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setJcId(String jcId) {
        this.jcId = jcId;
    }

    public void setJsCreateTime(String jsCreateTime) {
        this.jsCreateTime = jsCreateTime;
    }

    public void setJsId(String jsId) {
        this.jsId = jsId;
    }

    public void setJsIsDelete(String jsIsDelete) {
        this.jsIsDelete = jsIsDelete;
    }

    public void setJsMessage1(String jsMessage1) {
        this.jsMessage1 = jsMessage1;
    }

    public void setJsMessage2(String jsMessage2) {
        this.jsMessage2 = jsMessage2;
    }

    public void setJsName(String jsName) {
        this.jsName = jsName;
    }

    public void setJsPrice(String jsPrice) {
        this.jsPrice = jsPrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }
}
