/*
 * Holds a login response in two parts: data wraps a member record, and msg carries a description
 * and a status code. The member record is Parcelable. writeToParcel flattens it into an Android
 * Parcel, and CREATOR rebuilds it by calling the Parcel constructor. Both sides walk the same 19
 * values in the same order, and that shared order is what keeps the round trip intact. The outer
 * bean and DataBean do not implement Parcelable, so only the member record can go into a Parcel.
 */
package com.dalletro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户登录数据
 */

public class LoginBean {

    /**
     * msg : {"desc":"success","status":0}
     */

    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Null until setMemberInfo runs, so code reading member fields must handle a data part
         * with no member record.
         */
        private MemberInfoBean memberInfo;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public static class MemberInfoBean implements Parcelable {
            /**
             * Android finds the static field named CREATOR to rebuild Parcelable instances, so
             * renaming or removing it breaks unparceling of this class.
             */
            public static final Parcelable.Creator<MemberInfoBean> CREATOR = new Parcelable.Creator<MemberInfoBean>() {
                @Override
                public MemberInfoBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, which reads values back in the order
                    // writeToParcel wrote them.
                    return new MemberInfoBean(source);
                }

                @Override
                public MemberInfoBean[] newArray(int size) {
                    // Returns an array of the requested size whose slots are all null, for the
                    // caller to fill.
                    return new MemberInfoBean[size];
                }
            };

            private String GDM_ID;
            private String M_REAL_NAME;
            private String M_NAME;
            private String M_IDCARD;
            private String M_PHONE;
            private String M_PROVINCE;
            // 钱包密码
            private String M_WAllET_PASSWORD;
            private String M_EMAIL;
            private String M_AREA;
            private String M_IMG;
            private int M_ID;
            /**
             * The balance and money fields are Strings, not numbers, so any arithmetic on them
             * needs parsing first.
             */
            private String MW_AVAILABLE_BALANCE;
            private String MW_MONEY;
            private String M_CITY;
            private String M_ADDRESS;
            /**
             * Declared here but placed last in the Parcel, after M_CREATE_TIME. The Parcel order
             * comes from writeToParcel and the Parcel constructor, not from the order of the
             * declarations.
             */
            private int M_WAllET_PASSWORD_STATE;
            private int M_SEX;
            private String isOnLine;
            /**
             * A long, read and written with readLong and writeLong. Changing its type also
             * requires changing both Parcel calls, or every later value is read from the wrong
             * position.
             */
            private long M_CREATE_TIME;


            /**
             * Reads values in exactly the order writeToParcel writes them: ten Strings, the int
             * M_ID, four Strings, the int M_SEX, a String, the long M_CREATE_TIME and finally the
             * int M_WAllET_PASSWORD_STATE. Adding, removing or moving a field on only one side
             * shifts every later read.
             */
            protected MemberInfoBean(Parcel in) {
                GDM_ID = in.readString();
                M_REAL_NAME = in.readString();
                M_NAME = in.readString();
                M_IDCARD = in.readString();
                M_PHONE = in.readString();
                M_PROVINCE = in.readString();
                M_WAllET_PASSWORD = in.readString();
                M_EMAIL = in.readString();
                M_AREA = in.readString();
                M_IMG = in.readString();
                M_ID = in.readInt();
                MW_AVAILABLE_BALANCE = in.readString();
                MW_MONEY = in.readString();
                M_CITY = in.readString();
                M_ADDRESS = in.readString();
                M_SEX = in.readInt();
                isOnLine = in.readString();
                M_CREATE_TIME = in.readLong();
                M_WAllET_PASSWORD_STATE = in.readInt();
            }

            /**
             * Leaves every String null and every number 0, for code that fills the record through
             * setters.
             */
            public MemberInfoBean() {
            }

            public String getGDM_ID() {
                return GDM_ID;
            }

            public void setGDM_ID(String GDM_ID) {
                this.GDM_ID = GDM_ID;
            }

            public String getM_REAL_NAME() {
                return M_REAL_NAME;
            }

