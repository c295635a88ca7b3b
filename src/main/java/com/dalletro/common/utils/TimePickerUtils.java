/*
 * Builds a date-time picker from the pickerview library and presets its selected value from a date
 * string. buildTimePicker fixes the columns, labels, colours and allowed range. setPickerDate is
 * called afterwards on that picker to parse a string with the caller's format and move the wheels
 * to it.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.dalletro.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择工具
 */

public class TimePickerUtils {

    // 创建时间选择器
    public static TimePickerView buildTimePicker(Context context, Calendar startDate, Calendar endDate, TimePickerView.OnTimeSelectListener listener) {
        return new TimePickerView.Builder(context, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(context.getResources().getColor(R.color.colorAccent))
                .setCancelColor(context.getResources().getColor(R.color.colorAccent))
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCyclic(false)
                .isCenterLabel(false)
                .isDialog(false)
                .setContentSize(18)
                .build();
    }
    public static void setPickerDate(TimePickerView pickerView, SimpleDateFormat simpleDateFormat, String date) {
        // A null or empty string leaves the picker's date unchanged. A string that does not match
        // the format is caught and only printed, which also leaves the date unchanged.
        if (!TextUtils.isEmpty(date)) {
            try {
                Date chooseDate = simpleDateFormat.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(chooseDate);
                pickerView.setDate(calendar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
