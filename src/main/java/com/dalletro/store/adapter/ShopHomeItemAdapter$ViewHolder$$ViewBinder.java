/*
 * Fills the four view fields of ShopHomeItemAdapter.ViewHolder (image, name, price and sales
 * count) from a row view and returns an Unbinder that nulls them again. Each id is looked up in
 * source as a required view and cast to its field's type, with the field name passed along for
 * error messages. The unbinder clears its target after the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.dalletro.store.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopHomeItemAdapter$ViewHolder$$ViewBinder<T extends ShopHomeItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ShopHomeItemViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.index_shop_iv, "field 'indexShopIv'");
    target.indexShopIv = finder.castView(view, R.id.index_shop_iv, "field 'indexShopIv'");
    view = finder.findRequiredView(source, R.id.index_shop_name_tv, "field 'indexShopNameTv'");
    target.indexShopNameTv = finder.castView(view, R.id.index_shop_name_tv, "field 'indexShopNameTv'");
    view = finder.findRequiredView(source, R.id.index_shop_price_tv, "field 'indexShopPriceTv'");
    target.indexShopPriceTv = finder.castView(view, R.id.index_shop_price_tv, "field 'indexShopPriceTv'");
    view = finder.findRequiredView(source, R.id.index_shop_number_tv, "field 'indexShopNumberTv'");
    target.indexShopNumberTv = finder.castView(view, R.id.index_shop_number_tv, "field 'indexShopNumberTv'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass can return another unbinder.
   */
  protected ShopHomeItemViewHolderUnbinder<T> createUnbinder(T target) {
    return new ShopHomeItemViewHolderUnbinder<T>(target);
  }

  protected static class ShopHomeItemViewHolderUnbinder<T extends ShopHomeItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ShopHomeItemViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference marks the unbinder as spent and frees the holder.
      target = null;
    }

    protected void unbindViews(T target) {
      target.indexShopIv = null;
      target.indexShopNameTv = null;
      target.indexShopPriceTv = null;
      target.indexShopNumberTv = null;
    }
  }
}
