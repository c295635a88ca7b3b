/*
 * Shows a screen with an auto-rotating image banner and four grids of at most four videos each,
 * filled by three independent form posts to the same server. onCreate binds views, creates
 * adapters over empty bean lists in setupViews, then starts loadHomeData (banner, movie and
 * dianshiju sections) and loadXiQuList/loadXiangShengList (class IDs 13 and 3). Each response
 * callback appends to its bean list and notifies that section's adapter. Grid item clicks
 * serialize the tapped item's aVideos with Gson for PlayerWebViewActivity, section headers open
 * AudioActivity with a class ID, and the title-bar button opens VideoClassifyActivity.
 */
package com.dalletro.entertainment.activity;

import com.dalletro.common.widget.MyGridView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.administrator.sunstart_library.BaseActivity;
import com.google.gson.Gson;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.AImages;
import com.dalletro.common.bean.sunhaodatabean.AVideoListList;
import com.dalletro.common.bean.sunhaodatabean.AVideoListMV;
import com.dalletro.common.bean.sunhaodatabean.AVideoListTV;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.bean.sunhaodatabean.VideoBean;
import com.dalletro.common.utils.LogUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.entertainment.adapter.VideoAdapter;
import com.dalletro.entertainment.adapter.VideoAdapter1;
import com.dalletro.travel.adapter.ImageBannerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoShowActivity extends BaseActivity {

    @BindView(R.id.video_show_activity_banner)
    ConvenientBanner videoShowActivityBanner;
    @BindView(R.id.video_show_activity_dianshiju_gv)
    MyGridView videoShowActivityDianshijuGv;
    @BindView(R.id.video_show_activity_movie_gv)
    MyGridView videoShowActivityMovieGv;
    @BindView(R.id.video_show_activity_xiqu_gv)
    MyGridView xiQiGv;
    @BindView(R.id.video_show_activity_xiagsheng_gv)
    MyGridView xiangShengGv;
    @BindView(R.id.activity_video_show_baseview)
    ScrollView activityVideoShowBaseview;


    /**
     * The last home-data response; the banner click handler reads image targets from it, so it is
     * null until loadHomeData succeeds.
     */
    private FatherBean fatherBean;
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Bean lists backing the movie and dianshiju adapters; only loadHomeData appends to them.
     */
    private List<VideoBean> movieBeans = new ArrayList<>();
    private List<VideoBean> dianshijuBeans = new ArrayList<>();
    private VideoAdapter movieAdapter, dianshijuAdapter;
    /**
     * Raw server lists; grid position i maps straight to entry i, because the beans are built from
     * their first entries in order.
     */
    private List<AVideoListMV> movieList;
    private List<AVideoListTV> dianshijuList;
    /**
     * Sent as dataId when a header is clicked; it stays "0" until the home response supplies the
     * first entry's AC_ID, or if that list is empty.
     */
    private String dianshijuId = "0";
    private String movieId = "0";
    /**
     * Raw lists from the class-list responses, null until each response arrives; the item click
     * handlers index into them.
     */
    private List<AVideoListList> xiQuList, xiangShengList;
    private VideoAdapter1 xiQuAdapter, xiangShengAdapter;
    /**
     * Adapter-backed copies that carry only image and name, at most four entries each.
     */
    private List<AVideoListList> xiQuBeans = new ArrayList<>();
    private List<AVideoListList> xiangShengBeans = new ArrayList<>();

    /**
     * The title-bar right button opens the category screen.
     */
    @Override
    public void onRightClick() {
        startActivity(new Intent(this, VideoClassifyActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_show;
    }

    @Override
    public boolean isShowBack() {
        return true;
    }

    @Override
    public String getTitleName() {
        return "老年视频";
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        videoShowActivityBanner.setFocusable(true);
        videoShowActivityBanner.setFocusableInTouchMode(true);
        videoShowActivityBanner.requestFocus();
        setTitleImage(titleBar, R.mipmap.fenlei);
        bannerUrls.add("http://img001.21cnimg.com/photos/album/20140109/m600/5CA4CF9022AFBE14C3097E39025E07B8.jpeg");
        bannerUrls.add("http://y3.ifengimg.com/b2677775d3fcae2d/2015/1019/re_56248bb275dcf.jpg");
        bannerUrls.add("http://piccdn.xingyun.cn/media/users/post/093/63/100200896087_936351_1010.jpg");
        // Must run before the loads start, because every response callback notifies an adapter
        // that setupViews creates.
        setupViews();
        loadHomeData();
        loadXiQuList();
        loadXiangShengList();
    }

    @OnClick({R.id.video_show_activity_movie_layout, R.id.video_show_activity_dianshiju, R.id.video_show_activity_xiqu_layout, R.id.video_show_activity_xiangsheng_layout})
    public void onClick(View view) {
        // The movie and dianshiju headers send the IDs captured from the home response, while xiQu
        // and xiangSheng send the fixed class IDs that their load methods also request.
        switch (view.getId()) {
            case R.id.video_show_activity_movie_layout:
                startActivity(new Intent(this, AudioActivity.class).putExtra("dataId", movieId).putExtra("titleName", "电影"));
                break;
            case R.id.video_show_activity_dianshiju:
                startActivity(new Intent(this, AudioActivity.class).putExtra("dataId", dianshijuId).putExtra("titleName", "电视剧"));
                break;
            case R.id.video_show_activity_xiqu_layout:
                startActivity(new Intent(this, AudioActivity.class).putExtra("dataId", "13").putExtra("titleName", "戏曲"));
                break;
            case R.id.video_show_activity_xiangsheng_layout:
                startActivity(new Intent(this, AudioActivity.class).putExtra("dataId", "3").putExtra("titleName", "相声"));
                break;
        }
    }

    //相声
    private void loadXiangShengList() {
        Map<String, String> params = new HashMap<String, String>();
        // Requests page 1 with 4 rows of class 3; xiQu uses the same shape with class 13.
        params.put("classId", "3");
        params.put("page", "1");
        params.put("rows", "4");
        params.put("key", "");

        OkHttpClientManager.postForm("http://www.seniorvideo.example/app/api/video/aVideo/getListByClassId", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {

            }

            @Override
            public void onResponse(FatherBean response) {
                // The reference is replaced with the server list so that item clicks can reach
                // each entry's aVideos.
                xiangShengList = response.getData().getaVideoListList();
                for (int i = 0; i < xiangShengList.size(); i++) {
                    // Caps the grid at four even if the server returns more; for 6 entries, only
                    // indexes 0 to 3 are copied.
                    if (i < 4) {
                        AVideoListList bean = new AVideoListList();
                        bean.setVL_IMG(xiangShengList.get(i).getVL_IMG());
                        bean.setVL_NAME(xiangShengList.get(i).getVL_NAME());
                        xiangShengBeans.add(bean);
                    }
                }
                LogUtil.logError(xiangShengBeans.size() + "");
                // The beans keep only the relative VL_IMG, so the response's base URL is passed to
                // the adapter (loadHomeData instead prefixes it onto each bean itself).
                xiangShengAdapter.setImgBaseUrl(response.getData().getUrl());
                xiangShengAdapter.notifyDataSetChanged();
            }
        }, params);
    }

    //戏曲
    private void loadXiQuList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("classId", "13");
        params.put("page", "1");
        params.put("rows", "4");
        params.put("key", "");

        OkHttpClientManager.postForm("http://www.seniorvideo.example/app/api/video/aVideo/getListByClassId", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {

            }

            @Override
            public void onResponse(FatherBean response) {
                // Same flow as loadXiangShengList, but it fills the xiQu grid.
                xiQuList = response.getData().getaVideoListList();
                for (int i = 0; i < xiQuList.size(); i++) {
                    if (i < 4) {
                        AVideoListList bean = new AVideoListList();
                        bean.setVL_IMG(xiQuList.get(i).getVL_IMG());
                        bean.setVL_NAME(xiQuList.get(i).getVL_NAME());
                        xiQuBeans.add(bean);
                    }
                }
                LogUtil.logError(xiQuBeans.size() + "");
                xiQuAdapter.setImgBaseUrl(response.getData().getUrl());
                xiQuAdapter.notifyDataSetChanged();
            }
        }, params);
    }

    private void loadHomeData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("", "");

        OkHttpClientManager.postForm("http://www.seniorvideo.example/app/api/video/aVideo/getVideoSetToIndexList", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {

            }

            @Override
            public void onResponse(FatherBean response) {
                // Clears the URLs added in onCreate so that the banner shows only server images.
                bannerUrls.clear();
                // Stored for the banner click handler, which looks up the clicked image's link by
                // the same index.
                fatherBean = response;
                for (int i = 0; i < response.getData().getaImages().size(); i++) {
                    // Each page URL is the response base URL followed by that image's AiImg path,
                    // in the order of getaImages.
                    bannerUrls.add(response.getData().getUrl() + response.getData().getaImages().get(i).getAiImg());
                }
                // Banner pages are set only here, one ImageBannerHolder per URL, with the two
                // indicator drawables for the normal and current states, centered horizontally.
                videoShowActivityBanner.setPointViewVisible(true)
                        .setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new ImageBannerHolder();
                            }
                        }, bannerUrls)
                        .setPointViewVisible(true)
                        .setPageIndicator(new int[]{R.drawable.c_brightwhit, R.drawable.c_brightred})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                movieList = response.getData().getaVideoListMV();
                // The first movie entry's AC_ID becomes the header's dataId; an empty list keeps
                // the "0" default.
                if (movieList.size() > 0) {
                    movieId = movieList.get(0).getAC_ID();
                }
                dianshijuList = response.getData().getaVideoListTV();
                if (dianshijuList.size() > 0) {
                    dianshijuId = dianshijuList.get(0).getAC_ID();
                }
                // Any exception while building beans is swallowed, and the adapters below are
                // still notified with whatever was added before it.
                try {
                    int dianshijuSize = 0;
                    int movieSize = 0;
                    // Each section shows at most four items: 7 entries give a size of 4, and 2
                    // entries give 2.
                    if (dianshijuList.size() > 4) {
                        dianshijuSize = 4;
                    } else {
                        dianshijuSize = dianshijuList.size();
                    }

                    if (movieList.size() > 4) {
                        movieSize = 4;
                    } else {
                        movieSize = movieList.size();
                    }
                    for (int i = 0; i < dianshijuSize; i++) {
                        VideoBean bean = new VideoBean();
                        // The full image URL is built here from the base URL plus VL_IMG.
                        bean.setImgurl(response.getData().getUrl() + dianshijuList.get(i).getVL_IMG());
                        bean.setTitle(dianshijuList.get(i).getVL_NAME());
                        bean.setIntroduce(dianshijuList.get(i).getVL_INFO());
                        dianshijuBeans.add(bean);
                    }
                    for (int i = 0; i < movieSize; i++) {
                        VideoBean bean = new VideoBean();
                        bean.setImgurl(response.getData().getUrl() + movieList.get(i).getVL_IMG());
                        bean.setTitle(movieList.get(i).getVL_NAME());
                        bean.setIntroduce(movieList.get(i).getVL_INFO());
                        movieBeans.add(bean);
                    }
                } catch (Exception e) {

                }
                movieAdapter.notifyDataSetChanged();
                dianshijuAdapter.notifyDataSetChanged();
                // Resets the ScrollView to the top after the grids grow.
                activityVideoShowBaseview.scrollTo(0, 0);
            }
        }, params);
    }

    @Override
    protected void onResume() {
        // The banner rotates every 3000 ms only while the screen is in the foreground; onPause
        // stops it.
        super.onResume();
        //开始轮播
        videoShowActivityBanner.startTurning(3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //结束轮播
        videoShowActivityBanner.stopTurning();
    }

    private void setupViews() {
        // Starts the banner at its first page.
        videoShowActivityBanner.setcurrentitem(0);
        movieAdapter = new VideoAdapter(movieBeans, this);
        dianshijuAdapter = new VideoAdapter(dianshijuBeans, this);
        xiQuAdapter = new VideoAdapter1(xiQuBeans, this);
        xiangShengAdapter = new VideoAdapter1(xiangShengBeans, this);
        videoShowActivityDianshijuGv.setAdapter(dianshijuAdapter);
        videoShowActivityMovieGv.setAdapter(movieAdapter);
        xiQiGv.setAdapter(xiQuAdapter);
        xiangShengGv.setAdapter(xiangShengAdapter);

        // position indexes dianshijuList directly, which matches because the beans are its first
        // entries in order; the grid is empty until the response arrives, so no click can come
        // earlier.
        videoShowActivityDianshijuGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = new Gson().toJson(dianshijuList.get(position).getaVideos());
                startActivity(new Intent(VideoShowActivity.this, PlayerWebViewActivity.class).putExtra("data", str));
            }
        });

        videoShowActivityMovieGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = new Gson().toJson(movieList.get(position).getaVideos());
                startActivity(new Intent(VideoShowActivity.this, PlayerWebViewActivity.class).putExtra("data", str));
            }
        });

        xiQiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = new Gson().toJson(xiQuList.get(position).getaVideos());
                startActivity(new Intent(VideoShowActivity.this, PlayerWebViewActivity.class).putExtra("data", str));
            }
        });
        xiangShengGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = new Gson().toJson(xiangShengList.get(position).getaVideos());
                startActivity(new Intent(VideoShowActivity.this, PlayerWebViewActivity.class).putExtra("data", str));
            }
        });

        videoShowActivityBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        videoShowActivityBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(VideoShowActivity.this, ShowWebActivity.class)
                        .putExtra("url", "http://" + fatherBean.getData().getaImages().get(position).getAiMessage1())
                        .putExtra("titleName", "老年视频"));
            }
        });

        // Sets the scroll position to the top before any content has loaded.
        activityVideoShowBaseview.scrollTo(0, 0);
    }
}
