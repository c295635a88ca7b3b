/*
 * Reads a member's balance string as a double, treating empty as 0; non-numeric text throws.
 * Formats amounts with two decimals, so 3.5 becomes "3.50" and 0 becomes "0.00".
 */
package com.dalletro.common.utils;

import android.text.TextUtils;

import com.dalletro.common.bean.LoginBean;

import java.text.DecimalFormat;

public class MoneyUtil {

    static DecimalFormat formatter = new DecimalFormat("#0.00");

    public static double parseMoney(LoginBean.DataBean.MemberInfoBean memberInfoBean) {
        String mwMONEY = memberInfoBean.getMW_MONEY();
        return TextUtils.isEmpty(mwMONEY) ? 0 : Double.parseDouble(mwMONEY);
    }

    public static String format(double d) {
        return formatter.format(d);
    }
}
