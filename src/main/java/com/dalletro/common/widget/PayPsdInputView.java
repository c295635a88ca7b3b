/*
 * EditText that accepts at most six digits and hides them as a numeric password.
 */
package com.dalletro.common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六位数字支付密码输入框
 */
public class PayPsdInputView extends EditText {

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // LengthFilter caps the length at six but does not require six. getPasswordString can
        // return fewer digits, so callers must check the length themselves.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    public String getPasswordString() {
        return getText().toString();
    }

    public void cleanPsd() {
        setText("");
    }
}
