/*
 * Finds the view with id recyclerview_goods_detail in the source, casts it and assigns it to the
 * fragment's mRecyclerView. It returns an unbinder that later sets that field back to null. A
 * second unbind throws IllegalStateException, because the unbinder drops its fragment reference
 * after the first call.
 */
package com.dalletro.store.fragment.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class GraphicDetailsFragment$$ViewBinder<T extends GraphicDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GraphicDetailsFragment$$ViewBinder.GraphicDetailsUnbinder unbinder = createUnbinder(target);
    View view;
    // This lookup is required, so a layout without this id fails here instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.recyclerview_goods_detail, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview_goods_detail, "field 'mRecyclerView'");
    return unbinder;
  }

  protected GraphicDetailsUnbinder<T> createUnbinder(T target) {
    return new GraphicDetailsUnbinder<T>(target);
  }

  protected static class GraphicDetailsUnbinder<T extends GraphicDetailsFragment> implements Unbinder {
    private T target;

    protected GraphicDetailsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mRecyclerView = null;
    }
  }
}
