/*
 * Builds every screen as a title bar over a content area and inflates the subclass layout into
 * that area. Subclasses configure the screen by overriding hooks instead of calling
 * setContentView. Each group of alias hooks delegates down a chain to one default, so overriding
 * any link changes the result. onCreate calls all these hooks before the subclass's own onCreate
 * body runs, so they must not depend on fields the subclass sets afterwards.
 */
package com.example.administrator.sunstart_library;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalletro.common.R;

/**
 * 带标题栏的 Activity 基类：onCreate 把子类的布局放在标题栏下方，子类不再调用 setContentView。
 * 子类覆盖下面的钩子来给出布局、标题、返回键和右侧按钮；每组同义钩子默认取下一个的值，
 * 覆盖其中任意一个即可。
 */
public class BaseActivity extends AppCompatActivity {

    public RelativeLayout titleBar;
    private TextView rightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen takes precedence; immersive colouring applies only when not full screen and
        // only from Lollipop on.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (isImmersive() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 沉浸式：状态栏与标题栏同色
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        setContentView(R.layout.sunstar_title_base);

        titleBar = findViewById(R.id.sunstar_title_bar);
        // The bar shows only when enabled and given a non-null title. With the default null title
        // it is hidden.
        titleBar.setVisibility(showTitleBar() && getTitleName() != null ? View.VISIBLE : View.GONE);

        View back = findViewById(R.id.sunstar_title_back);
        back.setVisibility(isShowBack() ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });

        ((TextView) findViewById(R.id.sunstar_title_text)).setText(getTitleName());

        // The right text and the right image share one listener, so both lead to onRightClick.
        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        };
        rightText = findViewById(R.id.sunstar_title_right);
        rightText.setVisibility(showRightButton() ? View.VISIBLE : View.GONE);
        rightText.setOnClickListener(rightListener);
        findViewById(R.id.sunstar_title_right_iv).setOnClickListener(rightListener);

        int layoutId = getLayoutResId();
        // A zero id, the default, leaves the content area empty.
        if (layoutId != 0) {
            getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.sunstar_content), true);
        }
    }

    /**
     * 内容布局
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Alias that onCreate reads; it defaults to getLayoutId.
     */
    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * 标题文字
     */
    public String getTitleText() {
        return null;
    }

    /**
     * Alias that onCreate reads for the title; it defaults to getTitleText.
     */
    public String getTitleName() {
        return getTitleText();
    }

    /**
     * 是否显示标题栏，默认显示（不给标题的页面不显示）
     */
    public boolean isTitleBarVisible() {
        return true;
    }

    public boolean hasTitleBar() {
        return isTitleBarVisible();
    }

    public boolean isShowTitle() {
        return hasTitleBar();
    }

    /**
     * Reached through isShowTitle, hasTitleBar and isTitleBarVisible; override any one of them.
     */
    public boolean showTitleBar() {
        return isShowTitle();
    }

    /**
     * 是否显示返回键，默认显示
     */
    public boolean hasBackButton() {
        return true;
    }

    public boolean showBackButton() {
        return hasBackButton();
    }

    public boolean isShowBack() {
        // Chain isShowBack, showBackButton, hasBackButton; true unless overridden.
        return showBackButton();
    }

    /**
     * 是否显示右侧按钮，默认不显示
     */
    public boolean isRightButtonVisible() {
        return false;
    }

    public boolean hasRightButton() {
        return isRightButtonVisible();
    }

    public boolean showRightButton() {
        // Chain showRightButton, hasRightButton, isRightButtonVisible; false unless overridden.
        return hasRightButton();
    }

    /**
     * 沉浸式状态栏，默认否
     */
    public boolean isImmersive() {
        return false;
    }

    /**
     * 全屏（隐藏状态栏），默认否
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 标题栏返回键：默认交给 onBackAction，即关闭页面
     */
    public void onBackClick() {
        onBackAction();
    }

    public void onBackAction() {
        finish();
    }

    /**
     * 标题栏右侧按钮：默认调用 openMyPublish，基类的 openMyPublish 什么也不做
     */
    public void onRightClick() {
        openMyPublish();
    }

    public void openMyPublish() {
    }

    public void showRightText(boolean show) {
        // rightText is assigned in onCreate, so this and setRightText work only after it.
        rightText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightVisible(boolean visible) {
        showRightText(visible);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    /**
     * 在标题栏右侧显示图片按钮
     */
    public void setTitleImage(View titleBar, int resId) {
        // The image is looked up inside the view passed in, not in titleBar, and becomes visible.
        // Its clicks already go to onRightClick.
        ImageView image = titleBar.findViewById(R.id.sunstar_title_right_iv);
        image.setImageResource(resId);
        image.setVisibility(View.VISIBLE);
    }
}
