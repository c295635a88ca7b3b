/*
 * An address entry that Android can pass between components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel, and CREATOR rebuilds an instance through the Parcel
 * constructor. The two must read and write the same fields in the same order, because a Parcel
 * holds no field names, only a sequence of values.
 */
package com.dalletro.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceAddressBean implements Parcelable {

    private String juaId;
    private String juaName;
    private String juaPhone;
    private String juaDomain;
    private String charDomain;
    private String juaAddress;
    private Integer juaDefault;
    private boolean selected;

    public ServiceAddressBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: six strings, then a presence byte for
     * juaDefault, then selected as a byte. Reordering either side shifts every later value.
     */
    protected ServiceAddressBean(Parcel in) {
        juaId = in.readString();
        juaName = in.readString();
        juaPhone = in.readString();
        juaDomain = in.readString();
        charDomain = in.readString();
        juaAddress = in.readString();
        // Byte 0 means juaDefault was null and no int follows; any other byte means an int
        // follows. This way a null survives the round trip instead of becoming 0.
        if (in.readByte() == 0) {
            juaDefault = null;
        } else {
            juaDefault = in.readInt();
        }
        selected = in.readByte() != 0;
    }

    public ServiceAddressBean(String juaId, String juaName, String juaPhone, String juaDomain, String charDomain, String juaAddress, Integer juaDefault, boolean selected) {
        this.juaId = juaId;
        this.juaName = juaName;
        this.juaPhone = juaPhone;
        this.juaDomain = juaDomain;
        this.charDomain = charDomain;
        this.juaAddress = juaAddress;
        this.juaDefault = juaDefault;
        this.selected = selected;
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and those modifiers.
     */
    public static final Creator<ServiceAddressBean> CREATOR = new Creator<ServiceAddressBean>() {
        @Override
        public ServiceAddressBean createFromParcel(Parcel in) {
            return new ServiceAddressBean(in);
        }

        @Override
        public ServiceAddressBean[] newArray(int size) {
            return new ServiceAddressBean[size];
        }
    };

    public String getCharDomain() {
        return charDomain;
    }

    public String getJuaAddress() {
        return juaAddress;
    }

    /**
     * May return null; unboxing it to int in that case throws NullPointerException.
     */
    public Integer getJuaDefault() {
        return juaDefault;
    }

    public String getJuaDomain() {
        return juaDomain;
    }

    public String getJuaId() {
        return juaId;
    }

    public String getJuaName() {
        return juaName;
    }

    public String getJuaPhone() {
        return juaPhone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCharDomain(String charDomain) {
        this.charDomain = charDomain;
    }

    public void setJuaAddress(String juaAddress) {
        this.juaAddress = juaAddress;
    }

    public void setJuaDefault(Integer juaDefault) {
        this.juaDefault = juaDefault;
    }

    public void setJuaDomain(String juaDomain) {
        this.juaDomain = juaDomain;
    }

    public void setJuaId(String juaId) {
        this.juaId = juaId;
    }

    public void setJuaName(String juaName) {
        this.juaName = juaName;
    }

    public void setJuaPhone(String juaPhone) {
        this.juaPhone = juaPhone;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(juaId);
        dest.writeString(juaName);
        dest.writeString(juaPhone);
        dest.writeString(juaDomain);
        dest.writeString(charDomain);
        dest.writeString(juaAddress);
        // Writes a lone 0 for null, or 1 followed by the int. For example, juaDefault 5 with
        // selected true writes byte 1, int 5, byte 1.
        if (juaDefault == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(juaDefault);
        }
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
