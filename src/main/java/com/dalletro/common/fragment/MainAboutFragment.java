/*
 * Shows an about screen with a video player above a horizontal strip of video thumbnails.
 * onCreateView inflates the layout, binds the views, takes the player's own thumbnail view as the
 * cover image, pads the title bar for the status bar, sets up the strip and starts a form POST for
 * the video list. A successful response appends entries to videoList, the same list instance
 * handed to the adapter, and loads the first video into the player. Tapping a thumbnail loads that
 * entry the same way. The binding is released in onDestroy.
 */
package com.dalletro.common.fragment;

import android.app.Fragment;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dalletro.common.R;
import com.dalletro.common.activity.MainActivity;
import com.dalletro.common.adapter.VideoGalleryAdapter;
import com.dalletro.common.bean.AboutWeVideoList;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.StatusBarUtil;
import com.dalletro.common.utils.ToastUtils;
import com.squareup.okhttp.Request;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MainAboutFragment extends Fragment {
    /**
     * These fields stay null until ButterKnife.bind runs in onCreateView, and they are nulled
     * again by unbind.
     */
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.veiw_title_bar)
    View veiw_title_bar;

    /**
     * This is the player's own thumbnail view, so Glide loads straight into the player's cover.
     */
    private ImageView coverImage;
    private VideoGalleryAdapter adapter;
    /**
     * Filled by loadVideoList and read by position in the click handler, so its order must match
     * the adapter's item positions.
     */
    private List<AboutWeVideoList.DataBean.VideoListBean> videoList = new ArrayList<>();

    private Unbinder unbinder;

    public MainAboutFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.debug("ggw-test", "about-onCreateView");

        View view = inflater.inflate(R.layout.fragment_about, null);
        // Binding has to come before the next lines, because they read jcVideoPlayerStandard.
        unbinder = ButterKnife.bind(this, view);

        coverImage = jcVideoPlayerStandard.thumbImageView;
        // FIT_XY stretches the cover to the player bounds regardless of the image's aspect ratio.
        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);

        StatusBarUtil.adjustStatusBarView(veiw_title_bar);
        // The adapter must exist before loadVideoList's callback calls
        // adapter.notifyDataSetChanged.
        setupRecyclerView();
        loadVideoList();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder stays null if onCreateView never ran.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug("ggw-test", "about-onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainActivity.currentTab == 1) {
            LogUtils.debug("ggw-test", "about-onResume");
        }
    }

    /**
     * RecyclerView项间隔
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Gap in pixels, since getItemOffsets works in pixels.
         */
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Every item gets a right gap but only position 0 also gets a left gap, so gaps
            // between items are not doubled: with 10 px and three items the row reads 10, A, 10,
            // B, 10, C, 10.
            outRect.right = space;
            //只有第一项设置左边距
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = space;
            } else {
                outRect.left = 0;
            }
        }
    }

    private void setupRecyclerView() {
        //视频列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The 5 dp gap goes through DensityUtils.dpToPx before use because item offsets are in
        // pixels.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(5.0F, getActivity())));

        adapter = new VideoGalleryAdapter(getActivity(), videoList);
        adapter.setOnItemClickListener(new VideoGalleryAdapter.GalleryItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //播放视频
                jcVideoPlayerStandard.setUp(videoList.get(position).getVideoPath(), 0, videoList.get(position).getTitle(),
                    Glide.with(getActivity()).load(videoList.get(position).getVideoImg()).into(coverImage));
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 获取视频列表
     */
    private void loadVideoList(){
        // LinkedHashMap keeps the form fields in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("phoneType", "1");
        OkHttpClientManager.postForm("http://www.eldercare.example/ggw/api/aboutour/aboutour",
            new OkHttpClientManager.ResultCallback<AboutWeVideoList>() {
                @Override
                public void onResponse(AboutWeVideoList response) {
                    // The response can arrive after the fragment has left its activity or after
                    // unbind has nulled the player; returning here avoids touching either.
                    if (getActivity() == null || jcVideoPlayerStandard == null) {
                        return;
                    }
                    // Status 0 is the success case; any other status only shows a toast and leaves
                    // the list unchanged.
                    if (response.getMsg().getStatus() == 0) {
                        //下载成功
                        videoList.addAll(response.getData().getVideoList());
                        adapter.notifyDataSetChanged();

                        //播放第一个视频
                        if (!videoList.isEmpty()) {
                            jcVideoPlayerStandard.setUp(videoList.get(0).getVideoPath(), 0, videoList.get(0).getTitle(),
                                Glide.with(getActivity()).load(videoList.get(0).getVideoImg()).into(coverImage));
                        }
                    } else {
                        ToastUtils.show(getActivity(), "下载数据失败");
                    }
                }

                @Override
                public void onError(Request request, Exception e) {
                    ToastUtils.show(getActivity(), "网络链接异常");
                }
            }, params);
    }

}
