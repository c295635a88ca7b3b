/*
 * Shows the signed-in member's followed post bars in a pull-to-refresh list, five per page.
 * onCreate starts two requests: the post-bar class list, and the first page of attentions.
 * Attention results are appended to the list MyAttentionAdapter reads, and the adapter is then
 * notified. Pull-down resets to page 1 and clears the list; pull-up asks for the next page, and a
 * failed request steps the page back. Tapping a row looks up a post-bar class from the row's
 * FPB_ID and opens ExchangeActivity with it.
 */
package com.dalletro.community.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.MyAttentionBean;
import com.dalletro.common.bean.PostBarClassBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;
import com.dalletro.community.activity.exchange.ExchangeActivity;
import com.dalletro.community.adapter.MyAttentionAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAttentionFragment extends Fragment {
    private View rootView;
    private PullToRefreshListView listView;
    ILoadingLayout headerLayout;
    ILoadingLayout footerLayout;
    String lastUpdateTime;
    /**
     * The page last requested. It starts at 1, pull-up raises it, pull-down resets it, and a
     * failed load lowers it again when it is above 1.
     */
    private int page = 1;
    private Context context;
    private Intent intent;
    private MyAttentionAdapter adapter;
    /**
     * Shared with the adapter. Only pull-down clears it and only successful responses append to
     * it, so each change must be followed by notifyDataSetChanged.
     */
    private List<MyAttentionBean.DataBean.AttationListBean> attentions = new ArrayList<>();
    /**
     * Filled by loadPostBarClasses. Row taps index into it, so until it has loaded, a tap shows
     * the network toast instead of opening anything.
     */
    private List<PostBarClassBean.DataBean.PostClassListBean> postClasses = new ArrayList<>();

    public MyAttentionFragment() {
    }

    private void initViews() {
        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_Not_at_the);

        // BOTH turns on both the header refresh and the footer load-more, which call the two
        // OnRefreshListener2 methods below.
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
                    // List positions are one ahead of the data, so position 1 maps to attentions
                    // index 0.
                    int i = position - 1;
                    if (i < attentions.size()) {
                        if (postClasses.size() == 0) {
                            ToastUtils.show(getActivity(), "网络链接异常，请稍后再试");
                        } else {
                            // FPB_ID is used as a one-based index into postClasses, so FPB_ID 3
                            // selects postClasses.get(2). This needs the class list ordered by id
                            // with no gaps.
                            int fpbId = attentions.get(i).getFPB_ID() - 1;
                            PostBarClassBean.DataBean.PostClassListBean postBean = postClasses.get(fpbId);
                            openPostBar(postBean, ExchangeActivity.class);
                        }
                    }
                }
            }
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
                // Builds the "last updated" text from the current time as an abbreviated date and
                // time.
                lastUpdateTime = DateUtils.formatDateTime(
                        getContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                headerLayout.setLastUpdatedLabel("最近更新:" + lastUpdateTime);

                try {
                    // The page is reset and the list cleared before the request, so the response
                    // replaces the rows instead of adding to them. The adapter is not notified
                    // until the response or error arrives.
                    page = 1;
                    attentions.clear();
                    loadAttentions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
                try {
                    // The page is raised before the request; onError lowers it again, so the next
                    // pull-up retries the same page.
                    page += 1;
                    loadAttentions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keeps the intent in a field, passes the class bean as the "PostBean" extra and starts the
     * given activity.
     */
    private void openPostBar(PostBarClassBean.DataBean.PostClassListBean postBean, Class class_) {
        intent = new Intent(getActivity(), class_);
        intent.putExtra("PostBean", postBean);
        startActivity(intent);
    }

    private void loadAttentions() {
        HashMap<String, String> map = new HashMap<>();
        // The member id from UserPrefs is sent as a string, so a member must be stored there
        // before any load runs.
        map.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
        map.put("page", page + "");
        // Each request asks for five rows, so page n covers rows 5(n-1)+1 to 5n.
        map.put("rows", "5");

        OkHttpClientManager.postForm("http://www.social-app.example/ggw/api/postBar/postBar/getmeAttation", new OkHttpClientManager.ResultCallback<MyAttentionBean>() {
            @Override
            public void onError(Request error, Exception e) {
                // Stops the spinner for whichever pull started the load; the first load from
                // onCreate starts none.
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }
                // Undoes the pull-up increment, but page 1 never drops to 0.
                if (page > 1) {
                    page -= 1;
                }
                // Notifies anyway, so a list cleared by pull-down is redrawn even when no new rows
                // came back.
                adapter.notifyDataSetChanged();
                ToastUtils.show(context, "请检查网络链接");
            }

            @Override
            public void onResponse(MyAttentionBean response) {
                onSuccess(response);
            }

            // Not an override; onResponse forwards each parsed response here.
            public void onSuccess(MyAttentionBean bean) {
                if (listView.isRefreshing()) {
                    listView.onRefreshComplete();
                }

                // Status 0 is treated as success; any other status shows the server's desc text
                // and adds nothing.
                if (bean.getMsg().getStatus() == 0) {
                    // New rows go after existing ones, so page 2 follows page 1 in the list.
                    attentions.addAll(bean.getData().getAttationList());
                } else {
                    ToastUtils.show(context, bean.getMsg().getDesc());
                }
                adapter.notifyDataSetChanged();
            }
        }, map);
    }

    private void loadPostBarClasses() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");

        OkHttpClientManager.postForm("http://www.social-app.example/ggw/api/postBar/postBar/getPostBarClass", new OkHttpClientManager.ResultCallback<PostBarClassBean>() {
            @Override
            public void onError(Request error, Exception e) {
                ToastUtils.show(getActivity(), "请检查网络链接");
            }

            @Override
            public void onResponse(PostBarClassBean response) {
                onSuccess(response);
            }

            public void onSuccess(PostBarClassBean bean) {
                if (bean.getMsg().getStatus() == 0) {
                    // Clearing before addAll makes a repeated load replace the classes instead of
                    // duplicating them.
                    postClasses.clear();
                    postClasses.addAll(bean.getData().getPostClassList());
                } else {
                    ToastUtils.show(getActivity(), bean.getMsg().getDesc());
                }
            }
        }, map);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for toasts and for building the adapter.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both loads start before any view exists; their callbacks fill the lists that
        // onCreateView later hands to the adapter.
        loadPostBarClasses();

        try {
            loadAttentions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_transaction, container, false);

        initViews();

        // Built after initViews over the same attentions list the requests fill, so rows that
        // loaded earlier show up at once.
        adapter = new MyAttentionAdapter(attentions, context);
        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
