/*
 * Binds the fragment's list view and empty-state image into its fields by id, and returns an
 * unbinder that nulls both fields. Neither view gets a listener, so the unbinder keeps only the
 * target, and its null target marks that unbinding has been done.
 */
package com.dalletro.homeservice.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class OrderAllFrag$$ViewBinder<T extends OrderAllFrag> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrderAllUnbinder<T> unbinder = createUnbinder(target);
    target.orderAllListView = finder.castView(finder.findRequiredView(source, R.id.orderAll_listView, "field 'orderAllListView'"), R.id.orderAll_listView, "field 'orderAllListView'");
    target.myPublishIv = finder.castView(finder.findRequiredView(source, R.id.myPublish_iv, "field 'myPublishIv'"), R.id.myPublish_iv, "field 'myPublishIv'");
    return unbinder;
  }

  protected OrderAllUnbinder<T> createUnbinder(T target) {
    return new OrderAllUnbinder<T>(target);
  }

  protected static class OrderAllUnbinder<T extends OrderAllFrag> implements Unbinder {
    private T target;

    protected OrderAllUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.orderAllListView = null;
      target.myPublishIv = null;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
