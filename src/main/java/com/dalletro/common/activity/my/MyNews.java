/*
 * Shows a messages screen with two rows, one for the first system message and one for the first
 * order-assistant entry. Each row is filled from its own form POST and opens the same details
 * screen when tapped. onCreate binds the views, starts both requests, then sets up the title and
 * click handling and hides both rows. A response shows its row only when the server reports status
 * 0 and at least one entry. Network errors and non-zero statuses show a toast through the shared
 * context field.
 */
package com.dalletro.common.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.OrderMessageBean;
import com.dalletro.common.bean.SystemMessageBean;
import com.dalletro.common.utils.DateUtils2;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public class MyNews extends BaseAppCompatActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.system_message_llyt)
    LinearLayout systemMessageLlyt;
    @BindView(R.id.order_assistant_llyt)
    LinearLayout orderAssistantLlyt;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.order_message)
    TextView order_message;
    @BindView(R.id.order_time)
    TextView order_time;

    /**
     * Both click branches reuse this field, and each click replaces it with a fresh Intent.
     */
    private Intent intent;
    private Context context;



    /**
     * The "TAG" extra tells MyNewDetailsActivity which row was tapped: 0 for system messages and 1
     * for the order assistant. Taps on any other view do nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.system_message_llyt:
                    intent = new Intent(MyNews.this, MyNewDetailsActivity.class);
                    intent.putExtra("TAG", 0);
                    startActivity(intent);
                    break;
                case R.id.order_assistant_llyt:
                    intent = new Intent(MyNews.this, MyNewDetailsActivity.class);
                    intent.putExtra("TAG", 1);
                    startActivity(intent);
                    break;
            }
        }
    };
    SystemMessageBean.DataBean.MemberMessageListBean systemMessage;
    OrderMessageBean.DataBean.ListBean orderMessage;

    public void back(View view) {
        finish();
    }

    public void loadMessages() {
        // This is set before the requests start, because the toasts in both callbacks use it.
        context = MyNews.this;
        getIntent();
        // This catches only exceptions thrown while building or posting the requests. If the first
        // request throws, the second is never sent, and errors that come back later arrive through
        // onError instead.
        try {
            loadSystemMessages();
            loadOrderMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.my_new);
        systemMessageLlyt.setOnClickListener(clickListener);
        orderAssistantLlyt.setOnClickListener(clickListener);
        // Both rows start hidden, and a response callback shows a row only once it has an entry to
        // display.
        orderAssistantLlyt.setVisibility(View.GONE);
        systemMessageLlyt.setVisibility(View.GONE);
    }

    public void loadSystemMessages() {
        Map<String, String> params = new HashMap<String, String>();
        // The stored member id is sent as text, and rows=1 with page=1 asks for a single entry.
        params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        params.put("rows", "1");
        params.put("page", "1");
        OkHttpClientManager.postForm("http://www.shop.example/portal/api/members/members/getMemberMessages", new OkHttpClientManager.ResultCallback<SystemMessageBean>() {
            @Override
            public void onError(Request error, Exception e) {
                ToastUtils.show(context, "网络链接失败");
            }

            @Override
            public void onResponse(SystemMessageBean response) {
                // Status 0 means success. Any other status shows the server's description as a
                // toast and leaves the row as it was.
                if (response.getMsg().getStatus() == 0){
                    if (response.getData().getMemberMessageList().size() > 0) {
                        systemMessageLlyt.setVisibility(View.VISIBLE);
                        systemMessage = response.getData().getMemberMessageList().get(0);

                        // A create time of 0 counts as missing and is shown as an empty string
                        // rather than passed to formatRelativeTime.
                        if (0 == systemMessage.getMM_CREATE_TIME()){
                            time.setText("");
                        }else{
                            time.setText(DateUtils2.formatRelativeTime(systemMessage.getMM_CREATE_TIME()));
                        }
                        message.setText(systemMessage.getMM_MESSAGE());
                    }else{
                        systemMessageLlyt.setVisibility(View.GONE);
                    }
                }else{
                    ToastUtils.show(context, response.getMsg().getDesc());
                }
            }

        }, params);
    }

    public void loadOrderMessages() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        // This asks for up to five entries, but only the first is shown.
        params.put("rows", "5");
        params.put("page", "1");
        OkHttpClientManager.postForm("http://www.shop.example/portal/api/shop/order/orderassistant", new OkHttpClientManager.ResultCallback<OrderMessageBean>() {
            @Override
            public void onError(Request error, Exception e) {
                ToastUtils.show(context, "网络链接失败");
            }

            @Override
            public void onResponse(OrderMessageBean response) {
                if (response.getMsg().getStatus() == 0) {
                    // Handling matches the system row: a non-empty list fills and shows the row,
                    // an empty list hides it, and a non-zero status shows a toast.
                    if (response.getData().getList().size() > 0) {
                        orderAssistantLlyt.setVisibility(View.VISIBLE);
                        orderMessage = response.getData().getList().get(0);
                        if (0 == orderMessage.getCG_CREATE_TIME()){
                            order_time.setText("");
                        }else{
                            order_time.setText(DateUtils2.formatRelativeTime(orderMessage.getCG_CREATE_TIME()));
                        }
                        order_message.setText(orderMessage.getOA_TEXT());
                    }else{
                        orderAssistantLlyt.setVisibility(View.GONE);
                    }
                }else{
                    ToastUtils.show(context, response.getMsg().getDesc());
                }
            }
        }, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before loadMessages runs, because its callbacks write
        // to the bound fields.
        setContentView(R.layout.act_my_new);
        ButterKnife.bind(this);
        loadMessages();
        initViews();
    }

}
