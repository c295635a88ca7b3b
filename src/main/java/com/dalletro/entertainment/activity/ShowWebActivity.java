/*
 * Opens the page named by the launching intent's url extra in a WebView with JavaScript enabled,
 * and keeps link navigation inside that WebView through a custom WebViewClient.
 */
package com.dalletro.entertainment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;

public class ShowWebActivity extends Activity{
    @BindView(R.id.showWeb_wv)
    WebView showWebWv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showweb);
        ButterKnife.bind(this);
        showWebWv.getSettings().setJavaScriptEnabled(true);
        showWebWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器
                view.loadUrl(url);
                return true;
            }


        });
        // The URL comes only from the url extra. The client is installed first, so links on this
        // page are handled by it.
        showWebWv.loadUrl(getIntent().getStringExtra("url"));
    }
}
