/*
 * Screen where the user writes a message and submits it as a form post. onCreate sets the layout,
 * binds the views, stores the context, and then wires cancel and submit to one shared click
 * listener. On submit, the listener reads the edited text and the "gdmId" intent extra, and
 * sendMessage posts them together with the stored member's GDM_ID. The response callback closes
 * the activity when the returned status is 0, and in every response case it shows the returned
 * description as a toast.
 */
package com.dalletro.community.activity.mate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class SendMessageActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;

    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @BindView(R.id.edit_messager_center)
    EditText editMessage;

    @BindView(R.id.tv_cancel)
    TextView cancelTv;

    @BindView(R.id.tv_submit)
    TextView submitTv;

    /**
     * Set by initContext during onCreate; the click listener and the network callback use it for
     * toasts, so they rely on onCreate having run first.
     */
    private Context context;

    /**
     * Refreshed from getIntent on each submit click, not in onCreate.
     */
    private Intent intent;
    /**
     * Sends the three values as form fields named content, toId and gdmId. The result arrives
     * later through the callback. On a network error, an error toast is shown and the screen stays
     * open.
     */
    public void sendMessage(String content, String toId, String gdmId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("toId", toId);
        params.put("gdmId", gdmId);

        OkHttpClientManager.postForm("https://www.community.example/app/api/dating/gDating/insertMessage", new OkHttpClientManager.ResultCallback<ParentBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showToast(context, "网络链接错误，请稍后再试");
            }

            @Override
            public void onResponse(ParentBean response) {
                handleResponse(response);
            }

            public void handleResponse(ParentBean response) {
                // Status 0 finishes the activity and any other status keeps it open; either way,
                // the server's description is shown next.
                if (response.getMsg().getStatus() == 0) {
                    SendMessageActivity.this.finish();
                }
                ToastUtils.showToast(context, response.getMsg().getDesc());
            }
        }, params);

    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_post_message_center);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout. initViews then uses the bound fields, so it must run after this.
        ButterKnife.bind(this);
        initContext();
        initViews();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    finish();
                    break;
                case R.id.tv_submit:
                    intent = getIntent();

                    String content = editMessage.getText().toString();
                    // Empty text, or text equal to the fixed string compared here, is not sent; a
                    // toast is shown instead.
                    if (!content.equals("") && !content.equals("请编辑内容")) {
                        // When the extra equals "", nothing is sent and no toast appears. A
                        // missing extra is null, and null passes this check.
                        if (!"".equals(intent.getStringExtra("gdmId"))) {
                            String gdmId = intent.getStringExtra("gdmId");
                            // Any exception from reading the stored member or starting the request
                            // is only printed, so the user sees no feedback on that path.
                            try {
                                sendMessage(content, gdmId, UserPrefs.getInstance().getMember().getGDM_ID() +"");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        ToastUtils.showToast(context, "留言不能为空");
                    }

                    break;
            }
        }
    };

    public void initViews() {
        titleNameTv.setText("留言中心");
        titleBackIv.setVisibility(View.VISIBLE);
        // Both buttons share clickListener, which tells them apart by view id.
        cancelTv.setOnClickListener(clickListener);
        submitTv.setOnClickListener(clickListener);
    }

    public void initContext() {
        context = this;
    }
}
