/*
 * Holds one video record as ten text values, each with a plain getter and setter; nothing is
 * checked, so every value, null included, is returned exactly as it was set.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class AVideosBean {
    private String VL_ID;
    private String VL_INDEX;
    private String VL_IS_DELETE;
    private String VL_MESSAGE_1;
    private String VL_MESSAGE_2;
    private String VL_MESSAGE_3;
    private String V_ID;
    private String V_NAME;
    private String V_URL;
    /**
     * Unlike the other VL_ fields, this one has a lowercase "l", and its accessors keep that
     * spelling, so callers must write getVl_CREATE_TIME and setVl_CREATE_TIME.
     */
    private String Vl_CREATE_TIME;

    public String getVL_ID() {
        return VL_ID;
    }

    public String getVL_INDEX() {
        return VL_INDEX;
    }

    public String getVL_IS_DELETE() {
        return VL_IS_DELETE;
    }

    public String getVL_MESSAGE_1() {
        return VL_MESSAGE_1;
    }

    public String getVL_MESSAGE_2() {
        return VL_MESSAGE_2;
    }

    public String getVL_MESSAGE_3() {
        return VL_MESSAGE_3;
    }

    public String getV_ID() {
        return V_ID;
    }

    public String getV_NAME() {
        return V_NAME;
    }

    public String getV_URL() {
        return V_URL;
    }

    public String getVl_CREATE_TIME() {
        return Vl_CREATE_TIME;
    }

    public void setVL_ID(String VL_ID) {
        this.VL_ID = VL_ID;
    }

    public void setVL_INDEX(String VL_INDEX) {
        this.VL_INDEX = VL_INDEX;
    }

    public void setVL_IS_DELETE(String VL_IS_DELETE) {
        this.VL_IS_DELETE = VL_IS_DELETE;
    }

    public void setVL_MESSAGE_1(String VL_MESSAGE_1) {
        this.VL_MESSAGE_1 = VL_MESSAGE_1;
    }

    public void setVL_MESSAGE_2(String VL_MESSAGE_2) {
        this.VL_MESSAGE_2 = VL_MESSAGE_2;
    }

    public void setVL_MESSAGE_3(String VL_MESSAGE_3) {
        this.VL_MESSAGE_3 = VL_MESSAGE_3;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and that is how
     * the bare assignment reaches the field. Renaming the parameter to V_ID would make this setter
     * and the next three assign the parameter to itself and leave the field unchanged.
     */
    public void setV_ID(String v_ID) {
        V_ID = v_ID;
    }

    public void setV_NAME(String v_NAME) {
        V_NAME = v_NAME;
    }

    public void setV_URL(String v_URL) {
        V_URL = v_URL;
    }

    public void setVl_CREATE_TIME(String vl_CREATE_TIME) {
        Vl_CREATE_TIME = vl_CREATE_TIME;
    }
}
