/*
 * Binds RecommendVideoActivity's single pull-to-refresh grid field by resource id and returns an
 * unbinder that nulls it again. createUnbinder builds the releaser before the lookup, and the
 * releaser keeps the target until its one allowed unbind.
 */
package com.dalletro.entertainment.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

// Generated code from Butter Knife. Do not modify!
public class RecommendVideoActivity$$ViewBinder<T extends RecommendVideoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    RecommendVideoActivity$$ViewBinder.RecommendVideoReleaser<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView makes a layout without this id fail at bind time rather than leave the
    // field null.
    view = finder.findRequiredView(source, R.id.activity_video_gv_gv, "field 'activityVideoGvGv'");
    target.activityVideoGvGv = (PullToRefreshGridView) finder.castView(view, R.id.activity_video_gv_gv, "field 'activityVideoGvGv'");
    return unbinder;
  }

  protected RecommendVideoActivity$$ViewBinder.RecommendVideoReleaser<T> createUnbinder(T target) {
    return new RecommendVideoActivity$$ViewBinder.RecommendVideoReleaser<T>(target);
  }

  protected static class RecommendVideoReleaser<T extends RecommendVideoActivity> implements Unbinder {
    private T target;

    protected RecommendVideoReleaser(T target) {
      this.target = target;
    }

    protected void releaseViews(T target) {
      target.activityVideoGvGv = null;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as released, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
