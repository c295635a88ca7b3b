/*
 * Singleton over one SharedPreferences file that holds simple values and the logged-in member.
 * init must run before getInstance, which otherwise returns null. The member is Parcel-marshalled
 * to Base64 under the same name as the file and cached in a static field. getMember fills that
 * cache from storage on demand and treats a member without a name as absent. clear blanks both the
 * stored value and the cache.
 */
package com.dalletro.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.dalletro.common.bean.LoginBean;

public class UserPrefs {

    private SharedPreferences prefs;

    private static UserPrefs instance;

    private static LoginBean.DataBean.MemberInfoBean cachedMember = null;

    @SuppressLint("WrongConstant")
    private UserPrefs(Context context) {
        // The mode is a raw int, hence the lint suppression.
        prefs = context.getSharedPreferences("KEY_NAME", 32768);
    }

    public synchronized static UserPrefs getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // The first context passed in wins; later calls do nothing once an instance exists.
        if (instance == null) {
            synchronized (UserPrefs.class) {
                instance = new UserPrefs(context);
            }
        }
    }

    public String getString(String key) {
        // A missing key gives an empty string.
        return prefs.getString(key, "");
    }

    public synchronized void saveMember(Parcelable member) {
        // The member must be a MemberInfoBean, or the cast throws before anything is written.
        cachedMember = (LoginBean.DataBean.MemberInfoBean) member;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("KEY_NAME", Base64.encodeToString(ParcelUtil.marshall(member), Base64.DEFAULT));
        // commit writes synchronously before this method returns.
        editor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public long getLong(String key) {
        // A missing key gives 0.
        return prefs.getLong(key, 0l);
    }

    public synchronized LoginBean.DataBean.MemberInfoBean getMember() {

        if (cachedMember == null) {
            // Storage is read only while the cache is empty. Whatever ParcelUtil returns decides
            // whether a member is built.
            byte[] datas = Base64.decode(prefs.getString("KEY_NAME", "default"), Base64.DEFAULT);
            Parcel parcel = ParcelUtil.unmarshall(datas);

            if (parcel != null) {
                cachedMember = LoginBean.DataBean.MemberInfoBean.CREATOR.createFromParcel(parcel);
            }
        }

        // A member whose M_NAME is null counts as logged out. Clearing the cache makes the next
        // call read storage again.
        if (cachedMember == null || cachedMember.getM_NAME() == null) {
            cachedMember = null;
        }

        return cachedMember;
    }

    public int getMemberId() {

        LoginBean.DataBean.MemberInfoBean member = getMember();

        if (member != null) {
            return member.getM_ID();
        }

        // -1 means no member is stored.
        return -1;
    }

    public synchronized void clear() {

        SharedPreferences.Editor editor = prefs.edit();
        // The stored member is blanked rather than removed, and the cache is cleared so getMember
        // goes back to storage.
        editor.putString("KEY_NAME", "");
        editor.commit();

        cachedMember = null;
    }
}
