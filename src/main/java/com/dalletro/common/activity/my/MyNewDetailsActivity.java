/*
 * Shows one of two message feeds for the signed-in member, chosen by the int TAG extra: 0, or no
 * intent, gives system messages, and any other value gives the order assistant feed. onCreate
 * binds the views, readIntentExtras stores messageType and sends the first request, and initView
 * sets the title, the loading labels and the pull listeners. Each loadMessages call posts the
 * member id, rows=10 and the current page, sets a fresh adapter over the matching list, and
 * appends the reply to that list. Both lists exist, but only the one matching messageType is
 * filled.
 */
package com.dalletro.common.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.adapter.OrderMessageAdapter;
import com.dalletro.common.adapter.SystemMessageAdapter;
import com.dalletro.common.bean.OrderMessageBean;
import com.dalletro.common.bean.SystemMessageBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 我的——系统消息——进入详情
 */
public class MyNewDetailsActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    private SystemMessageAdapter systemAdapter;
    private OrderMessageAdapter orderAdapter;
    private Context context;
    @BindView(R.id.pullto_listview)
    PullToRefreshListView listView;
    ILoadingLayout headerLoadingLayout;
    ILoadingLayout footerLoadingLayout;
    String lastUpdateTime;
    /**
     * 0 selects system messages and any other value selects order messages; it is set once in
     * readIntentExtras and read on every load.
     */
    private int messageType;
    /**
     * 1-based page sent as page; pull-down resets it to 1 and pull-up adds 1.
     */
    private int pageNumber = 1;
    private List<SystemMessageBean.DataBean.MemberMessageListBean> systemMessages = new ArrayList<>();
    private List<OrderMessageBean.DataBean.ListBean> orderMessages = new ArrayList<>();

    public void back(View view) {
        finish();
    }

    public void readIntentExtras() {
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra returns 0 when TAG is absent, the same as the missing-intent branch.
            messageType = intent.getIntExtra("TAG", 0);
        } else {
            messageType = 0;
        }
        try {
            // The first page is requested before initView; listView is already bound by then,
            // which loadMessages needs in order to set its adapter.
            loadMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initView() {
        titleBackIv.setVisibility(View.VISIBLE);
        if (messageType == 0) {
            titleNameTv.setText(R.string.system_message);
        } else {
            titleNameTv.setText(R.string.order_assistant);
        }
        initLoadingLayouts();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                lastUpdateTime = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
                try {
                    pageNumber = 1;
                    // Both lists are cleared whatever the type; the reload then sets a new adapter
                    // over the emptied list.
                    systemMessages.clear();
                    orderMessages.clear();
                    loadMessages();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                try {
                    pageNumber = pageNumber + 1;
                    loadMessages();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void initLoadingLayouts() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        headerLoadingLayout = listView.getLoadingLayoutProxy(true, false);
        headerLoadingLayout.setPullLabel("下拉刷新...");
        headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");
        headerLoadingLayout.setReleaseLabel("放开刷新...");
        footerLoadingLayout = listView.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载更多...");
        footerLoadingLayout.setRefreshingLabel("加载更多数据中...");
        footerLoadingLayout.setReleaseLabel("放开加载更多...");
    }

    public void loadMessages() {
        HashMap<String, String> map = new HashMap<>();
        // The member's M_ID becomes the mId form value through string concatenation.
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        map.put("rows", "10");
        map.put("page", pageNumber + "");
        if (messageType == 0) {
            // A new adapter is built and set on every call, pull-ups included; the list it wraps
            // still holds earlier pages, so the view shows all pages loaded so far.
            systemAdapter = new SystemMessageAdapter(systemMessages, context);
            listView.setAdapter(systemAdapter);
            OkHttpClientManager.postForm("http://www.service.example/app/api/members/members/getMemberMessages", new OkHttpClientManager.ResultCallback<SystemMessageBean>() {

                @Override
                public void onError(Request httpError, Exception e) {
                    // Ending the refresh here, as on success, lets the list be pulled again after
                    // a failed request.
                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    ToastUtils.show(context, "网络链接失败");
                }

                @Override
                public void onResponse(SystemMessageBean response) {
                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    // Status 0 is success; the appended rows are redrawn only when the list ends
                    // up non-empty.
                    if (response.getMsg().getStatus() == 0) {
                        systemMessages.addAll(response.getData().getMemberMessageList());
                        if (systemMessages.size() > 0) {
                            systemAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.show(context, response.getMsg().getDesc());
                    }
                }
            }, map);
        } else {
            orderAdapter = new OrderMessageAdapter(orderMessages, context);
            listView.setAdapter(orderAdapter);
            OkHttpClientManager.postForm("http://www.service.example/app/api/shop/order/orderassistant", new OkHttpClientManager.ResultCallback<OrderMessageBean>() {

                @Override
                public void onError(Request httpError, Exception e) {
                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    ToastUtils.show(context, "网络链接失败");
                }

                @Override
                public void onResponse(OrderMessageBean response) {
                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                    if (response.getMsg().getStatus() == 0) {
                        // Order rows are added only when the page has rows and pageNumber does not
                        // exceed totalPage. With totalPage 3, a pull-up to page 4 adds nothing
                        // even if rows come back.
                        if (response.getData().getList().size() > 0 && pageNumber <= response.getData().getPageInfo().getTotalPage()) {
                            orderMessages.addAll(response.getData().getList());
                            orderAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.show(context, response.getMsg().getDesc());
                    }
                }
            }, map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_new_details);
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
