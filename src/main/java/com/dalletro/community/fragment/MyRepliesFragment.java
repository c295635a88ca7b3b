/*
 * Lists the replies the signed-in member has written, five per request, in a pull-to-refresh list
 * backed by MyRepliesPostAdapter. onCreate requests the first page, and onCreateView builds the
 * adapter over the same replies list. Pull-down clears the rows, redraws and reloads page 1;
 * pull-up requests the next page. Successful responses are appended, and a failed pull-up steps
 * the page back.
 */
package com.dalletro.community.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.MyRepliesPostBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.adapter.MyRepliesPostAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRepliesFragment extends Fragment {

    private View rootView;
    private PullToRefreshListView listView;
    ILoadingLayout headerLayout;
    ILoadingLayout footerLayout;
    String lastUpdateTime;
    private Context context;
    private MyRepliesPostAdapter adapter;
    /**
     * The page last requested. It is reset to 1 by pull-down, raised by pull-up, and lowered on
     * error when above 1.
     */
    private int page = 1;
    /**
     * Shared with the adapter; only pull-down clears it and only successful responses add to it.
     */
    private List<MyRepliesPostBean.DataBean.CommentListBean> replies = new ArrayList<>();

    public MyRepliesFragment() {
    }

    private void initViews() {
        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_Not_at_the);

        listView.setMode(PullToRefreshBase.Mode.BOTH);
        headerLayout = listView.getLoadingLayoutProxy(true, false);
        headerLayout.setPullLabel("下拉刷新...");// 刚下拉时显示的提示
        headerLayout.setRefreshingLabel("正在刷新数据中...");// 刷新时
        headerLayout.setReleaseLabel("放开刷新...");// 下拉达到一定距离时显示的提示
        footerLayout = listView.getLoadingLayoutProxy(false, true);
        footerLayout.setPullLabel("上拉加载更多...");// 刚上拉时显示的提示
        footerLayout.setRefreshingLabel("加载更多数据中...");// 加载时
        footerLayout.setReleaseLabel("放开加载更多...");// 上拉达到一定距离时显示的提示

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0) {
                    // Positions are one ahead of the data, so position 1 is replies index 0; the
                    // matched branch is empty, so taps have no effect.
                    int i = position - 1;
                    if (i < replies.size()) {
                    }
                }
            }
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
                lastUpdateTime = DateUtils.formatDateTime(
                        getContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                headerLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);

                try {
                    // The list is cleared and redrawn empty first, then the page is reset, so the
                    // request asks for page 1 and its rows start a fresh list.
                    replies.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    loadReplies();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
                try {
                    // Moves to the next page before the request; onError lowers it again so the
                    // same page is retried.
                    page += 1;
                    loadReplies();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadReplies() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        map.put("page", page + "");
        map.put("rows", "5");

        OkHttpClientManager.postForm("http://www.social-app.example/ggw/api/postBar/postBar/GetMeReplyPostBar", new OkHttpClientManager.ResultCallback<MyRepliesPostBean>() {
            @Override
            public void onError(Request error, Exception e) {
                // This error path checks listView for null before stopping the spinner.
                if (listView != null && listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // Undoes a pull-up increment, but page 1 never drops to 0.
                if (page > 1) {
                    page -= 1;
                }
                ToastUtils.show(context, "请检查网络链接");
            }

            @Override
            public void onResponse(MyRepliesPostBean response) {
                onSuccess(response);
            }

            public void onSuccess(MyRepliesPostBean bean) {
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }

                // Status 0 is treated as success; any other status shows the server's desc and
                // leaves the list alone.
                if (bean.getMsg().getStatus() == 0) {
                    replies.addAll(bean.getData().getCommentList());
                    // The notify is skipped while the list is empty; a pull-down has already
                    // notified after its clear.
                    if (replies.size() > 0) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(context, bean.getMsg().getDesc());
                }
            }
        }, map);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only calls the superclass.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The first page is requested before the view exists; its rows wait in replies until
            // onCreateView attaches the adapter.
            loadReplies();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_transaction, container, false);

        initViews();

        // Created after initViews over the shared replies list, so rows that arrived before the
        // view existed show at once.
        adapter = new MyRepliesPostAdapter(replies, context);
        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
