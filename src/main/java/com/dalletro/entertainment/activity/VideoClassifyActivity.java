/*
 * Shows video categories from the server in a four-column vertical grid and opens AudioActivity
 * for a tapped category. onCreate binds views, then setupRecyclerView attaches the adapter to the
 * still-empty classifyList, then loadClassList posts a form request. Its callback fills classList
 * with the raw category records and classifyList with an image/name item built from each one, then
 * refreshes the adapter. Both lists stay index-aligned, so one grid position selects both the
 * category id and its display name.
 */
package com.dalletro.entertainment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.example.administrator.sunstart_library.BaseActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.AClasses;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.VideoClassifyBean;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.entertainment.adapter.VideoClassifyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoClassifyActivity extends BaseActivity {

    @BindView(R.id.video_classify_gv)
    RecyclerView videoClassifyGv;

    /**
     * This is the list handed to the adapter in setupRecyclerView; the response callback appends
     * to it and then notifies the adapter.
     */
    private List<VideoClassifyBean> classifyList = new ArrayList<>();
    private VideoClassifyAdapter classifyAdapter;
    /**
     * Raw category records from the server; entry i is the source of classifyList entry i, which
     * lets a click position index both lists.
     */
    private List<AClasses> classList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_classify;
    }

    @Override
    public boolean isShowBack() {
        return true;
    }

    @Override
    public String getTitleName() {
        return "分类";
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupRecyclerView, because videoClassifyGv stays null until binding
        // assigns it.
        ButterKnife.bind(this);
        setupRecyclerView();
        loadClassList();
    }

    private void setupRecyclerView() {
        classifyAdapter = new VideoClassifyAdapter(this, classifyList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        videoClassifyGv.setLayoutManager(manager);
        videoClassifyGv.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes classList for the id and classifyList for the
                // title; this depends on both lists being filled in the same order in
                // loadClassList.
                startActivity(
                        new Intent(VideoClassifyActivity.this, AudioActivity.class)
                                .putExtra("dataId", classList.get(position).getAcId())
                                .putExtra("titleName", classifyList.get(position).getName()));
            }
        });
    }

    private void loadClassList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("", "");

        OkHttpClientManager.postForm("http://www.seniorvideo.example/app/api/video/aVideo/getVideoClassList", new OkHttpClientManager.ResultCallback<FatherBean>() {
            // Failures are ignored, so both lists stay empty and the grid shows nothing.
            @Override
            public void onError(Request error, Exception e) {

            }

            @Override
            public void onResponse(FatherBean response) {
                // The category records are appended first, then each becomes one grid item in the
                // same order, so position 2 in the grid maps to classList.get(2).
                classList.addAll(response.getData().getaClasses());
                for (int i = 0; i < classList.size(); i++) {
                    VideoClassifyBean bean = new VideoClassifyBean(
                            classList.get(i).getAcImg(), classList.get(i).getAcName());
                    classifyList.add(bean);
                }
                // The adapter is refreshed only after all items are added.
                classifyAdapter.notifyDataSetChanged();
            }
        }, params);
    }
}
