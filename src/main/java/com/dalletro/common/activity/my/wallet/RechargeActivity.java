/*
 * Lets the user pick a recharge amount from a grid and pay for it through one of two channels.
 * onCreate registers a broadcast receiver for the WeChat result, wires the grid click listener,
 * then loadPriceList fetches the amount options and preselects the first. The recharge button runs
 * submitRecharge, which checks the chosen amount and checkbox and hands off to payByAlipay or
 * payByWechat. Each of those posts a form to a server endpoint and passes the returned order data
 * to a payment SDK. Success, reported through PayUtil's callback or the broadcast, sets RESULT_OK
 * and closes the page; selectedPriceId, priceList and the adapter are the state these steps share.
 */
package com.dalletro.common.activity.my.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.RechargeBean;
import com.dalletro.common.bean.WXPayBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.NetworkUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.PayUtil;
import com.dalletro.common.utils.ProgressUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.ToastUtils2;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.UserPrefs;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值
 *
 */

public class RechargeActivity extends BaseAppCompatActivity {

    @BindView(R.id.weichat_item)
    LinearLayout weichat_lly;

    @BindView(R.id.ali_item)
    LinearLayout ali_lly;

    @BindView(R.id.cb_weichat)
    CheckBox cb_weichat;

    @BindView(R.id.cb_ali)
    CheckBox cb_ali;

    @BindView(R.id.price_gridview)
    GridView price_gridview;

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;

    @BindView(R.id.recharge_btn)
    Button rechargeBtn;

    RechargeAdapter adapter;

    private String logTag = "RechargeActivity";

    private Context context;

    /**
     * Zero means no amount is chosen, and submitRecharge will not start a payment while it is
     * zero; it is set by the first loaded item or by a grid tap.
     */
    private int selectedPriceId;//被选中的充值金额id

    private double selectedAmount;

    /**
     * Public and static, so it can be read without an instance; true from onCreate until
     * onDestroy.
     */
    public static boolean isActive = false;//Activity是否活动状态

    /**
     * 请求参数
     */
    private String payParams;

    // IWXAPI 是第三方app和微信通信的openapi接口
    IWXAPI wxApi;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only receives while the page
     * exists.
     */
    private RechargeActivity.PayResultReceiver payResultReceiver;

    /**
     * Starts empty and is replaced by the server list in loadPriceList; the adapter holds that
     * same list object, so setSelect calls made here show up after notifyDataSetChanged.
     */
    private List<RechargeBean.DataBean.ListBean> priceList = new ArrayList<>();

    @OnClick({R.id.itemTop_ivBack, R.id.weichat_item, R.id.ali_item, R.id.recharge_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            // The two payment rows act as a radio group: tapping one checks its box and clears the
            // other.
            case R.id.weichat_item:
                cb_weichat.setChecked(true);
                cb_ali.setChecked(false);
                break;
            case R.id.ali_item:
                cb_weichat.setChecked(false);
                cb_ali.setChecked(true);
                break;

            case R.id.recharge_btn:
                submitRecharge();
                break;

        }
    }

    public void back(View view) {
        finish();
    }

