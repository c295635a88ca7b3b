/*
 * Shows one announcement, identified by the "blid" intent extra, and records that it was viewed.
 * onCreate binds the views, shows a loading dialog, then starts two form posts without waiting for
 * either. One fetches the title, release time, view count, optional image and HTML body and fills
 * the views; the other registers a browse. Every callback of both requests, success or error,
 * bumps a shared counter, and the dialog closes only when that counter reaches two, so it stays up
 * until both requests have finished.
 */
package com.dalletro.community.activity.health;

import SunStarUtils.DialogUtils;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.BlogInfo;
import com.dalletro.common.bean.sunhaodatabean.FatherBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 公告
 */
public class NoticInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.notic_info_title)
    TextView noticInfoTitle;
    @BindView(R.id.notic_info_time)
    TextView noticInfoTime;
    @BindView(R.id.notic_info_checknumber)
    TextView noticInfoChecknumber;
    @BindView(R.id.notic_info_web)
    TextView noticInfoWeb;
    @BindView(R.id.notic_info_iv)
    ImageView noticInfoIv;

    /**
     * Set from the "blid" extra in onCreate and sent as bId in both requests; it is null if the
     * extra is absent.
     */
    private String blogId;
    // Counts finished requests; the loading dialog closes once both are done
    private int finishedRequests;

    private void initListeners() {
        title_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Fetches the announcement detail; the completion counter is bumped before any field of the
     * response is read.
     */
    private void loadScrollInfo() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("bId", blogId);
        OkHttpClientManager.postForm("http://www.service.example/app/api/blog/blog/getBlogXQ", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                finishedRequests++;
                dismissLoadingIfDone();
            }

            public void onSuccess(FatherBean response) {
                finishedRequests++;
                dismissLoadingIfDone();
                final BlogInfo blog = response.getData().getBlogXQ();
                noticInfoTitle.setText(blog.getB_TITLE());
                // The release time string is parsed and then reformatted with the pattern
                // yyyy-MM-dd HH:mm, so the output has no seconds.
                noticInfoTime.setText(DialogUtils.formatDate(DialogUtils.parseDate(blog.getB_RELEASE_TIME()),"yyyy-MM-dd HH:mm"));
                noticInfoChecknumber.setText(blog.getB_BROWSE());
                String picture = response.getData().getBlogXQ().getB_IMG();
                // TextUtils.isEmpty treats null and "" alike; either one hides the image view with
                // GONE, so it takes no space, otherwise the image is shown and loaded through
                // GlideUtil.
                if (!TextUtils.isEmpty(picture)) {
                    noticInfoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadSizedImage(NoticInfoActivity.this, noticInfoIv, picture, 1);
                } else {
                    noticInfoIv.setVisibility(View.GONE);
                }
                // The HTML body is parsed and then turned into plain text by toString, so any
                // styling and links are dropped and only the text remains.
                noticInfoWeb.setText(Html.fromHtml(response.getData().getBlogXQ().getB_CONTENT()).toString());
            }

            @Override
            public void onResponse(FatherBean response) {
                // Forwards the parsed response to onSuccess, which does the actual work.
                onSuccess((FatherBean) response);
            }
        }, params);
    }

    /**
     * Called from all four callbacks; with two requests in flight, the first completion leaves the
     * count at 1 and the second brings it to 2, which closes the dialog.
     */
    private void dismissLoadingIfDone() {
        if (finishedRequests == 2) {
            DialogUtils.dismissLoading();
        }
    }

    /**
     * Registers a view of this announcement with mId fixed at "0"; the response content is not
     * used, only counted as a completion.
     */
    private void recordBrowse() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("bId", blogId);
        params.put("mId", "0");
        OkHttpClientManager.postForm("http://www.service.example/app/api/blog/blog/addBlogBrowse", new OkHttpClientManager.ResultCallback<FatherBean>() {
            @Override
            public void onError(Request error, Exception e) {
                finishedRequests++;
                dismissLoadingIfDone();
            }

            public void onSuccess(FatherBean response) {
                finishedRequests++;
                dismissLoadingIfDone();
            }

            @Override
            public void onResponse(FatherBean response) {
                onSuccess((FatherBean) response);
            }
        }, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic_info);
        ButterKnife.bind(this);
        initListeners();
        // Read before the requests start, because both put it into their params.
        blogId = getIntent().getStringExtra("blid");
        // The dialog opened here is closed only by dismissLoadingIfDone, once both requests below
        // have completed.
        DialogUtils.showLoading(NoticInfoActivity.this, "数据获取中，请稍后");
        loadScrollInfo();
        recordBrowse();
    }
}
