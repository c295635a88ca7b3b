/*
 * Binds the order list and the empty-state image of an OrderWorkingFrag from a layout source into
 * its fields, and returns an Unbinder for clearing them later. bind has to run before the fragment
 * uses either field. unbind may run once only: it nulls both fields, and a repeat call throws.
 */
package com.dalletro.homeservice.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderWorkingFrag$$ViewBinder<T extends OrderWorkingFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups and returned after both assignments.
    WorkingFragUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with the quoted field name, if no view with this id exists in the
    // source, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.orderAll_listView, "field 'orderAllListView'");
    target.orderAllListView =  finder.castView(view, R.id.orderAll_listView, "field 'orderAllListView'");
    view = finder.findRequiredView(source, R.id.myPublish_iv, "field 'myPublishIv'");
    target.myPublishIv =  finder.castView(view, R.id.myPublish_iv, "field 'myPublishIv'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder subtype, for example one whose
   * releaseViews clears more fields.
   */
  protected WorkingFragUnbinder<T> createUnbinder(T target) {
    return new WorkingFragUnbinder<>(target);
  }

  /**
   * Keeps the target only until unbind; a null target marks the bindings as already cleared.
   */
  protected static class WorkingFragUnbinder<T extends OrderWorkingFrag> implements Unbinder {
    private T target;

    protected WorkingFragUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The check fails on a repeated unbind, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls the two fields that bind filled, and the fragment's null checks depend on that.
     */
    protected void releaseViews(T target) {
      target.orderAllListView = null;
      target.myPublishIv = null;
    }
  }
}
