/*
 * Lets the user write comments on an order's goods and posts them as one form request. onCreate
 * binds the views and calls initView, which reads the order id extra, fills the list and sets the
 * release button's click handler. That handler shows a progress dialog, checks that some item has
 * content, builds the form map and posts it. Every exit path dismisses the dialog.
 */
package com.dalletro.store.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.OrderStateBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.store.adapter.CommentAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Submits one comment per filled item of DateUtils2.commentGoods. That shared list feeds both the
 * adapter and the request.
 */
public class CommentActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.comment_name_cb)
    CheckBox commentNameCb;
    @BindView(R.id.register_declare_tv)
    TextView registerDeclareTv;
    @BindView(R.id.comment_release_tv)
    TextView commentReleaseTv;
    @BindView(R.id.comment_lv)
    ListView commentLv;

    private CommentAdapter commentAdapter;
    private String orderId;
    /**
     * Written only by the check loop in the click handler and kept between clicks, so with an
     * empty goods list the previous click's result is reused.
     */
    private boolean hasContent = false;

    public void back(View view) {
        finish();
    }

    public void initView() {

        titleNameTv.setText("评论");
        titleBackIv = (ImageView) findViewById(R.id.title_back_iv);
        titleBackIv.setVisibility(View.VISIBLE);

        // The request below takes its oId from the first goods item, not from this field.
        orderId = getIntent().getStringExtra("oId");

        // The adapter gets the same list object that the click handler reads, so the content
        // submitted is read from those same item objects.
        commentAdapter = new CommentAdapter(CommentActivity.this, DateUtils2.commentGoods);
        commentLv.setAdapter(commentAdapter);

        commentReleaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens before validation, so the empty-content branch and both network
                // callbacks each dismiss it.
                SunStarUtils.DialogUtils.showProgress(CommentActivity.this, "提交评论中");
                // After this loop hasContent equals whether any item has content.
                for (int i = 0; i < DateUtils2.commentGoods.size(); i++) {
                    if (!TextUtils.isEmpty(DateUtils2.commentGoods.get(i).getContent())) {
                        hasContent = true;
                        break;
                    } else {
                        hasContent = false;
                    }
                }
                if (hasContent == false) {
                    Toast.makeText(CommentActivity.this, "请填写评论内容", Toast.LENGTH_SHORT).show();
                    SunStarUtils.DialogUtils.dismissProgress();
                } else {
                    Map map = new HashMap();
                    // Member id turned into text by concatenation with an empty string.
                    map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
                    String gIds = "";
                    for (int i = 0; i < DateUtils2.commentGoods.size(); i++) {
                        if (!TextUtils.isEmpty(DateUtils2.commentGoods.get(i).getContent())) {
                            // Adds one key per filled item, named content plus its gId. An item
                            // with gId 12 and text good becomes content12=good. Empty items are
                            // left out of both the keys and gIds. A repeated gId overwrites the
                            // earlier text but appears twice in gIds.
                            map.put("content" + DateUtils2.commentGoods.get(i).getgId(), DateUtils2.commentGoods.get(i).getContent());
                            gIds += "," + DateUtils2.commentGoods.get(i).getgId();
                        }
                    }
                    // Drops the leading comma, turning ",12,15" into "12,15". At least one item had
                    // content, so gIds holds at least one id here.
                    map.put("gId", gIds.substring(1, gIds.length()));
                    // Taken from the first item in the list, even if that item had no content.
                    map.put("oId", DateUtils2.commentGoods.get(0).getoId());
                    OkHttpClientManager.postForm("http://www.store.example/app/api/shop/order/comment", new OkHttpClientManager.ResultCallback<OrderStateBean>() {
                        @Override
                        public void onError(Request httpError, Exception e) {
                            // On a network failure the dialog closes and a toast shows, leaving
                            // the screen open for another try.
                            SunStarUtils.DialogUtils.dismissProgress();
                            Toast.makeText(CommentActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(OrderStateBean response) {
                            // Only status 0 closes the screen. Any other status closes the dialog
                            // and shows the message, leaving the screen open.
                            if (response.getMsg().getStatus() == 0) {
                                SunStarUtils.DialogUtils.dismissProgress();
                                Toast.makeText(CommentActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                SunStarUtils.DialogUtils.dismissProgress();
                                Toast.makeText(CommentActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, map);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_comment);
        ButterKnife.bind(this);
        initView();
    }
}
