/*
 * Binds the pull-to-refresh list and the empty-state layout used by MyHomePublishActivity, and
 * clears them on unbind. Each view is found by id as a required view, cast to its field type and
 * assigned to the target. The unbinder holds the target until unbind nulls both fields and its own
 * reference.
 */
package com.dalletro.financial.activity;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyHomePublishActivity$$ViewBinder<T extends MyHomePublishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MyHomePublishUnbinder<T> unbinder = createUnbinder(target);
    target.myHomepublishFragmentList = finder.castView(finder.findRequiredView(source, R.id.my_homepublish_fragment_list, "field 'myHomepublishFragmentList'"), R.id.my_homepublish_fragment_list, "field 'myHomepublishFragmentList'");
    target.myHomepublishFragmentTv = finder.castView(finder.findRequiredView(source, R.id.my_homepublish_fragment_tv, "field 'myHomepublishFragmentTv'"), R.id.my_homepublish_fragment_tv, "field 'myHomepublishFragmentTv'");
    return unbinder;
  }

  /**
   * This is an override point, so a subclass can supply an unbinder that clears more fields.
   */
  protected MyHomePublishUnbinder<T> createUnbinder(T target) {
    return new MyHomePublishUnbinder<>(target);
  }

  protected static class MyHomePublishUnbinder<T extends MyHomePublishActivity> implements Unbinder {
    private T target;

    protected MyHomePublishUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the reference is set to null below, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.myHomepublishFragmentList = null;
      target.myHomepublishFragmentTv = null;
    }
  }
}
