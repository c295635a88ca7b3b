/*
 * Binds views from a ShopHomeFragment's inflated layout into its fields, wires the back button's
 * clicks to the fragment's OnClick, and returns an unbinder that undoes both. bind finds each
 * required view by id in source through the Finder and casts it to the field's type. The unbinder
 * keeps a reference to the back button view so that clearViews can remove its listener. unbind may
 * run only once.
 */
package com.dalletro.store.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopHomeFragment$$ViewBinder<T extends ShopHomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the same object can record views as they
    // are bound.
    ShopHomeUnbinder<T> unbinder = createUnbinder(target);
    target.ll_mall_search = finder.castView(finder.findRequiredView(source, R.id.ll_mall_search, "field 'll_mall_search'"), R.id.ll_mall_search, "field 'll_mall_search'");
    View view;
    view = finder.findRequiredView(source, R.id.common_iv_back, "field 'common_iv_back' and method 'OnClick'");
    target.common_iv_back = finder.castView(view, R.id.common_iv_back, "field 'common_iv_back'");
    // Kept on the unbinder so clearViews can detach the listener from this exact view, whatever
    // later happens to the target's field.
    unbinder.backButtonView = view;
    // DebouncingOnClickListener calls doClick, which forwards the view to target.OnClick; that
    // method then chooses the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerview_shop_main, "field 'mRecyclerView'"), R.id.recyclerview_shop_main, "field 'mRecyclerView'");
    target.veiw_title_bar = finder.findRequiredView(source, R.id.veiw_title_bar, "field 'veiw_title_bar'");
    return unbinder;
  }

  protected ShopHomeUnbinder<T> createUnbinder(T target) {
    return new ShopHomeUnbinder<T>(target);
  }

  protected static class ShopHomeUnbinder<T extends ShopHomeFragment> implements Unbinder {
    private T target;

    View backButtonView;

    protected ShopHomeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first clear, so a second unbind throws and each unbinder clears
      // at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.ll_mall_search = null;
      backButtonView.setOnClickListener(null);
      target.common_iv_back = null;
      target.mRecyclerView = null;
      target.veiw_title_bar = null;
    }
  }
}
