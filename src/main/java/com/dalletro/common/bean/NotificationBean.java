/*
 * Carries one push notification, built from a JSON string by Gson in parseToBean and written to
 * and read from an Android Parcel. writeToParcel and the Parcel constructor move the int type and
 * then thirteen strings in one fixed order, and CREATOR ties them together when an instance is
 * rebuilt from a parcel. The type field is meant to be compared against TYPE_ORDER and
 * TYPE_SYSTEM_MSG, though nothing here limits it to those two values. The getters and setters only
 * store and return fields.
 */
package com.dalletro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

public class NotificationBean implements Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: one int, then thirteen strings. Adding,
     * removing or moving a field in one method but not the other shifts every later value into the
     * wrong field. This is the only declared constructor, so the class has no public no-argument
     * constructor.
     */
    protected NotificationBean(Parcel in) {
        type = in.readInt();
        noticeTitle = in.readString();
        noticeContent = in.readString();
        sex = in.readString();
        title = in.readString();
        joDate = in.readString();
        address = in.readString();
        currentTime = in.readString();
        mId = in.readString();
        mPhone = in.readString();
        joId = in.readString();
        url = in.readString();
        joPrice = in.readString();
        joInfo = in.readString();
    }


    /**
     * Because an int field starts at 0, a bean parsed from JSON with no type key reads as
     * TYPE_ORDER, not as an unknown type.
     */
    public static final int TYPE_ORDER = 0; //订单
    public static final int TYPE_SYSTEM_MSG = 1; //系统消息


    /**
     * Holds whatever int was set or parsed; values other than 0 and 1 pass through the parcel
     * unchanged.
     */
    private int type;   //跳转类型
    private String noticeTitle;  //推送标题
    private String noticeContent;    //推送正文
    private String sex;  //性别
    private String title; //标题
    private String joDate;  //下单时间
    private String address;  //地址
    private String currentTime; //当前时间

    private String mId;   //mID
    private String mPhone; //电话
    private String joId;  //订单ID
    private String url;  //分享链接
    private String joPrice;  //助洗费
    private String joInfo; //订单信息

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits because only an int and strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field; the flags argument is
        // not used.
        dest.writeInt(type);
        dest.writeString(noticeTitle);
        dest.writeString(noticeContent);
        dest.writeString(sex);
        dest.writeString(title);
        dest.writeString(joDate);
        dest.writeString(address);
        dest.writeString(currentTime);
        dest.writeString(mId);
        dest.writeString(mPhone);
        dest.writeString(joId);
        dest.writeString(url);
        dest.writeString(joPrice);
        dest.writeString(joInfo);
    }

    /**
     * Android reads this public static CREATOR field to rebuild the object; createFromParcel hands
     * the parcel to the constructor above.
     */
    public static final Parcelable.Creator<NotificationBean> CREATOR = new Parcelable.Creator<NotificationBean>() {
        @Override
        public NotificationBean createFromParcel(Parcel in) {
            return new NotificationBean(in);
        }

        @Override
        public NotificationBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new NotificationBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJoDate() {
        return joDate;
    }

    public void setJoDate(String joDate) {
        this.joDate = joDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmPhone() {
        return mPhone;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getJoId() {
        return joId;
    }

    public void setJoId(String joId) {
        this.joId = joId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJoPrice() {
        return joPrice;
    }

    public void setJoPrice(String joPrice) {
        this.joPrice = joPrice;
    }

    public String getJoInfo() {
        return joInfo;
    }

    public void setJoInfo(String joInfo) {
        this.joInfo = joInfo;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with strings wrapped in single quotes; a null
        // string prints as the text null, e.g. noticeTitle='null'.
        return "NotificationBean{" +
                "type=" + type +
                ", noticeTitle='" + noticeTitle + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", sex='" + sex + '\'' +
                ", title='" + title + '\'' +
                ", joDate='" + joDate + '\'' +
                ", address='" + address + '\'' +
                ", currentTime='" + currentTime + '\'' +
                ", mId='" + mId + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", joId='" + joId + '\'' +
                ", url='" + url + '\'' +
                ", joPrice='" + joPrice + '\'' +
                ", joInfo='" + joInfo + '\'' +
                '}';
    }

    /**
     * These static accessors return the constants 0 and 1 unchanged.
     */
    public static int getTypeOrder() {
        return TYPE_ORDER;
    }

    public static int getTypeSystemMsg() {
        return TYPE_SYSTEM_MSG;
    }


    public static NotificationBean parseToBean(String pushText) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either input
        // returns null without calling Gson, and callers must null-check the result.
        if (TextUtils.isEmpty(pushText))
            return null;
        // A new Gson is created on each call. JSON keys are matched to field names such as
        // noticeTitle and mId, keys with no matching field are ignored, and fields with no key
        // keep their default of null or 0. Malformed JSON makes fromJson throw
        // JsonSyntaxException, which this method does not catch.
        Gson gson = new Gson();
        return gson.fromJson(pushText, NotificationBean.class);
    }
}
