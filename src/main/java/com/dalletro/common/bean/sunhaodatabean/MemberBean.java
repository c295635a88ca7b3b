/*
 * Holds twenty-three text values for one record in a mutable bean, each with one getter and one
 * setter that store and return the value unchanged. There is no constructor logic, validation or
 * derived field, so every value is null until set, and an empty string and null stay distinct.
 * Accessor names keep the lower-case m prefix right after get or set, which makes JavaBeans
 * introspection report property names equal to the field names.
 */
package com.dalletro.common.bean.sunhaodatabean;

public class MemberBean {
    private String mAddress;
    private String mArea;
    private String mBirthday;
    private String mCity;
    private String mCreateTime;
    private String mEmail;
    private String mId;
    private String mIdcard;
    private String mImg;
    /**
     * mIsDelete, mState and mWalletPasswordState are Strings, not booleans or enums, so any text
     * is accepted and its meaning is left to the callers that compare it.
     */
    private String mIsDelete;
    private String mMessage1;
    private String mMessage2;
    /**
     * The three numbered message fields are independent; setting one leaves the other two
     * untouched.
     */
    private String mMessage3;
    private String mName;
    private String mPassword;
    private String mPhone;
    private String mProvince;
    private String mRealName;
    private String mSex;
    private String mSign;
    private String mState;
    /**
     * mWalletPassword and mWalletPasswordState are set separately, so nothing updates the state
     * value when the password value changes.
     */
    private String mWalletPassword;
    private String mWalletPasswordState;

    /**
     * The spelling matters: Introspector turns getmAddress into property mAddress, while
     * getMAddress would become MAddress because its first two letters are upper case.
     */
    public String getmAddress() {
        return mAddress;
    }

    public String getmArea() {
        return mArea;
    }

    public String getmBirthday() {
        return mBirthday;
    }

    public String getmCity() {
        return mCity;
    }

    public String getmCreateTime() {
        return mCreateTime;
    }

    public String getmEmail() {
        return mEmail;
    }

    public String getmId() {
        return mId;
    }

    public String getmIdcard() {
        return mIdcard;
    }

    public String getmImg() {
        return mImg;
    }

    public String getmIsDelete() {
        return mIsDelete;
    }

    public String getmMessage1() {
        return mMessage1;
    }

    public String getmMessage2() {
        return mMessage2;
    }

    public String getmMessage3() {
        return mMessage3;
    }

    public String getmName() {
        return mName;
    }

    public String getmPassword() {
        return mPassword;
    }

    public String getmPhone() {
        return mPhone;
    }

    public String getmProvince() {
        return mProvince;
    }

    public String getmRealName() {
        return mRealName;
    }

    public String getmSex() {
        return mSex;
    }

    public String getmSign() {
        return mSign;
    }

    public String getmState() {
        return mState;
    }

    public String getmWalletPassword() {
        return mWalletPassword;
    }

    public String getmWalletPasswordState() {
        return mWalletPasswordState;
    }

    /**
     * Setters overwrite with no check, so passing null clears the stored value.
     */
    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setmArea(String mArea) {
        this.mArea = mArea;
    }

    public void setmBirthday(String mBirthday) {
        this.mBirthday = mBirthday;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public void setmCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmIdcard(String mIdcard) {
        this.mIdcard = mIdcard;
    }

    public void setmImg(String mImg) {
        this.mImg = mImg;
    }

    public void setmIsDelete(String mIsDelete) {
        this.mIsDelete = mIsDelete;
    }

    public void setmMessage1(String mMessage1) {
        this.mMessage1 = mMessage1;
    }

    public void setmMessage2(String mMessage2) {
        this.mMessage2 = mMessage2;
    }

    public void setmMessage3(String mMessage3) {
        this.mMessage3 = mMessage3;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public void setmRealName(String mRealName) {
        this.mRealName = mRealName;
    }

    public void setmSex(String mSex) {
        this.mSex = mSex;
    }

    public void setmSign(String mSign) {
        this.mSign = mSign;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    public void setmWalletPassword(String mWalletPassword) {
        this.mWalletPassword = mWalletPassword;
    }

    /**
     * Like the other setters, this stores the value as given; it neither reads nor changes
     * mWalletPassword.
     */
    public void setmWalletPasswordState(String mWalletPasswordState) {
        this.mWalletPasswordState = mWalletPasswordState;
    }
}
