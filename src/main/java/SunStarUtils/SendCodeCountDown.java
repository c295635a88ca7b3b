/*
 * Drives a TextView as an SMS-code button during a CountDownTimer run. Each tick disables the
 * button and shows the seconds left; onFinish enables it again with the retry text. The caller
 * still has to call start().
 */
package SunStarUtils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取短信验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复为“重新获取”。
 */
public class SendCodeCountDown extends CountDownTimer {

    private TextView textView;

    public SendCodeCountDown(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounds up to whole seconds: 59,001 ms shows 60, and 1 ms shows 1, so 0 is never
        // displayed while ticking.
        textView.setText("剩余" + (millisUntilFinished + 999) / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
