/*
 * Turns a Parcelable into raw bytes and turns such bytes back into a Parcel that is ready to read.
 */
package com.dalletro.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable 与字节数组互转，用于把会员信息存进 SharedPreferences
 */
public class ParcelUtil {

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // The bytes are taken before recycle, which hands the parcel back to the pool.
        parcel.recycle();
        return bytes;
    }

    /**
     * The caller owns the returned Parcel and must read it and recycle it. Its position is rewound
     * to 0 so reading starts at the first written field.
     */
    public static Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return parcel;
    }
}
