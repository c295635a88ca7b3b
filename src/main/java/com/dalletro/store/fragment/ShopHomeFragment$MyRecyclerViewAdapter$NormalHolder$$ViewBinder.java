/*
 * Binds the image, name, price and count views of a product cell from source into a NormalHolder's
 * fields, and returns an unbinder that nulls them again. No listeners are set here, so clearing
 * only drops the four field references. Each view id must be present in source, because every
 * lookup goes through findRequiredView.
 */
package com.dalletro.store.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopHomeFragment$MyRecyclerViewAdapter$NormalHolder$$ViewBinder<T extends ShopHomeFragment.MyRecyclerViewAdapter.NormalHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    NormalHolderUnbinder<T> unbinder = createUnbinder(target);
    target.indexShopIv = finder.castView(finder.findRequiredView(source, R.id.index_shop_iv, "field 'indexShopIv'"), R.id.index_shop_iv, "field 'indexShopIv'");
    target.indexShopNameTv = finder.castView(finder.findRequiredView(source, R.id.index_shop_name_tv, "field 'indexShopNameTv'"), R.id.index_shop_name_tv, "field 'indexShopNameTv'");
    target.indexShopPriceTv = finder.castView(finder.findRequiredView(source, R.id.index_shop_price_tv, "field 'indexShopPriceTv'"), R.id.index_shop_price_tv, "field 'indexShopPriceTv'");
    target.indexShopNumberTv = finder.castView(finder.findRequiredView(source, R.id.index_shop_number_tv, "field 'indexShopNumberTv'"), R.id.index_shop_number_tv, "field 'indexShopNumberTv'");
    return unbinder;
  }

  /**
   * A protected factory, so bind always returns an unbinder whose type parameter matches the
   * holder it was given.
   */
  protected NormalHolderUnbinder<T> createUnbinder(T target) {
    return new NormalHolderUnbinder<T>(target);
  }

  protected static class NormalHolderUnbinder<T extends ShopHomeFragment.MyRecyclerViewAdapter.NormalHolder> implements Unbinder {
    private T target;

    protected NormalHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first clear, so a repeated unbind throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Runs with the target captured at bind time and only drops the references, leaving the views
     * themselves untouched.
     */
    protected void clearViews(T target) {
      target.indexShopIv = null;
      target.indexShopNameTv = null;
      target.indexShopPriceTv = null;
      target.indexShopNumberTv = null;
    }
  }
}
