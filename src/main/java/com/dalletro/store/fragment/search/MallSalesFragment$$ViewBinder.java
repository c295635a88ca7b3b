/*
 * Connects MallSalesFragment to its layout: bind looks up the grid and the empty-state layout by
 * id, casts each into the fragment's field, and returns an unbinder that later sets both fields
 * back to null.
 */
package com.dalletro.store.fragment.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class MallSalesFragment$$ViewBinder<T extends MallSalesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups and keeps the target until unbind runs.
    SalesUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated view.
    view = finder.findRequiredView(source, R.id.mall_default_gv, "field 'mallDefaultGv'");
    target.mallDefaultGv = (PullToRefreshGridView) finder.castView(view, R.id.mall_default_gv, "field 'mallDefaultGv'");
    view = finder.findRequiredView(source, R.id.not_shop_llyt, "field 'notShopLlyt'");
    target.notShopLlyt = (LinearLayout) finder.castView(view, R.id.not_shop_llyt, "field 'notShopLlyt'");
    return unbinder;
  }

  protected SalesUnbinder<T> createUnbinder(T target) {
    return new SalesUnbinder<>(target);
  }

  protected static class SalesUnbinder<T extends MallSalesFragment> implements Unbinder {
    private T target;

    protected SalesUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear extra fields; the final unbind calls it once per unbinder.
     */
    protected void unbindFields(T target) {
      target.mallDefaultGv = null;
      target.notShopLlyt = null;
    }
  }
}
