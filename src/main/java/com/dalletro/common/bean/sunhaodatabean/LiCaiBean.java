/*
 * Carries thirteen text values for one record as a mutable bean: callers fill it through the
 * setters and read it back through the getters, and no method checks, converts or derives
 * anything. Every field starts null and stays null until its setter runs. The fields fall into two
 * unrelated sets, upper-case DF_ names and camel-case names, and nothing ties one set to the
 * other.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class LiCaiBean {
    /**
     * Accessor names copy these upper-case spellings exactly, for example getDF_CLASS, so renaming
     * a field means renaming both of its accessors too.
     */
    private String DF_CLASS;
    private String DF_EARNINGS;
    private String DF_ID;
    private String DF_NAME;
    private String DF_START_END;
    private String DF_TIME_LONG;
    private String DF_URL;
    private String id;
    /**
     * minPrice, percent and risk are plain text: any number in them must be parsed by the caller,
     * and blank or non-numeric text is stored as given.
     */
    private String minPrice;
    private String moth;
    private String percent;
    private String risk;
    private String title;

    public String getDF_CLASS() {
        return DF_CLASS;
    }

    public String getDF_EARNINGS() {
        return DF_EARNINGS;
    }

    public String getDF_ID() {
        return DF_ID;
    }

    public String getDF_NAME() {
        return DF_NAME;
    }

    public String getDF_START_END() {
        return DF_START_END;
    }

    public String getDF_TIME_LONG() {
        return DF_TIME_LONG;
    }

    public String getDF_URL() {
        return DF_URL;
    }

    public String getId() {
        return id;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMoth() {
        return moth;
    }

    public String getPercent() {
        return percent;
    }

    public String getRisk() {
        return risk;
    }

    public String getTitle() {
        return title;
    }

    public void setDF_CLASS(String DF_CLASS) {
        this.DF_CLASS = DF_CLASS;
    }

    public void setDF_EARNINGS(String DF_EARNINGS) {
        this.DF_EARNINGS = DF_EARNINGS;
    }

    public void setDF_ID(String DF_ID) {
        this.DF_ID = DF_ID;
    }

    public void setDF_NAME(String DF_NAME) {
        this.DF_NAME = DF_NAME;
    }

    public void setDF_START_END(String DF_START_END) {
        this.DF_START_END = DF_START_END;
    }

    public void setDF_TIME_LONG(String DF_TIME_LONG) {
        this.DF_TIME_LONG = DF_TIME_LONG;
    }

    public void setDF_URL(String DF_URL) {
        this.DF_URL = DF_URL;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMoth(String moth) {
        this.moth = moth;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
