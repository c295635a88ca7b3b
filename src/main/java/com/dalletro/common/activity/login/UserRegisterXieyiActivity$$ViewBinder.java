/*
 * Binds the agreement screen's web view, back image and title text to the activity's fields by
 * resource id. It also connects the back image to the activity's onViewClicked through a
 * debouncing click listener. bind returns an unbinder that keeps the back view, so that unbind can
 * remove that listener and null all three fields. unbind can run once and throws if it is called
 * again.
 */
package com.dalletro.common.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class UserRegisterXieyiActivity$$ViewBinder<T extends UserRegisterXieyiActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that the back view can be stored on it during binding.
        XieyiUnbinder<T> unbinder = createUnbinder(target);
        target.activityWebWebview = finder.castView(finder.findRequiredView(source,
                R.id.activity_web_webview,
                "field 'activityWebWebview'"),
                R.id.activity_web_webview,
                "field 'activityWebWebview'");
        View view;
        view = finder.findRequiredView(source,
                R.id.webview_ivBack, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = finder.castView(view,
                R.id.webview_ivBack,
                "field 'titleBackIv'");
        // The view is kept here because clearFields has to remove the listener from this exact
        // view object.
        unbinder.titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleNameTv = finder.castView(finder.findRequiredView(source,
                R.id.title_name_tv,
                "field 'titleNameTv'"),
                R.id.title_name_tv,
                "field 'titleNameTv'");
        return unbinder;
    }

    protected XieyiUnbinder<T> createUnbinder(T target) {
        return new XieyiUnbinder<>(target);
    }

    protected static class XieyiUnbinder<T extends UserRegisterXieyiActivity> implements Unbinder {
        private T target;
        View titleBackView;

        protected XieyiUnbinder(T target) {
            this.target = target;
        }

        protected void clearFields(T target) {
            target.activityWebWebview = null;

            // The listener is removed before the field is nulled, so a late click cannot call
            // onViewClicked on an activity whose views are already cleared.
            titleBackView.setOnClickListener(null);
            target.titleBackIv = null;

            target.titleNameTv = null;
        }

        @Override
        public final void unbind() {
            // target is nulled after clearing, so a second unbind fails at this check instead of
            // touching the views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }
    }
}
