/*
 * Lists the current member's published orders in a pull-to-refresh list, loaded page by page from
 * a form POST. Each new view is bound and starts a load from page one. Pulling down reloads page
 * one; pulling up asks for the next page until currentPage reaches totalPages. A response either
 * replaces (page one) or extends both lists in place, notifies the shared adapter and toggles the
 * empty-state image. A progress dialog shown in onCreate is dismissed by whichever callback
 * arrives.
 */
package com.dalletro.homeservice.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.adapter.TaskOrderAdapter;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.JoTaskList;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ProgressDialogUtil;
import com.dalletro.common.utils.UserPrefs;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的发布：全部订单
 */

public class OrderAllFrag extends Fragment{
    @BindView(R.id.orderAll_listView)
    PullToRefreshListView orderAllListView;
    @BindView(R.id.myPublish_iv)
    ImageView myPublishIv;
    private TaskOrderAdapter adapter;
    private Unbinder unbinder;
    /**
     * currentPage is the page last requested, starting at 1. totalPages stays 0 until a response
     * arrives, so any pull-up before then ends with the no-more-data toast.
     */
    private int currentPage = 1, totalPages = 0, pageSize = 10;
    /**
     * Both lists are only cleared and appended, never reassigned, because the adapter is built
     * with these same instances.
     */
    private List<TaskBean> taskList = new ArrayList<>();
    private List<JoTaskList> joTaskList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载进度圈
        ProgressDialogUtil.show(getContext(), "数据加载中...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding returns the unbinder kept for onDestroyView, and the load starts only after
        // binding because its callbacks use the list view.
        View view  = inflater.inflate(R.layout.publish_orderall,null);
        unbinder = ButterKnife.bind(this, view);
        initListView();
        resetAndLoad();
        return view;
    }

    /**
     *  初始化LisView数据
     */
    private void initListView() {
        adapter = new TaskOrderAdapter(getActivity(), taskList, joTaskList);
        orderAllListView.setAdapter(adapter);
        orderAllListView.setMode(PullToRefreshBase.Mode.BOTH);
        orderAllListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is reduced by one, so the row at position 1 opens taskList.get(0).
                startActivity(new Intent(getActivity(), ServiceOrderDetailActivity.class)
                        .putExtra("dataId", taskList.get(position - 1).getJO_ID()));
            }
        });
        orderAllListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after a response reports 3 pages, pulls at pages 1 and 2 load pages 2
                // and 3, and a pull at page 3 only stops the spinner and shows the toast.
                if (currentPage >= totalPages) {
                    orderAllListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            orderAllListView.onRefreshComplete();
                            Toast.makeText(getActivity(), "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100);
                } else {
                    currentPage++;
                    loadData();
                }
            }
        });
    }

    private void updateEmptyView() {
        // The field is null once onDestroyView has unbound the views, which can happen before a
        // pending response comes back.
        if (myPublishIv != null) {
            if (taskList.size() == 0) {
                myPublishIv.setVisibility(View.VISIBLE);
            } else {
                myPublishIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     *   加载数据
     */
    public void loadData() {
        Log.i("test-x","getData-0");
        Map<String, String> params = new HashMap<>();
        params.put("status", "");
        params.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
        params.put("page", String.valueOf(currentPage));
        params.put("pageSize", pageSize + "");
        OkHttpClientManager.postForm("http://www.homeservice.example/api/jujia/perMyRelease", new OkHttpClientManager.ResultCallback<FatherBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ProgressDialogUtil.dismiss();
                // Undoes the increment from a failed pull-up, so a failure on page 3 leaves
                // currentPage at 2 and the next pull asks for page 3 again; page 1 is never
                // decremented.
                if (currentPage > 1) {
                    currentPage--;
                }
                if (orderAllListView != null) {
                    orderAllListView.onRefreshComplete();
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(FatherBean response) {
                ProgressDialogUtil.dismiss();
                // totalPages is refreshed from every response, so a change in the server's page
                // count takes effect on the next pull-up check.
                totalPages = Integer.valueOf(response.getData().getPageInfo().getTotalPage());
                // 首页，清空集合
                if (currentPage == 1) {
                    taskList.clear();
                    joTaskList.clear();
                }
                // 将数据填入集合中
                taskList.addAll(response.getData().getList());
                joTaskList.addAll(response.getData().getJolist());
                adapter.notifyDataSetChanged();

                // Same null guard as in updateEmptyView, because the view may already be unbound
                // when the response arrives.
                if (orderAllListView != null) {
                    orderAllListView.onRefreshComplete();
                }

                updateEmptyView();
            }
        }, params);

    }

    /**
     * 重新加载数据
     */
    public void resetAndLoad() {
        // The activity calls this on restart, and onCreateView on each new view, to rebuild the
        // list from page 1.
        currentPage = 1;
        loadData();
    }

}
