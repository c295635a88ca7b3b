/*
 * Shows a parcel-tracking web page for an order inside a WebView. onCreate sets the layout, binds
 * the views with ButterKnife, then calls loadLogistics. loadLogistics reads the order number from
 * the "OMessage" intent extra, sets up the WebView and loads a tracking URL built from that
 * number. The back method and the Back key both end the activity; back also clears and destroys
 * the WebView first.
 */
package com.dalletro.store.activity.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.utils.LogUtils;

public class LogisticsActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.logistics_wv)
    WebView logisticsWv;

    private String orderNumber;

    /**
     * Passing true to clearCache also removes disk-cached files. After destroy the WebView must
     * not be touched again, so finish is the last step.
     */
    public void back(View view){
        logisticsWv.clearCache(true);
        logisticsWv.destroy();
        finish();
    }

    /**
     * Must run after ButterKnife.bind, because titleNameTv and logisticsWv are used directly and
     * would be null before binding.
     */
    public void loadLogistics(){
        titleNameTv.setText("物流信息");
        titleBackIv = (ImageView) findViewById(R.id.title_back_iv);
        titleBackIv.setVisibility(View.VISIBLE);

        // If the extra is absent, orderNumber is null, and string concatenation puts the text
        // "null" into the URL.
        orderNumber = getIntent().getStringExtra("OMessage");

        logisticsWv.getSettings().setJavaScriptEnabled(true);
        logisticsWv.getSettings().setDefaultTextEncodingName("UTF-8");

        LogUtils.log("ceshi","物流信息"+orderNumber+"--");
        // The order number goes into the URL fragment after '#', which browsers do not send to the
        // server, so only scripts running in the page can read it.
        String url = "https://m.ickd.cn/result.html#no=" + orderNumber + "&com=auto" ;

        LogUtils.log("ceshi","物流信息"+url);
        logisticsWv.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.log("ceshi",url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.log("ceshi",url);
                super.onPageStarted(view, url, favicon);
            }

            // Loading the URL in the same view and returning true keeps every link the user
            // follows inside this WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        logisticsWv.setWebChromeClient(new WebChromeClient());
        logisticsWv.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_logistics);
        ButterKnife.bind(this);

        loadLogistics();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key finishes the activity and consumes the event. Any other key returns false
        // without calling the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            logisticsWv.goBack();
            return true;
        }
        return false;
    }

}
