/*
 * Looks up each view field of PlayerWebViewActivity in the source by resource id, casts it to the
 * field's declared type and assigns it, then returns an unbinder that later nulls those same
 * fields. bind is the entry point. It builds the releaser first through createUnbinder, fills all
 * seven fields, and returns that releaser. The releaser holds the target until unbind runs once,
 * and a second unbind throws.
 */
package com.dalletro.entertainment.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// Generated code from Butter Knife. Do not modify!
public class PlayerWebViewActivity$$ViewBinder<T extends PlayerWebViewActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails during binding
   * rather than leaving a null field. The string argument only names the field in that failure
   * message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    PlayerWebViewActivity$$ViewBinder.PlayerWebViewReleaser<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.activity_video_mostnumber, "field 'activityVideoMostnumber'");
    target.activityVideoMostnumber = (TextView) finder.castView(view, R.id.activity_video_mostnumber, "field 'activityVideoMostnumber'");
    view = finder.findRequiredView(source, R.id.activity_video_gv, "field 'mGridView'");
    target.mGridView = (GridView) finder.castView(view, R.id.activity_video_gv, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.video_web, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.video_web, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.video_fullView, "field 'videoFullView'");
    target.videoFullView = (FrameLayout) finder.castView(view, R.id.video_fullView, "field 'videoFullView'");
    view = finder.findRequiredView(source, R.id.ll_video_bottom_view, "field 'll_video_bottom_view'");
    target.ll_video_bottom_view = (LinearLayout) finder.castView(view, R.id.ll_video_bottom_view, "field 'll_video_bottom_view'");
    view = finder.findRequiredView(source, R.id.rl_webview_container, "field 'rl_webview_container'");
    target.rl_webview_container = (RelativeLayout) finder.castView(view, R.id.rl_webview_container, "field 'rl_webview_container'");
    view = finder.findRequiredView(source, R.id.progressbar_webview, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progressbar_webview, "field 'mProgressBar'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return a releaser that also clears its own fields.
   */
  protected PlayerWebViewActivity$$ViewBinder.PlayerWebViewReleaser<T> createUnbinder(T target) {
    return new PlayerWebViewActivity$$ViewBinder.PlayerWebViewReleaser<T>(target);
  }

  protected static class PlayerWebViewReleaser<T extends PlayerWebViewActivity> implements Unbinder {
    private T target;

    protected PlayerWebViewReleaser(T target) {
      this.target = target;
    }

    /**
     * Clears exactly the seven fields that bind assigned, so the views can be collected with the
     * layout while the activity object lives on.
     */
    protected void releaseViews(T target) {
      target.activityVideoMostnumber = null;
      target.mGridView = null;
      target.mWebView = null;
      target.videoFullView = null;
      target.ll_video_bottom_view = null;
      target.rl_webview_container = null;
      target.mProgressBar = null;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: unbind nulls it after releasing, so calling unbind twice
      // throws here instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
