/*
 * Shows a product's description line and its images in a vertical RecyclerView. It keeps
 * DateUtils2.scrolledToTop in step with whether the first row is visible. onCreateView binds the
 * view, takes the activity as context and builds the adapter in initRecyclerView. setDetails later
 * pushes the text and image list into that adapter, so it must run only after onCreateView.
 */
package com.dalletro.store.fragment.product;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalletro.common.R;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.store.adapter.GoodsDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class GraphicDetailsFragment extends Fragment {
    private String logTag = "GraphicDetailsFragment";
    private View rootView;
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.recyclerview_goods_detail)
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;


    private GoodsDetailAdapter adapter;
    /**
     * Handed to the adapter at construction and later refilled in place by setDetails.
     */
    private List<String> imageUrls = new ArrayList<>();
    private String goodsDesc  = "";

    private void initRecyclerView() {
        adapter = new GoodsDetailAdapter(context, goodsDesc, imageUrls);
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag changes only when the scroll state changes, not on every offset. With
                // no items, the first visible position is RecyclerView.NO_POSITION (-1), which
                // counts as not at top.
                layoutManager.findLastVisibleItemPosition();
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                // 记录是否滚动到顶部
                if (firstItem == 0) {
                    DateUtils2.scrolledToTop = true;

                    LogUtils.log(logTag,"---------------isTop--------------");
                }else {
                    DateUtils2.scrolledToTop = false;

                    LogUtils.log(logTag,"isNotTop");

                }
            }
        });
    }

    public void setDetails(String goodsDesc, String images) {
        if (!TextUtils.isEmpty(goodsDesc)) {
            // The pipe is escaped because split takes a regex. Segments are joined with no
            // separator and each dash becomes a colon, so "Color-Red|Size-L" gives
            // "Color:RedSize:L". An empty goodsDesc keeps the previous text.
            String[] args = goodsDesc.split("\\|");
            this.goodsDesc = "";
            for (String desc : args) {
                this.goodsDesc += desc.replace("-", ":");
            }
        }

        LogUtils.log(logTag,"goodsDesc"+this.goodsDesc);
        adapter.setTitle(this.goodsDesc);
        if (!TextUtils.isEmpty(images)) {
            if (imageUrls != null) {
                imageUrls.clear();
            }
            // Splits on commas, so "a.jpg,b.jpg" yields two URLs. An empty images string keeps the
            // old list and skips the notify.
            String[] args = images.split(",");
            for (int i = 0; i < args.length; i++) {
                imageUrls.add(args[i]);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_graphic_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        context = getActivity();

        initRecyclerView();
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
