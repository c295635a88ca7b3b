/*
 * Shows the evaluations of one product in a list inside a scroll view, and tracks in
 * DateUtils2.scrolledToTop whether that scroll view is at its top. onCreateView binds the views
 * and runs initViews, which builds the adapter over evaluateList and requests the first page.
 * setGoodId stores the product id and requests again. handleEvaluateResult handles each reply: it
 * replaces the list contents, shows the empty label when nothing came back and advances page.
 * onDestroyView releases the bound views.
 */
package com.dalletro.store.fragment.product;

import SunStarView.MyListView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.GoodEvaluateBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.store.adapter.GoodEvaluateAdapter;
import com.dalletro.store.widget.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodEvaluateFragment extends Fragment {

    private View rootView;
    private Unbinder unbinder;

    @BindView(R.id.ping_lun_tv)
    TextView pingLunTv;
    @BindView(R.id.myScrollview)
    MyScrollView myScrollview;

    /**
     * listView is looked up by hand from rootView, so the unbinder does not clear it.
     */
    private MyListView listView;
    private GoodEvaluateAdapter adapter;
    private String goodId;
    private int page = 1;

    /**
     * The adapter is built over this list object, so the list is cleared and refilled in place and
     * never reassigned.
     */
    private List<GoodEvaluateBean.DataBean.ListBean> evaluateList = new ArrayList<>();

    private void initViews() {
        page = 1;

        listView = (MyListView) rootView.findViewById(R.id.pull_Not_at_the);

        adapter = new GoodEvaluateAdapter(getActivity(), evaluateList);

        myScrollview.setScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollToBottom() {

            }

            @Override
            public void onScrollToTop() {
            }

            @Override
            public void onScroll(int scrollY) {
                // 记录是否滚动到顶部
                if (scrollY == 0) {
                    // DateUtils2.scrolledToTop is true only while the scroll view is at offset 0; any
                    // other offset clears it.
                    DateUtils2.scrolledToTop = true;
                } else {
                    DateUtils2.scrolledToTop = false;
                }
            }

            @Override
            public void notBottom() {
            }
        });
        listView.setAdapter(adapter);
        // A failure while issuing the request is printed and swallowed, so view creation still
        // returns rootView.
        try {
            loadEvaluates();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadEvaluates() {
        Map<String, String> params = new HashMap<>();
        // page is sent as a decimal string, for example 1 becomes "1". Until setGoodId runs,
        // goodId is still null.
        params.put("page", page + "");
        params.put("gId", goodId);
        OkHttpClientManager.postForm("http://www.mall-service.example/mall/api/shop/mall/evaluatelist",
                new OkHttpClientManager.ResultCallback<GoodEvaluateBean>() {
                    @Override
                    public void onError(Request error, Exception e) {
                        // A reply can arrive after the fragment has detached, when getActivity
                        // returns null, so the toast is skipped then.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(GoodEvaluateBean response) {
                        handleEvaluateResult((GoodEvaluateBean) response);
                    }
                }, params);
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
        // Resetting page to 1 makes the request for the new product start from the first page.
        page = 1;
        try {
            loadEvaluates();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleEvaluateResult(GoodEvaluateBean result) {
        //显示评论数据
        if (result.getMsg().getStatus() != 0) {
            // A non-zero status shows the server's desc text and leaves the list untouched; only
            // status 0 reaches the update below.
            ToastUtils.showToast(getActivity(), result.getMsg().getDesc());
        } else {
            if (result.getData() != null) {
                // Clearing before addAll makes each reply replace the shown evaluations rather
                // than append to them.
                evaluateList.clear();
                evaluateList.addAll(result.getData().getList());
                // pingLunTv is null after onDestroyView, so this check keeps a late reply from
                // touching an unbound view.
                if (evaluateList.size() < 1 && pingLunTv != null) {
                    pingLunTv.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                page++;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_graphic_evaluate, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
