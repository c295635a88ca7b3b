// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a time over the platform's dialogs: a DatePickerDialog (limited to the range) when the type
 * has year/month/day, then a TimePickerDialog when it has hours/minutes. Fields the type leaves out
 * are 0 (seconds always are). The wheel look (labels, cyclic, text size) has no equivalent here.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String submitText = "确定";
        private String cancelText = "取消";
        private int submitColor;
        private int cancelColor;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** {year, month, day, hours, minutes, seconds} */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /** Always a dialog here. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private Calendar date;
    private AlertDialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        this.date = builder.date;
    }

    /** The date the dialogs start from; also moves an open dialog to it. */
    public void setDate(Calendar date) {
        this.date = date;
        if (!isShowing() || date == null) return;
        if (dialog instanceof DatePickerDialog) {
            ((DatePickerDialog) dialog).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        } else {
            ((TimePickerDialog) dialog).updateTime(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
        }
    }

    public void show() {
        if (isShowing()) return;
        boolean[] t = builder.type;
        if (t[0] || t[1] || t[2]) showDate();
        else showTime(initial());
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) dialog.dismiss();
    }

    private Calendar initial() {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTimeInMillis(date.getTimeInMillis());
        return c;
    }

    private void showDate() {
        Calendar c = initial();
        DatePickerDialog d = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                if (builder.type[3] || builder.type[4]) showTime(picked);
                else select(picked);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) d.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) d.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
        open(d, d);
    }

    private void showTime(final Calendar day) {
        Calendar c = initial();
        TimePickerDialog d = new TimePickerDialog(builder.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                day.set(Calendar.HOUR_OF_DAY, hourOfDay);
                day.set(Calendar.MINUTE, minute);
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
                select(day);
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        open(d, d);
    }

    // the dialog itself handles its buttons (positive: report the value, negative: cancel)
    private void open(AlertDialog d, DialogInterface.OnClickListener buttons) {
        d.setButton(DialogInterface.BUTTON_POSITIVE, builder.submitText, buttons);
        d.setButton(DialogInterface.BUTTON_NEGATIVE, builder.cancelText, buttons);
        d.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog = d;
        d.show();
        if (builder.submitColor != 0) d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        if (builder.cancelColor != 0) d.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
    }

    private void select(Calendar picked) {
        builder.listener.onTimeSelect(picked.getTime(), null);
    }
}
