// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask, written for this project: there is no Alipay app
// here, so every payment answers "unpaid" (6001, the user cancelled) unless a test has set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that later payments answer (e.g. "9000"), until set again. */
    public static void setAnswer(String resultStatus) {
        answer = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = answer;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memo(status));
        result.put("result", "");
        return result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        String status = answer;
        return "resultStatus={" + status + "};memo={" + memo(status) + "};result={}";
    }

    private static String memo(String status) {
        return "6001".equals(status) ? "用户中途取消" : "";
    }
}
