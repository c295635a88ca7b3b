/*
 * Shows the member's orders for the status value "2" in a pull-to-refresh list, loading 10 orders
 * per page by form POST. A tap opens the detail screen for a result. onCreateView binds the views,
 * wires the list in setupListView, then loads page 1 through reloadOrders. Pull-down resets the
 * page; pull-up advances it until totalPages is reached. The loadOrders callbacks share
 * pageNumber, totalPages and both backing lists with the listeners, and they check for the view
 * fields being nulled by onDestroyView.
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
import com.dalletro.common.utils.UserPrefs;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderWorkingFrag extends Fragment {

    /**
     * The request code attached when the detail screen is started for a result from an item click.
     */
    private final int REQUEST_CODE = 1201 ;

    @BindView(R.id.orderAll_listView)
    PullToRefreshListView orderAllListView;

    @BindView(R.id.myPublish_iv)
    ImageView myPublishIv;

    /**
     * The 1-based page that loadOrders will request. Pull-up raises it, pull-down and reloadOrders
     * reset it, and a failure lowers it again.
     */
    private int pageNumber = 1;
    /**
     * Taken from each response. Its starting value of 0 means a pull-up before the first response
     * reports no more data.
     */
    private int totalPages = 0;


    /**
     * The adapter's rows, kept paired with joTasks: page 1 replaces both lists and later pages
     * append to both. Clicks read JO_ID from here.
     */
    private List<TaskBean> tasks = new ArrayList<TaskBean>();
    private List<JoTaskList> joTasks = new ArrayList<JoTaskList>();

    private TaskOrderAdapter adapter;
    private Unbinder unbinder;

    /**
     * Must follow ButterKnife.bind, because it uses orderAllListView, and precede the first load,
     * because the callback calls adapter.notifyDataSetChanged.
     */
    private void setupListView() {

        adapter = new TaskOrderAdapter(getActivity(),tasks,joTasks);
        orderAllListView.setAdapter(adapter);
        orderAllListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position runs one ahead of tasks, so i-1 selects the row whose JO_ID
                // is passed as dataId.
                Intent intent =new Intent(getActivity(), ServiceOrderDetailActivity.class)
                        .putExtra("dataId",tasks.get(i-1).getJO_ID());
                // Started for a result, so the detail screen's reply comes back tagged with
                // REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        //设置模式
        orderAllListView.setMode(PullToRefreshBase.Mode.BOTH);

        //设置刷新监听器
        orderAllListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                //重置页码
                pageNumber = 1;
                //刷新
                loadOrders();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Example: with totalPages 1 after the first load, every pull-up lands here. No
                // request is sent; the spinner closes after 100 ms and a toast is shown.
                if (pageNumber >= totalPages) {
                    orderAllListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            orderAllListView.onRefreshComplete();
                            Toast.makeText(getActivity(), "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    },100);
                }else{
                    //页码+1
                    pageNumber ++;
                    //加载
                    loadOrders();
                }


            }
        });
    }

    /**
     * Makes the image visible only while tasks is empty, and skips the update once unbind has
     * nulled the field.
     */
    private void updateEmptyView() {
        if (myPublishIv != null) {
            if (tasks.size() == 0) {
                myPublishIv.setVisibility(View.VISIBLE);
            }else {
                myPublishIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sends status "2", the member id, the current pageNumber and a page size of 10. The callbacks
     * below settle which page the next request uses.
     */
    public void loadOrders() {
        Log.i("test-x","getData-2");
        Map<String, String> params = new HashMap<>();
        params.put("status", "2");
        params.put("mId", String.valueOf(UserPrefs.getInstance().getMember().getM_ID()));
        params.put("page", String.valueOf(pageNumber));
        params.put("pageSize", "10");
        OkHttpClientManager.postForm("http://www.homecare.example/app/api/jujia/perMyRelease",
                new OkHttpClientManager.ResultCallback<FatherBean>() {
                    @Override
                    public void onResponse(FatherBean response) {
                        // The page count comes back as text and is parsed here. A non-numeric
                        // value throws before the lists change.
                        totalPages = Integer.valueOf(response.getData().getPageInfo().getTotalPage());
                        // Page 1 clears both lists so a refresh replaces the rows. After a full
                        // page 1, loading page 2 leaves 20 rows.
                        if (pageNumber == 1) {
                            tasks.clear();
                            joTasks.clear();
                        }
                        tasks.addAll(response.getData().getList());
                        joTasks.addAll(response.getData().getJolist());

                        adapter.notifyDataSetChanged();
                        // The field is null after onDestroyView, so a response that arrives once
                        // the view is gone skips this step.
                        if (orderAllListView != null) {
                            //刷新数据的动作执行完成后，必须调用此方法，否则再次刷新将无法执行
                            //收尾阶段
                            orderAllListView.onRefreshComplete();
                        }
                        updateEmptyView();
                    }

                    @Override
                    public void onError(Request error, Exception e) {
                        // Rolls back the pull-up increment so the same page is retried. A failed
                        // page 2 returns pageNumber to 1, and the next pull-up asks for page 2
                        // again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        if (orderAllListView != null) {
                            orderAllListView.onRefreshComplete();
                        }
                        // Skips the toast once the fragment is detached, when getActivity returns
                        // null.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                , params);
    }

    //刷新订单
    public void reloadOrders() {
        // Starts from page 1, so the response clears both lists before filling them.
        pageNumber = 1;
        //刷新的操作
        loadOrders();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.publish_orderall,null);
        //建立传递关系
        unbinder = ButterKnife.bind(this, view);
        //设置数据源
        setupListView();

        // Runs after setupListView, so the adapter exists when the first response arrives.
        reloadOrders();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        if (unbinder != null) {
            // unbind nulls the view fields. The check covers a view that was never created.
            unbinder.unbind();
        }
    }
}
