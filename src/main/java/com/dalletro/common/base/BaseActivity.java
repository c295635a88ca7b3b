/*
 * Base for the app's activities. onCreate sets the layout from getLayoutId, binds annotated views,
 * runs the subclass's init, and adds the activity to a shared static list that onDestroy removes
 * it from. The title-bar helpers look up the bar with id title_bar lazily.
 */
package com.dalletro.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalletro.common.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Shared by all subclasses for the whole process; it holds each created activity until that
     * activity's onDestroy runs.
     */
    public static List<Activity> activities = new ArrayList<>();
    public RelativeLayout titleBar;

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * Does nothing when the current layout has no title_bar.
     */
    protected void setTitle(String title) {
        if (titleBar == null) {
            titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        }
        if (titleBar != null) {
            TextView tv = (TextView) titleBar.findViewById(R.id.title_tv);
            tv.setText(title);
        }
    }

    /**
     * Has effect only after titleBar has been found, for example by an earlier setTitle call;
     * otherwise the back button gets no handler.
     */
    public void back() {
        if (titleBar != null) {
            titleBar.findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void showBackButton() {
        if (titleBar != null) {
            titleBar.findViewById(R.id.title_back_btn).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and views are bound before init, so init can use the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init(savedInstanceState);
        activities.add(this);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        activities.remove(this);
    }
}
