/*
 * Holds one record of twenty-five text fields with a plain getter and setter for each. The fields
 * cover ids, contact details, descriptive values such as floor and structure area, and several
 * state and time values. All fields are String, even those named for amounts, floors or times, so
 * callers must parse them before doing arithmetic or comparisons. Nothing validates the fields or
 * ties them to each other, so a record can hold any mix of null and set values.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class ERent {
    /**
     * This field shares its name and its getEcId and setEcId accessor names with EClasses, but
     * each object keeps its own value.
     */
    private String ecId;
    private String erCommunity;
    private String erConfiguration;
    private String erContact;
    /**
     * The contact phone, contact sex and erIdCard values are kept as raw text with no format
     * check, so whatever is stored is returned unchanged.
     */
    private String erContactPhone;
    private String erContactSex;
    private String erCreateTime;
    private String erDescribe;
    private String erDoor;
    private String erFloor;
    private String erId;
    private String erIdCard;
    private String erImg;
    private String erIsDelete;
    private String erMessage1;
    private String erMessage2;
    private String erMessage3;
    private String erRent;
    /**
     * The accessors use this exact spelling, getErRentTypy and setErRentTypy, so callers must
     * match it.
     */
    private String erRentTypy;
    /**
     * erSendState, erSendTime and erState are three separate fields, and setting one never updates
     * the others.
     */
    private String erSendState;
    private String erSendTime;
    private String erState;
    private String erStructureArea;
    private String erType;
    /**
     * This is the only field without the er or ec prefix, and its accessors are getmId and setmId,
     * with a lowercase m after get and set.
     */
    private String mId;

    public String getEcId() {
        return ecId;
    }

    public String getErCommunity() {
        return erCommunity;
    }

    public String getErConfiguration() {
        return erConfiguration;
    }

    public String getErContact() {
        return erContact;
    }

    public String getErContactPhone() {
        return erContactPhone;
    }

    public String getErContactSex() {
        return erContactSex;
    }

    public String getErCreateTime() {
        return erCreateTime;
    }

    public String getErDescribe() {
        return erDescribe;
    }

    public String getErDoor() {
        return erDoor;
    }

    public String getErFloor() {
        return erFloor;
    }

    public String getErId() {
        return erId;
    }

    public String getErIdCard() {
        return erIdCard;
    }

    public String getErImg() {
        return erImg;
    }

    public String getErIsDelete() {
        return erIsDelete;
    }

    public String getErMessage1() {
        return erMessage1;
    }

    public String getErMessage2() {
        return erMessage2;
    }

    public String getErMessage3() {
        return erMessage3;
    }

    /**
     * Returns the text as stored; a caller that converts it to a number must handle null and text
     * that is not a number.
     */
    public String getErRent() {
        return erRent;
    }

    public String getErRentTypy() {
        return erRentTypy;
    }

    public String getErSendState() {
        return erSendState;
    }

    public String getErSendTime() {
        return erSendTime;
    }

    public String getErState() {
        return erState;
    }

    public String getErStructureArea() {
        return erStructureArea;
    }

    public String getErType() {
        return erType;
    }

    public String getmId() {
        return mId;
    }

    /**
     * Each setter stores its argument unchanged, null included, and returns void, so calls cannot
     * be chained.
     */
    public void setEcId(String ecId) {
        this.ecId = ecId;
    }

    public void setErCommunity(String erCommunity) {
        this.erCommunity = erCommunity;
    }

    public void setErConfiguration(String erConfiguration) {
        this.erConfiguration = erConfiguration;
    }

    public void setErContact(String erContact) {
        this.erContact = erContact;
    }

    public void setErContactPhone(String erContactPhone) {
        this.erContactPhone = erContactPhone;
    }

    public void setErContactSex(String erContactSex) {
        this.erContactSex = erContactSex;
    }

    public void setErCreateTime(String erCreateTime) {
        this.erCreateTime = erCreateTime;
    }

    public void setErDescribe(String erDescribe) {
        this.erDescribe = erDescribe;
    }

    public void setErDoor(String erDoor) {
        this.erDoor = erDoor;
    }

    public void setErFloor(String erFloor) {
        this.erFloor = erFloor;
    }

    public void setErId(String erId) {
        this.erId = erId;
    }

    public void setErIdCard(String erIdCard) {
        this.erIdCard = erIdCard;
    }

    public void setErImg(String erImg) {
        this.erImg = erImg;
    }

    public void setErIsDelete(String erIsDelete) {
        this.erIsDelete = erIsDelete;
    }

    public void setErMessage1(String erMessage1) {
        this.erMessage1 = erMessage1;
    }

    public void setErMessage2(String erMessage2) {
        this.erMessage2 = erMessage2;
    }

    public void setErMessage3(String erMessage3) {
        this.erMessage3 = erMessage3;
    }

    public void setErRent(String erRent) {
        this.erRent = erRent;
    }

    public void setErRentTypy(String erRentTypy) {
        this.erRentTypy = erRentTypy;
    }

    public void setErSendState(String erSendState) {
        this.erSendState = erSendState;
    }

    public void setErSendTime(String erSendTime) {
        this.erSendTime = erSendTime;
    }

    public void setErState(String erState) {
        this.erState = erState;
    }

    public void setErStructureArea(String erStructureArea) {
        this.erStructureArea = erStructureArea;
    }

    public void setErType(String erType) {
        this.erType = erType;
    }

    /**
     * Like the other setters, this replaces only mId and leaves every other field as it was.
     */
    public void setmId(String mId) {
        this.mId = mId;
    }
}
