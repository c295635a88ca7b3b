/*
 * Lists the signed-in member's own posts, five per request, in a pull-to-refresh list backed by
 * MyPostAdapter. The first page is requested in onCreate. Pull-down clears the rows and reloads
 * page 1, and pull-up requests the next page; successful responses are appended to posts. The
 * adapter is created inside initViews over that same list, and row taps have no effect.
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
import com.dalletro.common.bean.GetPostBarsBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.adapter.MyPostAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPostsFragment extends Fragment {

    private View rootView;
    private PullToRefreshListView listView;
    ILoadingLayout headerLayout;
    ILoadingLayout footerLayout;
    String lastUpdateTime;
    private Context context;
    private MyPostAdapter adapter;
    /**
     * The page last requested. It is reset to 1 by pull-down, raised by pull-up, and lowered on
     * error when above 1.
     */
    private int page = 1;
    /**
     * Shared with the adapter, so every clear or append here needs a notify to reach the screen.
     */
    private List<GetPostBarsBean.DataBean.FInvitationPostListBean> posts = new ArrayList<>();

    public MyPostsFragment() {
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

        // Row taps are registered but do nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // The adapter wraps the posts list directly, so posts loaded by onCreate before the view
        // existed appear when it is attached.
        adapter = new MyPostAdapter(posts, context);
        listView.setAdapter(adapter);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
                lastUpdateTime = DateUtils.formatDateTime(
                        getContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                headerLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);

                try {
                    page = 1;
                    // Clearing and notifying at once empties the screen before the new first page
                    // arrives; the page is reset first so the request asks for page 1.
                    posts.clear();
                    adapter.notifyDataSetChanged();
                    loadPosts();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
                try {
                    // Moves to the next page; onError undoes this so the next pull-up asks for the
                    // same page again.
                    page += 1;
                    loadPosts();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadPosts() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        map.put("page", page + "");
        map.put("rows", "5");

        OkHttpClientManager.postForm("http://www.social-app.example/ggw/api/postBar/postBar/getmePostBar", new OkHttpClientManager.ResultCallback<GetPostBarsBean>() {
            @Override
            public void onError(Request error, Exception e) {
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // Steps back after a failed pull-up, but never below page 1.
                if (page > 1) {
                    page -= 1;
                }
                ToastUtils.show(context, "请检查网络链接");
                // The exception message is logged in addition to the toast.
                LogUtils.error("CommDetailAct", e.getMessage());
            }

            @Override
            public void onResponse(GetPostBarsBean response) {
                onSuccess(response);
            }

            public void onSuccess(GetPostBarsBean bean) {
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }

                // Status 0 is treated as success; otherwise the server's desc is shown and the
                // list is left as it was.
                if (bean.getMsg().getStatus() == 0) {
                    posts.addAll(bean.getData().getfInvitationPostList());
                    // The notify is skipped when the list is still empty; a pull-down has already
                    // notified after clearing, so the screen already shows no rows.
                    if (posts.size() > 0) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(context, bean.getMsg().getDesc());
                }
            }
        }, map);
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
            // The first page is requested before onCreateView, so results can land in posts before
            // the adapter is made over that list.
            loadPosts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_transaction, container, false);

        initViews();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
