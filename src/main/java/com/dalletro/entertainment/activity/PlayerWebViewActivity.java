/*
 * Plays a series of videos in a WebView. The launching intent carries a JSON list of video
 * entries, and each entry becomes a numbered, selectable episode in a grid; tapping one loads that
 * entry's URL. onCreate parses the list, fills the episode list shared with the grid adapter,
 * configures the WebView and loads the first entry. FullscreenChromeClient swaps the page for a
 * video's custom view in a separate frame and back, and fullscreenView is the shared flag that
 * isFullScreen and the back key read. The lifecycle methods pause, resume and finally tear down
 * the WebView.
 */
package com.dalletro.entertainment.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.AVideosBean;
import com.dalletro.common.bean.sunhaodatabean.EpisodeBean;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.ToastUtils2;
import com.dalletro.entertainment.adapter.VideoCheckItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:播放webView
 */
public class PlayerWebViewActivity extends Activity {
    private String tag = PlayerWebViewActivity.class.getSimpleName();
    private FullscreenChromeClient chromeClient;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null exactly while a page's video is shown fullscreen. Only FullscreenChromeClient sets
     * and clears it.
     */
    private View fullscreenView;
    @BindView(R.id.video_web)
    WebView mWebView;
    @BindView(R.id.ll_video_bottom_view)
    LinearLayout ll_video_bottom_view;
    @BindView(R.id.video_fullView)
    FrameLayout videoFullView;
    @BindView(R.id.rl_webview_container)
    RelativeLayout rl_webview_container;
    @BindView(R.id.progressbar_webview)
    ProgressBar mProgressBar;
    @BindView(R.id.activity_video_gv)
    GridView mGridView;
    @BindView(R.id.activity_video_mostnumber)
    TextView activityVideoMostnumber;//总集数
    private VideoCheckItemAdapter videoAdapter;
    private List<AVideosBean> videoList;
    /**
     * This is the same list instance the grid adapter was built with, so changes show after
     * notifyDataSetChanged. Index i matches videoList index i.
     */
    private List<EpisodeBean> episodes = new ArrayList<>();
    private int pageType = 0;


    /**
     * Called from onCreate only after the video list parsed. It installs the chrome client that
     * exitFullScreen later relies on.
     */
    private void setupWebView() {
        WebSettings settings = this.mWebView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        this.chromeClient = new FullscreenChromeClient();
        this.mWebView.setWebChromeClient(this.chromeClient);
        this.mWebView.setWebViewClient(new PageWebViewClient());
    }


    public boolean isFullScreen() {
        return this.fullscreenView != null;
    }

    /**
     * Only reached from the back key while isFullScreen is true, which requires the chrome client
     * set up in setupWebView to have stored a view.
     */
    public void exitFullScreen() {
        this.chromeClient.onHideCustomView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.entertainment_video_detail_layout);
        ButterKnife.bind(this);
        videoAdapter = new VideoCheckItemAdapter(episodes, this);
        mGridView.setAdapter(videoAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every flag is cleared before the tapped episode is marked.
                // position indexes videoList directly because episodes was built with one entry
                // per video.
                for (int j = 0; j < episodes.size(); j++) {
                    episodes.get(j).setCheck(false);
                }
                episodes.get(position).setCheck(true);
                videoAdapter.notifyDataSetChanged();
                mWebView.loadUrl(videoList.get(position).getVL_MESSAGE_1());

            }
        });
        // A parse failure is swallowed and leaves videoList null, which the check below treats the
        // same as an empty list.
        try {
            Gson gson = new Gson();
            String videosJson = getIntent().getStringExtra("data");
            videoList = gson.fromJson(videosJson, new TypeToken<List<AVideosBean>>() {
            }.getType());
        } catch (Exception e) {
        }
        if (videoList == null || videoList.size() == 0) {
            ToastUtils2.showToast(this, "抱歉，出错了，请稍后再试", 0);
            return;
        }
        // Episode ids are 1-based strings and the first one starts checked. With three videos the
        // grid shows 1, 2 and 3 with 1 selected, and the label reads 3集全.
        for (int i = 0; i < videoList.size(); i++) {
            EpisodeBean bean = new EpisodeBean();
            bean.setId((i + 1) + "");
            if (i == 0) {
                bean.setCheck(true);
            }
            episodes.add(bean);
        }
        videoAdapter.notifyDataSetChanged();
        activityVideoMostnumber.setText(videoList.size() + "集全");
        setupWebView();
        String url = videoList.get(0).getVL_MESSAGE_1();
        mWebView.loadUrl(url);
        LogUtils.log(tag, "url: " + url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches any fullscreen view, then blanks and stops the page and drops both clients
        // before destroy, so they no longer receive callbacks for this page.
        videoFullView.removeAllViews();
        this.mWebView.loadUrl("about:blank");
        this.mWebView.stopLoading();
        this.mWebView.setWebChromeClient(null);
        this.mWebView.setWebViewClient(null);
        this.mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.setVisibility(View.GONE);
        this.mWebView.destroy();
        this.mWebView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back first leaves fullscreen and consumes the key. Otherwise it blanks the page and
        // finishes with result code 0, echoing the caller's position extra (0 if absent) and
        // pageType, which nothing here changes from 0. Other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullScreen()) {
                exitFullScreen();
                result = true;
            } else {
                this.mWebView.loadUrl("about:blank");
                Intent intent = new Intent();
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                intent.putExtra("lx", pageType);
                setResult(0, intent);
                finish();
            }
        }
        return result;
    }

    public class FullscreenChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value, for example 45, shows the bar and sets
            // that progress.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onHideCustomView() {
            // The guard makes a second hide, or a hide with nothing shown, do nothing. Otherwise
            // it restores portrait, removes the custom view, notifies the stored callback and
            // shows the page again.
            if (fullscreenView != null) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullscreenView.setVisibility(View.GONE);
                videoFullView.removeView(fullscreenView);
                fullscreenView = null;
                videoFullView.setVisibility(View.GONE);
                customViewCallback.onCustomViewHidden();
                rl_webview_container.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // If a custom view is already shown, the new one is refused by reporting it hidden at
            // once. Otherwise it is placed in the full-size frame and the page is hidden.
            if (fullscreenView != null) {
                callback.onCustomViewHidden();
            } else {
                videoFullView.addView(view);
                fullscreenView = view;
                customViewCallback = callback;
                videoFullView.setVisibility(View.VISIBLE);
                rl_webview_container.setVisibility(View.GONE);
                mWebView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();// 小心这个！！！暂停整个 WebView 所有布局、解析、JS。
    }

    @Override
    protected void onResume() {
        super.onResume();
        super.onResume();
        mWebView.onResume();
        mWebView.resumeTimers();
        // Keeps landscape if it was requested, for example while fullscreen; any other requested
        // orientation is reset to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
