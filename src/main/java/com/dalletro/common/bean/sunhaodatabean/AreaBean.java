/*
 * Holds one area record as eight text values. It also inherits from CheckBean the isCheck and
 * isEdit flags, which start false and are set separately from the record's values.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class AreaBean extends CheckBean {
    private String dCode;
    private String dCreateTime;
    private String dId;
    private String dIsDelete;
    private String dMessage1;
    private String dName;
    private String dParentid;
    /**
     * This field is separate from dName, and setting one never changes the other, so code that
     * fills only dName leaves getName returning null.
     */
    private String name;

    /**
     * These accessors capitalise the letter after the d prefix, so the getter for dCode is
     * getDCode and does not match the field's spelling exactly.
     */
    public String getDCode() {
        return dCode;
    }

    public String getDCreateTime() {
        return dCreateTime;
    }

    public String getDId() {
        return dId;
    }

    public String getDIsDelete() {
        return dIsDelete;
    }

    public String getDMessage1() {
        return dMessage1;
    }

    public String getDName() {
        return dName;
    }

    public String getDParentid() {
        return dParentid;
    }

    public String getName() {
        return name;
    }

    public void setDCode(String dCode) {
        this.dCode = dCode;
    }

    public void setDCreateTime(String dCreateTime) {
        this.dCreateTime = dCreateTime;
    }

    public void setDId(String dId) {
        this.dId = dId;
    }

    public void setDIsDelete(String dIsDelete) {
        this.dIsDelete = dIsDelete;
    }

    public void setDMessage1(String dMessage1) {
        this.dMessage1 = dMessage1;
    }

    public void setDName(String dName) {
        this.dName = dName;
    }

    public void setDParentid(String dParentid) {
        this.dParentid = dParentid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
