/*
 * Assigns the category page's back button, search bar and pull-to-refresh grid from the layout
 * into its fields. It returns an unbinder that nulls them again. Each lookup uses
 * findRequiredView, which fails when an id is missing from source. No listeners are set here, so
 * unbinding only clears fields. unbind works once and throws IllegalStateException on a second
 * call.
 */
package com.dalletro.store.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class ShopCatogoryMoreActivity$$ViewBinder<T extends com.dalletro.store.activity.ShopCatogoryMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ShopCatogoryMoreActivity$$ViewBinder.ShopCatogoryMoreUnbinder<T> unbinder = createUnbinder(target);
    target.common_iv_back = finder.castView(finder.findRequiredView(source, R.id.common_iv_back, "field 'common_iv_back'"), R.id.common_iv_back, "field 'common_iv_back'");
    target.ll_mall_search = finder.castView(finder.findRequiredView(source, R.id.ll_mall_search, "field 'll_mall_search'"), R.id.ll_mall_search, "field 'll_mall_search'");
    target.mallDefaultGv = finder.castView(finder.findRequiredView(source, R.id.mall_default_gv, "field 'mallDefaultGv'"), R.id.mall_default_gv, "field 'mallDefaultGv'");
    return unbinder;
  }

  protected ShopCatogoryMoreUnbinder<T> createUnbinder(T target) {
    return new ShopCatogoryMoreUnbinder<T>(target);
  }

  protected static class ShopCatogoryMoreUnbinder<T extends com.dalletro.store.activity.ShopCatogoryMoreActivity> implements Unbinder {
    private T target;

    protected ShopCatogoryMoreUnbinder(T target) {
      this.target = target;
    }

    /**
     * There is nothing else to release, because bind kept no views or listeners.
     */
    protected void releaseViews(T target) {
      target.common_iv_back = null;
      target.ll_mall_search = null;
      target.mallDefaultGv = null;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
