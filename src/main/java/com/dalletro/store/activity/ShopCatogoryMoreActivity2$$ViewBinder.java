/*
 * Assigns the grid, back icon and search bar of ShopCatogoryMoreActivity2 from its layout into the
 * activity's fields. It returns an Unbinder that sets those fields back to null. bind finds each
 * id with findRequiredView and then casts it to the field's type.
 */
package com.dalletro.store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopCatogoryMoreActivity2$$ViewBinder<T extends com.dalletro.store.activity.ShopCatogoryMoreActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds the target whose fields are
    // assigned below.
    ShopCatogoryMoreActivity2Unbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, with the quoted field description in its message, when the id is
    // absent from the inflated layout, so dropping one of these ids from the layout breaks at bind
    // time.
    view = finder.findRequiredView(source, R.id.common_iv_back, "field 'common_iv_back'");
    target.common_iv_back = finder.castView(view, R.id.common_iv_back, "field 'common_iv_back'");
    view = finder.findRequiredView(source, R.id.ll_mall_search, "field 'll_mall_search'");
    target.ll_mall_search = finder.castView(view, R.id.ll_mall_search, "field 'll_mall_search'");
    view = finder.findRequiredView(source, R.id.more_shop_gv, "field 'moreShopGv'");
    target.moreShopGv = finder.castView(view, R.id.more_shop_gv, "field 'moreShopGv'");
    return unbinder;
  }

  protected ShopCatogoryMoreActivity2Unbinder<T> createUnbinder(T target) {
    return new ShopCatogoryMoreActivity2Unbinder<>(target);
  }

  protected static class ShopCatogoryMoreActivity2Unbinder<T extends com.dalletro.store.activity.ShopCatogoryMoreActivity2> implements Unbinder {
    private T target;

    protected ShopCatogoryMoreActivity2Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first clear, so a second unbind call throws instead of running
      // clearViews on nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.common_iv_back = null;
      target.ll_mall_search = null;
      target.moreShopGv = null;
    }
  }
}
