/*
 * Shows a web page inside the app, with its title and address taken from the launching intent's
 * "title" and "webUrl" extras. onCreate inflates the layout, binds the views and then runs
 * initViews. The back image ends the activity.
 */
package com.dalletro.common.activity.login;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;

public class UserRegisterXieyiActivity extends BaseAppCompatActivity {

    @BindView(R.id.activity_web_webview)
    WebView activityWebWebview;
    @BindView(R.id.webview_ivBack)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    private void initViews() {
        String title = getIntent().getStringExtra("title");
        titleNameTv.setText(title);
        titleBackIv.setVisibility(View.VISIBLE);
        activityWebWebview.loadUrl(getIntent().getStringExtra("webUrl"));
        activityWebWebview.getSettings().setJavaScriptEnabled(true);
        // Loading the url in this same view and returning true keeps each followed link inside the
        // WebView instead of handing it to another app.
        activityWebWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_register_xieyi);
        // Binding must come after setContentView, because the ids are looked up in the inflated
        // layout. It must also come before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @OnClick(R.id.webview_ivBack)
    public void onViewClicked() {
        finish();
    }
}
