package com.dalletro.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalletro.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择工具
 */

public class TimePickerUtils {

    // 创建时间选择器
    public static com.bigkoo.pickerview.a_2 buildTimePicker(Context context, Calendar startDate, Calendar endDate, com.bigkoo.pickerview.a_2.b_2 listener) {
        // The six flags are year, month, day, hour, minute, second, so seconds are hidden. The six
        // unit labels below must follow the same order.
        return new com.bigkoo.pickerview.a_2.a_3(context, listener)
                //年月日时分秒 的显示与否
                .a(new boolean[]{true, true, true, true, true, false})
                .a("确定")
                .b("取消")
                .a(context.getResources().getColor(R.color.colorAccent))
                .b(context.getResources().getColor(R.color.colorAccent))
                .a(startDate, endDate)
                .a("年", "月", "日", "时", "分", "秒")
                .c(false)
                .a(false)
                .b(false)
                .c(18)
                .a();
    }
    /**
     * A null or empty date leaves the picker unchanged. Text that does not match simpleDateFormat
     * is caught and printed, and the picker also stays unchanged.
     */
    public static void setPickerDate(com.bigkoo.pickerview.a_2 pickerView, SimpleDateFormat simpleDateFormat, String date) {
        if (!TextUtils.isEmpty(date)) {
            try {
                Date chooseDate = simpleDateFormat.parse(date);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(chooseDate);
                pickerView.a(calendar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
