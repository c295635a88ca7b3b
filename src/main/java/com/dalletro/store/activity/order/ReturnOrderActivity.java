/*
 * Lets the user request a refund or a return for one order line, with a written reason of up to 50
 * characters. onCreate binds the views, readIntent takes the line id from "olId" and the mode from
 * "Tag", and setupViews labels the screen for that mode and wires the submit button. A valid
 * submit shows a loading dialog and calls submitReturn, which posts the id and reason as a form.
 * Both network callbacks dismiss the dialog. On an accepted reply the activity sets result code 1
 * and finishes.
 */
package com.dalletro.store.activity.order;

import SunStarUtils.DialogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.OrderStateBean;
import com.dalletro.common.utils.CommonUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ReturnOrderActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.tv_btn_return)
    TextView tv_btn_return;
    @BindView(R.id.return_reson_et)
    EditText return_reson_et;
    private String orderId;
    private int returnType;

    /**
     * The request sends olId and the reason under the key msg. type only chooses the success
     * toast: 1 is treated as a return, any other value as a refund.
     */
    private void submitReturn(final String olId, String msg,final int type){
        Map<String,String> params= new HashMap<>();
        params.put("olId",olId);
        params.put("msg",msg);

        OkHttpClientManager.postForm("http://www.shop.example/app/api/shop/order/shenqingtuihuo", new OkHttpClientManager.ResultCallback<OrderStateBean>() {
            @Override
            public void onError(Request httpError, Exception e) {
                DialogUtils.dismissLoading();
                Toast.makeText(ReturnOrderActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            public void onSuccess(OrderStateBean orderStateBean) {
                DialogUtils.dismissLoading();
                // Status 0 in the reply's msg object means the request was accepted, and result
                // code 1 is what the calling activity receives. Any other status shows the
                // server's desc text and keeps the screen open, so the user can edit and send
                // again.
                if(orderStateBean.getMsg().getStatus()==0){
                    if(type==1){
                        ToastUtils.show(ReturnOrderActivity.this,"申请退货成功");
                        setResult(1);
                        finish();
                    }else {
                        ToastUtils.show(ReturnOrderActivity.this,"申请退款成功");
                        setResult(1);
                        finish();
                    }
                }else {
                    ToastUtils.show(ReturnOrderActivity.this,orderStateBean.getMsg().getDesc());
                }
            }
            @Override
            public void onResponse(OrderStateBean response) {
                onSuccess((OrderStateBean) response);
            }
        },params);
    }

    private void setupViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        // The filters run in array order, so the 50-character LengthFilter applies to whatever
        // text CommonUtils.EMOJI_FILTER lets through.
        return_reson_et.setFilters(new InputFilter[]{
                CommonUtils.EMOJI_FILTER,
                new InputFilter.LengthFilter(50)
        });

        // Tag 0 selects the refund labels, and every other value selects the return labels.
        if(returnType==0){
            titleNameTv.setText(R.string.return_result);
            tv_btn_return.setText("退款");
            return_reson_et.setHint("退款说明");
        }else {
            titleNameTv.setText("退货原因");
            tv_btn_return.setText("退货");
            return_reson_et.setHint("退货说明");
        }

        tv_btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: a missing order id first, then an empty reason. Only
                // when both pass is the loading dialog shown and the request sent. With an empty
                // reason and a Tag other than 0 or 1, no toast appears.
                if(TextUtils.isEmpty(orderId)){
                    ToastUtils.show(ReturnOrderActivity.this, "系统异常，请退出后重试");
                }else if(TextUtils.isEmpty(return_reson_et.getText().toString())){
                    if(returnType==0){
                        ToastUtils.show(ReturnOrderActivity.this, "请填写退款原因");
                    }else if(returnType==1){
                        ToastUtils.show(ReturnOrderActivity.this, "请填写退货原因");
                    }
                }else {
                    DialogUtils.showLoading(ReturnOrderActivity.this,"请稍后");
                    submitReturn(orderId,return_reson_et.getText().toString(),returnType);
                }
            }
        });
        return_reson_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The LengthFilter stops input at 50 characters, so the toast shows each time an
                // edit leaves the text at exactly 50.
                if (s.length() == 50) {
                    ToastUtils.show(ReturnOrderActivity.this, "请输入50字以内的原因");
                }
            }
        });

    }

    private void readIntent(){
        Intent intent = getIntent();
        // Without these extras, orderId stays null and returnType stays 0. The screen then shows
        // refund labels, and submitting reports the system-error toast.
        if(intent!=null){
            orderId = intent.getStringExtra("olId");
            returnType = intent.getIntExtra("Tag",0);
        }
    }

    public void back(View view){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.return_order_activity);
        ButterKnife.bind(this);
        readIntent();
        setupViews();
    }
}
