/*
 * Starts payments through two SDKs. pay runs the Alipay PayTask on a new thread and hands the
 * resultStatus to the registered callback on the activity's UI thread. The handler takes a map
 * holding a prepay_id and builds a WeChat PayReq from the app and partner ids in DateUtils2, a
 * nonce and a timestamp. It signs the request with createSign and sends it through wxApi. One
 * shared instance comes from getInstance, and setPayCallback must be called before a payment
 * finishes, since the callback is read only when the result arrives.
 */
package com.dalletro.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.dalletro.common.cart.DateUtils2;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PayUtil {
    private Context context;
    IWXAPI wxApi;

    private static PayUtil instance;

    /**
     * Creates the shared instance on the first call.
     */
    public static PayUtil getInstance() {
        if (instance == null) {
            synchronized (PayUtil.class) {
                instance = new PayUtil();
            }
        }

        return instance;
    }

    // 微信支付获取预支付id 业务逻辑
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> xml = (Map<String, String>) msg.obj;

            LogUtils.log("xml", "----" + xml);

            // DateUtils2.now() divided by 1000, as a decimal string. The same text goes into the
            // request and the signature.
            String timestamp = String.valueOf(DateUtils2.now() / 1000);
            PayReq req = new PayReq();

            req.appId = DateUtils2.wechatAppId;
            req.partnerId = DateUtils2.wechatPartnerId;
            req.prepayId = xml.get("prepay_id");
            req.packageValue = "Sign=WXpay";       // 固定值

            req.nonceStr = createNonceStr();
            req.timeStamp = timestamp;

            // Keys are listed in ascending order, and createSign joins them in list order. Each
            // value must equal the matching req field, or the signature will not match the request
            // sent.
            List<NameValuePair> signParams = new LinkedList<>();
            signParams.add(new BasicNameValuePair("appid", DateUtils2.wechatAppId));
            signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
            signParams.add(new BasicNameValuePair("package", req.packageValue));
            signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
            signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
            signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
            LogUtils.log("packageParams ----- ", signParams.toString());
            req.sign = createSign(signParams);
            // Registers the app id before sending the request.
            wxApi.registerApp(DateUtils2.wechatAppId);
            wxApi.sendReq(req);
        }
    };

    /**
     * 签名
     */
    private String createSign(List<NameValuePair> params) {

        // Pairs a=1 and b=2 give "a=1&b=2&key=" followed by the apiKey. The bytes use the platform
        // default charset, and the digest is upper-cased.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        // The trailing '&' of the last pair separates it from the key.
        sb.append("key=");
        sb.append(DateUtils2.apiKey);

        String stringSignTemp = sb.toString();
        byte[] temp = stringSignTemp.getBytes();
        String signTemp = EncryptUtil.digest(temp);
        String sign = signTemp.toUpperCase();
        LogUtils.log("orion", "----" + sign);

        return sign;
    }

    private String createNonceStr() {
        // A number from 0 to 9999 as a decimal string.
        Random random = new Random();
        int num = random.nextInt(10000);
        return String.valueOf(num);
    }

    public void pay(final Activity activity, final String orderInfo) {
        context = activity;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // payV2 blocks until the payment flow returns, which is why it runs on this worker
                // thread.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                AlipayResult payResult = new AlipayResult(result);
                payResult.getResult();
                final String resultStatus = payResult.getResultStatus();

                LogUtils.log("msp", result.toString());
                // The result goes back to the UI thread so the listener may update views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(resultStatus);
                    }
                });
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Read when the result arrives, not when pay is called.
     */
    public OnPayResultListener callback;

    public interface OnPayResultListener {
        public void onResult(String result);
    }

    /**
     * 设置回调监听，这里使用了同步方法
     */
    public synchronized void setPayCallback(OnPayResultListener listener) {
        this.callback = listener;
    }

}
