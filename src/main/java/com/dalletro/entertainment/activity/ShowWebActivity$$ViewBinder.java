/*
 * Binds ShowWebActivity's one WebView field by resource id and returns an unbinder that nulls it.
 * The unbinder allows a single unbind and throws on a second.
 */
package com.dalletro.entertainment.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// Generated code from Butter Knife. Do not modify!
public class ShowWebActivity$$ViewBinder<T extends ShowWebActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ShowWebActivity$$ViewBinder.ShowWebReleaser<T> unbinder = createUnbinder(target);
    View view;
    // A layout lacking this id makes findRequiredView fail during binding.
    view = finder.findRequiredView(source, R.id.showWeb_wv, "field 'showWebWv'");
    target.showWebWv = (WebView) finder.castView(view, R.id.showWeb_wv, "field 'showWebWv'");
    return unbinder;
  }

  /**
   * Protected factory for the releaser, so subclasses can return their own.
   */
  protected ShowWebActivity$$ViewBinder.ShowWebReleaser<T> createUnbinder(T target) {
    return new ShowWebActivity$$ViewBinder.ShowWebReleaser<T>(target);
  }

  protected static class ShowWebReleaser<T extends ShowWebActivity> implements Unbinder {
    private T target;

    protected ShowWebReleaser(T target) {
      this.target = target;
    }

    protected void releaseViews(T target) {
      target.showWebWv = null;
    }

    @Override
    public final void unbind() {
      // A null target means the field was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
