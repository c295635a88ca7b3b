/*
 * Adds twenty-nine fields with plain accessors to what CheckBean already provides, forming one
 * mutable record filled by setters and read by getters. All fields are text except JO_PRICE, a
 * double, and status, an int. Several values appear twice under different names and types, such as
 * JO_STATUS and status, JO_SEX and sex, or JO_PRICE and money, and no method keeps these pairs in
 * step, so each copy must be set on its own.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class TaskBean extends CheckBean{
    private String D_CODE;
    private String D_NAME;
    private String D_PARENTID;
    private String JC_ID;
    private String JC_NAME;
    private String JO_ADD_INFO;
    private String JO_CREATE_TIME;
    private String JO_DATE;
    private String JO_DOMAIN;
    private String JO_ID;
    private String JO_INFO;
    private String JO_IS_DELETE;
    private String JO_JPID;
    private String JO_MESSAGE_1;
    private String JO_MESSAGE_2;
    private String JO_MESSAGE_3;
    private String JO_OID;
    /**
     * As a primitive double, JO_PRICE starts at 0.0 and cannot be null, so an unset price reads
     * the same as a price of zero.
     */
    private double JO_PRICE;
    private String JO_SCHEDULE;
    private String JO_SEX;
    private String JO_STATUS;
    private String M_ID;
    /**
     * id and JO_ID are distinct fields holding separate values; setting one does not change the
     * other.
     */
    private String id;
    private String location;
    /**
     * money is a String unrelated to JO_PRICE; setting one leaves the other unchanged.
     */
    private String money;
    private String sex;
    /**
     * status is a primitive int starting at 0, while JO_STATUS is text starting at null, so an
     * unset record reports status 0.
     */
    private int status;
    private String time;
    private String title;

    public String getD_CODE() {
        return D_CODE;
    }

    public String getD_NAME() {
        return D_NAME;
    }

    public String getD_PARENTID() {
        return D_PARENTID;
    }

    public String getId() {
        return id;
    }

    public String getJC_ID() {
        return JC_ID;
    }

    public String getJC_NAME() {
        return JC_NAME;
    }

    public String getJO_ADD_INFO() {
        return JO_ADD_INFO;
    }

    public String getJO_CREATE_TIME() {
        return JO_CREATE_TIME;
    }

    public String getJO_DATE() {
        return JO_DATE;
    }

    public String getJO_DOMAIN() {
        return JO_DOMAIN;
    }

    public String getJO_ID() {
        return JO_ID;
    }

    public String getJO_INFO() {
        return JO_INFO;
    }

    public String getJO_IS_DELETE() {
        return JO_IS_DELETE;
    }

    public String getJO_JPID() {
        return JO_JPID;
    }

    public String getJO_MESSAGE_1() {
        return JO_MESSAGE_1;
    }

    public String getJO_MESSAGE_2() {
        return JO_MESSAGE_2;
    }

    public String getJO_MESSAGE_3() {
        return JO_MESSAGE_3;
    }

    public String getJO_OID() {
        return JO_OID;
    }

    /**
     * Returns binary floating point, so sums can drift: 0.1 plus 0.2 gives 0.30000000000000004,
     * which matters if prices are added up or compared for equality.
     */
    public double getJO_PRICE() {
        return JO_PRICE;
    }

    public String getJO_SCHEDULE() {
        return JO_SCHEDULE;
    }

    public String getJO_SEX() {
        return JO_SEX;
    }

    public String getJO_STATUS() {
        return JO_STATUS;
    }

    public String getLocation() {
        return location;
    }

    public String getM_ID() {
        return M_ID;
    }

    public String getMoney() {
        return money;
    }

    public String getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setD_CODE(String D_CODE) {
        this.D_CODE = D_CODE;
    }

    public void setD_NAME(String D_NAME) {
        this.D_NAME = D_NAME;
    }

    public void setD_PARENTID(String D_PARENTID) {
        this.D_PARENTID = D_PARENTID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJC_ID(String JC_ID) {
        this.JC_ID = JC_ID;
    }

    public void setJC_NAME(String JC_NAME) {
        this.JC_NAME = JC_NAME;
    }

    public void setJO_ADD_INFO(String JO_ADD_INFO) {
        this.JO_ADD_INFO = JO_ADD_INFO;
    }

    public void setJO_CREATE_TIME(String JO_CREATE_TIME) {
        this.JO_CREATE_TIME = JO_CREATE_TIME;
    }

    public void setJO_DATE(String JO_DATE) {
        this.JO_DATE = JO_DATE;
    }

    public void setJO_DOMAIN(String JO_DOMAIN) {
        this.JO_DOMAIN = JO_DOMAIN;
    }

    public void setJO_ID(String JO_ID) {
        this.JO_ID = JO_ID;
    }

    public void setJO_INFO(String JO_INFO) {
        this.JO_INFO = JO_INFO;
    }

    public void setJO_IS_DELETE(String JO_IS_DELETE) {
        this.JO_IS_DELETE = JO_IS_DELETE;
    }

    public void setJO_JPID(String JO_JPID) {
        this.JO_JPID = JO_JPID;
    }

    public void setJO_MESSAGE_1(String JO_MESSAGE_1) {
        this.JO_MESSAGE_1 = JO_MESSAGE_1;
    }

    public void setJO_MESSAGE_2(String JO_MESSAGE_2) {
        this.JO_MESSAGE_2 = JO_MESSAGE_2;
    }

    public void setJO_MESSAGE_3(String JO_MESSAGE_3) {
        this.JO_MESSAGE_3 = JO_MESSAGE_3;
    }

    public void setJO_OID(String JO_OID) {
        this.JO_OID = JO_OID;
    }

    /**
     * Any double is stored as given, including negative values, NaN and infinity.
     */
    public void setJO_PRICE(double JO_PRICE) {
        this.JO_PRICE = JO_PRICE;
    }

    public void setJO_SCHEDULE(String JO_SCHEDULE) {
        this.JO_SCHEDULE = JO_SCHEDULE;
    }

    public void setJO_SEX(String JO_SEX) {
        this.JO_SEX = JO_SEX;
    }

    public void setJO_STATUS(String JO_STATUS) {
        this.JO_STATUS = JO_STATUS;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The parameter m_ID differs from the field M_ID in case, so the plain assignment writes the
     * field without needing this.
     */
    public void setM_ID(String m_ID) {
        M_ID = m_ID;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Accepts any int, negative included, and does not touch JO_STATUS.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * time is separate from JO_DATE and JO_CREATE_TIME; setting it leaves both unchanged.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