            public void setM_REAL_NAME(String M_REAL_NAME) {
                this.M_REAL_NAME = M_REAL_NAME;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getM_PHONE() {
                return M_PHONE;
            }

            public void setM_PHONE(String M_PHONE) {
                this.M_PHONE = M_PHONE;
            }

            public String getM_AREA() {
                return M_AREA;
            }

            public void setM_AREA(String M_AREA) {
                this.M_AREA = M_AREA;
            }

            public String getM_EMAIL() {
                return M_EMAIL;
            }

            public void setM_EMAIL(String M_EMAIL) {
                this.M_EMAIL = M_EMAIL;
            }

            public String getM_IMG() {
                return M_IMG;
            }

            public void setM_IMG(String M_IMG) {
                this.M_IMG = M_IMG;
            }

            public int getM_ID() {
                return M_ID;
            }

            public void setM_ID(int M_ID) {
                this.M_ID = M_ID;
            }

            public String getMW_AVAILABLE_BALANCE() {
                return MW_AVAILABLE_BALANCE;
            }

            public void setMW_AVAILABLE_BALANCE(String MW_AVAILABLE_BALANCE) {
                this.MW_AVAILABLE_BALANCE = MW_AVAILABLE_BALANCE;
            }

            public String getMW_MONEY() {
                return MW_MONEY;
            }

            public void setMW_MONEY(String MW_MONEY) {
                this.MW_MONEY = MW_MONEY;
            }

            public String getM_ADDRESS() {
                return M_ADDRESS;
            }

            public void setM_ADDRESS(String M_ADDRESS) {
                this.M_ADDRESS = M_ADDRESS;
            }

            public int getM_SEX() {
                return M_SEX;
            }

            public void setM_SEX(int M_SEX) {
                this.M_SEX = M_SEX;
            }

            public String getIsOnLine() {
                return isOnLine;
            }

            public void setIsOnLine(String isOnLine) {
                this.isOnLine = isOnLine;
            }

            public long getM_CREATE_TIME() {
                return M_CREATE_TIME;
            }

            public void setM_CREATE_TIME(long M_CREATE_TIME) {
                this.M_CREATE_TIME = M_CREATE_TIME;
            }

            public String getM_IDCARD() {
                return M_IDCARD;
            }

            /**
             * From here on the setter parameters use a lowercase m prefix. The names differ from
             * the fields by case, so the bare assignment still targets the field.
             */
            public void setM_IDCARD(String m_IDCARD) {
                M_IDCARD = m_IDCARD;
            }

            public String getM_PROVINCE() {
                return M_PROVINCE;
            }

            public void setM_PROVINCE(String m_PROVINCE) {
                M_PROVINCE = m_PROVINCE;
            }

            public String getM_WAllET_PASSWORD() {
                return M_WAllET_PASSWORD;
            }

            public void setM_WAllET_PASSWORD(String m_WAllET_PASSWORD) {
                M_WAllET_PASSWORD = m_WAllET_PASSWORD;
            }

            public String getM_CITY() {
                return M_CITY;
            }

            public void setM_CITY(String m_CITY) {
                M_CITY = m_CITY;
            }

            public int getM_WAllET_PASSWORD_STATE() {
                return M_WAllET_PASSWORD_STATE;
            }

            public void setM_WAllET_PASSWORD_STATE(int m_WAllET_PASSWORD_STATE) {
                M_WAllET_PASSWORD_STATE = m_WAllET_PASSWORD_STATE;
            }

            /**
             * Lists all 19 fields as name=value pairs, in the same order as the Parcel. Strings
             * are wrapped in single quotes, so a null String prints as 'null' and looks the same
             * as the text null.
             */
            @Override
            public String toString() {
                return "MemberInfoBean{" +
                        "GDM_ID='" + GDM_ID + '\'' +
                        ", M_REAL_NAME='" + M_REAL_NAME + '\'' +
                        ", M_NAME='" + M_NAME + '\'' +
                        ", M_IDCARD='" + M_IDCARD + '\'' +
                        ", M_PHONE='" + M_PHONE + '\'' +
                        ", M_PROVINCE='" + M_PROVINCE + '\'' +
                        ", M_WAllET_PASSWORD='" + M_WAllET_PASSWORD + '\'' +
                        ", M_EMAIL='" + M_EMAIL + '\'' +
                        ", M_AREA='" + M_AREA + '\'' +
                        ", M_IMG='" + M_IMG + '\'' +
                        ", M_ID=" + M_ID +
                        ", MW_AVAILABLE_BALANCE='" + MW_AVAILABLE_BALANCE + '\'' +
                        ", MW_MONEY='" + MW_MONEY + '\'' +
                        ", M_CITY='" + M_CITY + '\'' +
                        ", M_ADDRESS='" + M_ADDRESS + '\'' +
                        ", M_SEX=" + M_SEX +
                        ", isOnLine='" + isOnLine + '\'' +
                        ", M_CREATE_TIME=" + M_CREATE_TIME +
                        ", M_WAllET_PASSWORD_STATE=" + M_WAllET_PASSWORD_STATE +
                        '}';
            }

            /**
             * Returns 0 because no field is a file descriptor, the only content flag Parcelable
             * defines.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Ignores flags and writes each value with the call that matches its type. The Parcel
             * constructor must read with the same calls in the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.GDM_ID);
                dest.writeString(this.M_REAL_NAME);
                dest.writeString(this.M_NAME);
                dest.writeString(this.M_IDCARD);
                dest.writeString(this.M_PHONE);
                dest.writeString(this.M_PROVINCE);
                dest.writeString(this.M_WAllET_PASSWORD);
                dest.writeString(this.M_EMAIL);
                dest.writeString(this.M_AREA);
                dest.writeString(this.M_IMG);
                dest.writeInt(this.M_ID);
                dest.writeString(this.MW_AVAILABLE_BALANCE);
                dest.writeString(this.MW_MONEY);
                dest.writeString(this.M_CITY);
                dest.writeString(this.M_ADDRESS);
                dest.writeInt(this.M_SEX);
                dest.writeString(this.isOnLine);
                dest.writeLong(this.M_CREATE_TIME);
                dest.writeInt(this.M_WAllET_PASSWORD_STATE);
            }
        }


    }

    /**
     * A nested type of this class only, so a LoginBean.MsgBean cannot be passed where another
     * response's MsgBean is expected, despite the identical fields.
     */
    public static class MsgBean {
        /**
         * desc : success
         * status : 0
         */

        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
