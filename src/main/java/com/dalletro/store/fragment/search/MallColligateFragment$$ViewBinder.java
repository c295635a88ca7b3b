/*
 * Binds the pull-to-refresh grid and the empty-state layout of a MallColligateFragment, found by
 * id in the given source, and returns an unbinder that nulls both fields. The unbinder keeps the
 * fragment only until its first unbind; any later call throws IllegalStateException.
 */
package com.dalletro.store.fragment.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MallColligateFragment$$ViewBinder<T extends MallColligateFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MallColligateFragment$$ViewBinder.MallColligateUnbinder unbinder = createUnbinder(target);
    View view;
    // Both lookups are required, so a layout missing either id fails during bind rather than
    // leaving a null field for the fragment's callbacks.
    view = finder.findRequiredView(source, R.id.mall_default_gv, "field 'mallDefaultGv'");
    target.mallDefaultGv = finder.castView(view, R.id.mall_default_gv, "field 'mallDefaultGv'");
    view = finder.findRequiredView(source, R.id.not_shop_llyt, "field 'notShopLlyt'");
    target.notShopLlyt = finder.castView(view, R.id.not_shop_llyt, "field 'notShopLlyt'");
    return unbinder;
  }

  protected MallColligateUnbinder<T> createUnbinder(T target) {
    return new MallColligateUnbinder<T>(target);
  }

  protected static class MallColligateUnbinder<T extends MallColligateFragment> implements Unbinder {
    private T target;

    protected MallColligateUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mallDefaultGv = null;
      target.notShopLlyt = null;
    }
  }
}