    //支付宝支付
    public void payByAlipay(int id) {
        // Sends the chosen price id and the logged-in member id; on status 0 the payinfo string
        // from the response is handed to PayUtil as the order to pay.
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        OkHttpClientManager.postForm("http://www.shop.example/app/api/jujia/pay", new OkHttpClientManager.ResultCallback<ParentBean>() {
            public void handleResult(final ParentBean pb) {
                if (pb.getMsg().getStatus() == 0) {
                    // 获取orderString
                    String orderString = pb.getData().getPayinfo();
                    LogUtils.logInfo(logTag, "orderString: " + orderString);

                    PayUtil.getInstance().pay(RechargeActivity.this, orderString);// 支付
                    // The result listener is attached right after pay is started; only the exact
                    // status string "9000" is treated as success, and any other value shows the
                    // failure toast and keeps the page open.
                    PayUtil.getInstance().setPayCallback(new PayUtil.OnPayResultListener() {
                        @Override
                        public void onResult(String resultStatus) {
                            if (TextUtils.equals(resultStatus, "9000")) {
                                //支付成功
                                Toast.makeText(context, R.string.recharge_success, Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                //用户中途取消 or 其它原因导致的支付失败
                                Toast.makeText(context, R.string.recharge_failed, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    ToastUtils.show(context, pb.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                // No progress dialog is shown on this path, so a network error only shows a toast.
                ToastUtils.show(context,"网络链接异常");
            }

            @Override
            public void onResponse(ParentBean o) {
                handleResult((ParentBean) o);
            }
        }, params);
    }

    public void initViews() {
        itemTopTv.setText(R.string.online_recharge);
        price_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Clears every item's flag and marks the tapped one; setting the tapped view
                // selected gives immediate feedback, while notifyDataSetChanged redraws all cells
                // from the flags so the previous highlight goes away.
                selectedPriceId = priceList.get(position).getId();
                // Amount is the money value minus the gift value, e.g. "100" and "20" give 80.0; a
                // non-numeric string makes parseDouble throw NumberFormatException.
                selectedAmount = Double.parseDouble(priceList.get(position).getJdMoney()) - Double.parseDouble(priceList.get(position).getJcSong());
                for (RechargeBean.DataBean.ListBean bean : priceList){
                    bean.setSelect(false);
                }
                view.findViewById(R.id.ll_container).setSelected(true);
                priceList.get(position).setSelect(true);
                // Joins price id and member id with a comma, e.g. id 3 and member 57 give "3,57".
                payParams = selectedPriceId + "," + UserPrefs.getInstance().getMember().getM_ID();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Created in onCreate before loadPriceList runs, because loadPriceList shows it immediately
     * and both of its callbacks dismiss it.
     */
    private ProgressUtil progressUtil;

    //获取金额列表
    public void loadPriceList() {
        progressUtil.show();
        Map<String, String> params = new HashMap<>();
        OkHttpClientManager.postForm("http://www.shop.example/app/api/jujia/onlineRecharge", new OkHttpClientManager.ResultCallback<RechargeBean>() {
            public void handleResult(final RechargeBean pb) {
                progressUtil.dismiss();
                if (pb.getMsg().getStatus() == 0) {
                    // The first item is preselected both in its flag and in selectedPriceId, so
                    // the user can pay without tapping the grid. With an empty list no adapter is
                    // set, the grid stays blank and selectedPriceId stays 0, so submitting asks
                    // the user to choose an amount.
                    priceList = pb.getData().getList();
                    if ( priceList.size() > 0){
                        priceList.get(0).setSelect(true);
                        selectedPriceId = priceList.get(0).getId();
                        adapter = new RechargeAdapter(priceList);
                        price_gridview.setAdapter(adapter);
                    }
                } else {
                    ToastUtils.show(context, pb.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                ToastUtils.show(context,"网络链接异常");
                progressUtil.dismiss();
            }

            @Override
            public void onResponse(RechargeBean o) {
                handleResult((RechargeBean) o);
            }
        }, params);
    }

    public void submitRecharge(){
        // Checks run in order: amount, then payment method; if the Ali box is checked it takes
        // that path, otherwise the else branch is reached only with the WeChat box checked.
        if (selectedPriceId == 0){
            ToastUtils.show(context, "请选择充值金额");
        } else if (!cb_ali.isChecked() && !cb_weichat.isChecked()){
            ToastUtils.show(context, "请选择支付方式");
        } else if (cb_ali.isChecked()){
            payByAlipay(selectedPriceId);
        } else {
            //微信支付
            wxApi = WXAPIFactory.createWXAPI(context, DateUtils2.wechatAppId);
            // 判断是否有微信APP
            if (!wxApi.isWXAppInstalled()) {
                SunStarUtils.DialogUtils.dismiss();
                ToastUtils.show(context, "未安装微信，请选择其他方式付款");
                return;
            }
            // 判断微信APP版本是否支持支付API
            boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 0x22000001;
            if(isPaySupported){
                //发起请求
                payByWechat();
            } else{
                Toast.makeText(RechargeActivity.this, "您的微信版本不支持支付功能，请升级微信到最新版本", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 微信支付
     */
    public void payByWechat(){
        // Sends the price id, member id and the device IP address obtained from NetworkUtil.
        Map<String, String> params = new HashMap<>();
        params.put("id", ""+selectedPriceId);
        params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        params.put("ip", NetworkUtil.getIpAddress2(this) );
        LogUtils.logDebug("111", "ip: "+NetworkUtil.getIpAddress2(this));

        OkHttpClientManager.postForm("http://www.shop.example/app/api/jujia/weixinRecharge", new OkHttpClientManager.ResultCallback<WXPayBean>() {
            public void handleResult(WXPayBean pb) {
                WXPayBean.WXData data = pb.getData();
                // A code of 200 inside the data object means the server produced a prepay order;
                // its fields are copied into the PayReq and packageValue is the fixed string the
                // request expects.
                if (data.getCode() == 200) {
                    WXPayBean.MsgBean msg = data.getMsg();
                    Log.e("111", "msg: "+msg.toString());
                    PayReq req = new PayReq();

                    req.appId = msg.getAppid();   // 将APP_ID赋值给微信支付SDK的appId
                    req.partnerId = msg.getPartnerid(); //微信分配的商户号
                    req.prepayId = msg.getPrepayid();  //预支付交易会话ID
                    req.nonceStr = msg.getNoncestr(); //随机字符串
                    req.timeStamp = msg.getTimestamp();                    //时间戳
                    req.packageValue = "Sign=WXPay";//包名
                    req.sign = msg.getSign();                    //签名
                    req.extData = "app data";                    //随便写的

                    // The app id is registered before sendReq. This method never sees the payment
                    // outcome; the page closes only when PayResultReceiver gets the broadcast.
                    wxApi.registerApp(DateUtils2.wechatAppId);
                    Log.e("111", "req.checkArgs(): "+req.checkArgs());
                    // sendReq runs inside this log statement, so deleting the log line would also
                    // stop the payment request from being sent.
                    Log.e("111", "req.sendReq(): " + wxApi.sendReq(req));
                } else {
                    ToastUtils.show(context, R.string.recharge_failed);
                }
                SunStarUtils.DialogUtils.dismiss();
            }

            @Override
            public void onError(Request error, Exception e) {
                SunStarUtils.DialogUtils.dismiss();
                Toast.makeText(context, "服务器异常： Message： "+e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(WXPayBean o) {
                handleResult((WXPayBean) o );
            }
        }, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        isActive = true;

        payResultReceiver = new RechargeActivity.PayResultReceiver();
        // The action string must match the one used by whoever sends the pay result. On API 33 and
        // later RECEIVER_NOT_EXPORTED limits delivery to this app; on older versions senders must
        // hold the package-named permission.
        IntentFilter filter = new IntentFilter("receiver_wx_pay_result_action_client");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, filter, getPackageName() + ".permission.PAY_RESULT", null);
        }

        // The adapter and every network callback read this field, so it must be assigned before
        // initViews and loadPriceList run.
        context = this;
        progressUtil = new ProgressUtil(this);
        initViews();

        loadPriceList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        if(payResultReceiver != null)
            unregisterReceiver(payResultReceiver);
    }
    
    /**
     * Shares the list object passed in rather than copying it; the item id is simply the position.
     */
    class RechargeAdapter extends BaseAdapter {
        
        private List<RechargeBean.DataBean.ListBean> priceList;

        public RechargeAdapter(List<RechargeBean.DataBean.ListBean> priceList){
            this.priceList = priceList;
        }

        @Override
        public int getCount() {
            return priceList.size();
        }

        @Override
        public Object getItem(int position) {
            return priceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoder hoder;
            // Recycles row views: a new row is inflated and its holder stored as the tag, while a
            // reused row gets its holder back from the tag.
            if (convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.act_online_recharge2,null);
                hoder  = new ViewHoder();
                hoder.bindViews(convertView);
                convertView.setTag(hoder);
            } else {
                hoder = (ViewHoder) convertView.getTag();
            }

            // Selection is set on every bind because a recycled row still carries the highlight of
            // the item it showed before.
            hoder.ll_container.setSelected(priceList.get(position).isSelect());
            // E.g. money "100" and gift "20" show as "100元" and "赠送：20元".
            hoder.recharge_price_tv.setText(priceList.get(position).getJdMoney() + "元");
            hoder.zengsong_tv.setText("赠送：" + priceList.get(position).getJcSong() + "元");
            return convertView;
        }
        
        /**
         * Holds the three row views, bound once per inflated row by ButterKnife so getView does
         * not look them up again.
         */
        class ViewHoder {
            @BindView(R.id.recharge_price_tv)
            TextView recharge_price_tv;
            @BindView(R.id.zengsong_tv)
            TextView zengsong_tv;
            @BindView(R.id.ll_container)
            LinearLayout ll_container;

            public void bindViews(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * 支付结果（由微信支付页传过来的）广播接收
     */
    class PayResultReceiver extends BroadcastReceiver {

        /**
         * Any broadcast with the registered action counts as success, since the intent's extras
         * are never read. After a 300 ms delay it shows the success toast, sets RESULT_OK and
         * finishes; the outer activity's context field is used because this method's context
         * parameter shadows it.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //延时300毫秒后提示充值成功并结束本页
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.show(RechargeActivity.this.context, R.string.recharge_success);
                    RechargeActivity.this.setResult(RESULT_OK);
                    finish();
                }
            }, 300);
        }
    }

}
