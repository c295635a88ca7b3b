/*
 * Shows the signed-in member's messages in a pull-to-refresh list, fetched ten rows per page by
 * form POST. onCreate binds the views and calls initViews, which sets the header and footer
 * labels, sends the first page request and registers the pull listeners; only after that does
 * onCreate build the adapter over messageList. Pulling down resets pageNumber to 1 and empties the
 * list before reloading, and pulling up raises pageNumber and appends. Each reply stops any
 * running refresh and adds its rows to messageList.
 */
package com.dalletro.common.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.adapter.MyMessageAdapter;
import com.dalletro.common.bean.MyMessageBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressDialogUtil;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 我的消息
 */
public class MyMessageActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.mymessage_pull)
    PullToRefreshListView listView;
    private MyMessageAdapter messageAdapter;
    private Context context;
    /**
     * Backing list handed to the adapter in onCreate; it is only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<MyMessageBean.DataBean.GDatingMessageListBean> messageList = new ArrayList<>();
    ILoadingLayout headerLoadingLayout;
    ILoadingLayout footerLoadingLayout;
    String lastUpdateTime;
    /**
     * 1-based page sent as the page parameter. The first load sends page=1, and two pull-ups then
     * send 2 and 3.
     */
    private int pageNumber = 1;
    private int pageStart = 1;

    public void back(View view) {
        finish();
    }

    public void initViews() {
        context = this;
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.user_leave_message);

        // Mode BOTH allows both gestures; the proxy flags (true,false) select only the header and
        // (false,true) only the footer, so each end gets its own labels.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        headerLoadingLayout = listView.getLoadingLayoutProxy(true, false);
        headerLoadingLayout.setPullLabel("下拉刷新...");
        headerLoadingLayout.setRefreshingLabel("正在刷新数据中...");
        headerLoadingLayout.setReleaseLabel("放开刷新...");
        footerLoadingLayout = listView.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载更多...");
        footerLoadingLayout.setRefreshingLabel("加载更多数据中...");
        footerLoadingLayout.setReleaseLabel("放开加载更多...");
        try {
            messageList.clear();
            // The request is only sent here; the messageAdapter its callback notifies is created
            // right after initViews returns in onCreate.
            loadMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                lastUpdateTime = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                headerLoadingLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);
                try {
                    // Page, list and redraw are reset before the request so the reply replaces the
                    // old rows rather than appending to them.
                    pageNumber = 1;
                    messageList.clear();
                    messageAdapter.notifyDataSetChanged();
                    loadMessages();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                try {
                    // The next page is appended after the rows already listed.
                    pageNumber = pageNumber + 1;
                    loadMessages();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadMessages() {
        Map<String, String> map = new HashMap<>();
        map.put("rows", "10");
        map.put("page", String.valueOf(pageNumber));
        // Concatenating with an empty string turns the member's GDM_ID into the form value.
        map.put("id", UserPrefs.getInstance().getMember().getGDM_ID() + "");
        OkHttpClientManager.postForm("http://www.service.example/app/api/dating/gDating/gDatingMessageList", new OkHttpClientManager.ResultCallback<MyMessageBean>() {

            @Override
            public void onError(Request httpError, Exception e) {
                // Besides the toast, onError dismisses the shared progress dialog and ends any
                // refresh so the list accepts another pull.
                ProgressDialogUtil.dismiss();
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                Toast.makeText(context, "网络获取信息错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(MyMessageBean response) {
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // Status 0 means success; any other status shows the server's desc text. Rows are
                // appended for both refresh and next page, since refresh already cleared the list
                // and redrew it empty.
                if (response.getMsg().getStatus() == 0) {
                    messageList.addAll(response.getData().getGDatingMessageList());
                    if (messageList.size()>0){
                        messageAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(context, response.getMsg().getDesc());
                }
            }
        }, map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_leave_message);
        ButterKnife.bind(this);
        initViews();
        // Built after initViews has set context, and over the same messageList the callbacks
        // append to.
        messageAdapter = new MyMessageAdapter(messageList, context);
        listView.setAdapter(messageAdapter);
    }
}
