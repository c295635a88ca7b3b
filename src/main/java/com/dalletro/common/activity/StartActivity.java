/*
 * Splash screen. onCreate records the status bar height in HomeCache and starts an async fetch of
 * home notices, which fills HomeCache when it arrives. After 800 ms it opens MainActivity and
 * finishes itself. The fetch is not awaited, so MainActivity can open before HomeCache.noticeList
 * and notice are set.
 */
package com.dalletro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.HomeSystemBean;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.StatusBarUtil;

public class StartActivity extends AppCompatActivity {


    private void loadHomeInfo() {
        // 得到首页公告信息
        OkHttpClientManager.getAsync("http://www.service.example/app//api/aboutour/scrollingAllInformation", new OkHttpClientManager.ResultCallback<HomeSystemBean>() {

            public void handleResponse(HomeSystemBean response) {
                // A null response or null data leaves the cache as it was; onError likewise does
                // nothing.
                if (response != null && response.getData() != null) {
                    HomeSystemBean.DataBean bean = response.getData();
                    HomeCache.noticeList = bean.list;
                    HomeCache.notice = bean.firstBomcontion;
                }

            }

            @Override
            public void onError(Request httpError, Exception e) {
            }

            @Override
            public void onResponse(HomeSystemBean response) {
                handleResponse(response);
            }

        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        int h = StatusBarUtil.getStatusBarHeight(StartActivity.this);
        // Only a positive height is stored, so a 0 from the lookup keeps whatever HomeCache
        // already holds.
        if (h > 0) {
            HomeCache.statusBarHeight = h;
        }
        LogUtils.log("StartActivity_", "statusBarHeight: " + h);

        loadHomeInfo();

        // The Handler is created on the main thread, so run executes there. Finishing afterwards
        // removes the splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 800);
    }
}
