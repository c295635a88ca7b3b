/*
 * Countdown that behaves exactly like SendCodeCountDown; the constructor passes all three
 * arguments straight to it.
 */
package SunStarUtils;

import android.widget.TextView;

/**
 * 与 SendCodeCountDown 相同的验证码倒计时
 */
public class CodeCountDownTimer extends SendCodeCountDown {

    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval, textView);
    }
}
