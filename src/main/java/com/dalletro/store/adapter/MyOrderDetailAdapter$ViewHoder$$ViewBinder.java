/*
 * Binds the nine views of a MyOrderDetailAdapter.ViewHoder (seven TextViews, an ImageView and a
 * LinearLayout) by their ids, and returns an unbinder that releases them. bind asks createUnbinder
 * for the unbinder first, then finds each required view in the source, casts it to the field's
 * declared type and assigns it. The unbinder holds the ViewHoder until its single allowed unbind
 * call, which nulls all nine fields.
 */
package com.dalletro.store.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyOrderDetailAdapter$ViewHoder$$ViewBinder<T extends MyOrderDetailAdapter.ViewHoder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected so that a subclass can return its own unbinder type while bind
    // stays unchanged.
    OrderDetailViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.goods_comment_name_tv = finder.castView(finder.findRequiredView(source, R.id.goods_comment_name_tv, "field 'goods_comment_name_tv'"), R.id.goods_comment_name_tv, "field 'goods_comment_name_tv'");
    target.goods_price_tv = finder.castView(finder.findRequiredView(source, R.id.goods_price_tv, "field 'goods_price_tv'"), R.id.goods_price_tv, "field 'goods_price_tv'");
    target.olGoodsParam1 = finder.castView(finder.findRequiredView(source, R.id.olGoodsParam1, "field 'olGoodsParam1'"), R.id.olGoodsParam1, "field 'olGoodsParam1'");
    target.olGoodsParam2 = finder.castView(finder.findRequiredView(source, R.id.olGoodsParam2, "field 'olGoodsParam2'"), R.id.olGoodsParam2, "field 'olGoodsParam2'");
    target.olGoodsCount = finder.castView(finder.findRequiredView(source, R.id.olGoodsCount, "field 'olGoodsCount'"), R.id.olGoodsCount, "field 'olGoodsCount'");
    target.olGoodsValue1 = finder.castView(finder.findRequiredView(source, R.id.olGoodsValue1, "field 'olGoodsValue1'"), R.id.olGoodsValue1, "field 'olGoodsValue1'");
    target.olGoodsValue2 = finder.castView(finder.findRequiredView(source, R.id.olGoodsValue2, "field 'olGoodsValue2'"), R.id.olGoodsValue2, "field 'olGoodsValue2'");
    target.good_icon_iv = finder.castView(finder.findRequiredView(source, R.id.good_icon_iv, "field 'good_icon_iv'"), R.id.good_icon_iv, "field 'good_icon_iv'");
    // good_derails_llyt is cast to a LinearLayout. The adapter later attaches the row's click
    // listener to this view.
    target.good_derails_llyt = finder.castView(finder.findRequiredView(source, R.id.good_derails_llyt, "field 'good_derails_llyt'"), R.id.good_derails_llyt, "field 'good_derails_llyt'");
    return unbinder;
  }

  protected OrderDetailViewHolderUnbinder<T> createUnbinder(T target) {
    return new OrderDetailViewHolderUnbinder<T>(target);
  }

  protected static class OrderDetailViewHolderUnbinder<T extends MyOrderDetailAdapter.ViewHoder> implements Unbinder {
    private T target;

    protected OrderDetailViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind is final, so subclasses can change what is cleared only through clearViews, not the
     * check that rejects a second call.
     */
    @Override public final void unbind() {
      // target is set to null after clearing, so this check makes any later call throw instead of
      // clearing a holder that is already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Every field that bind assigned is nulled here, including the click container, so the holder
     * keeps none of the row's views.
     */
    protected void clearViews(T target) {
      target.goods_comment_name_tv = null;
      target.goods_price_tv = null;
      target.olGoodsParam1 = null;
      target.olGoodsParam2 = null;
      target.olGoodsCount = null;
      target.olGoodsValue1 = null;
      target.olGoodsValue2 = null;
      target.good_icon_iv = null;
      target.good_derails_llyt = null;
    }
  }
}
