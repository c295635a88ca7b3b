/*
 * Connects ShopMallActivity's annotated view fields to the views in a layout, and later
 * disconnects them. bind creates the unbinder first, then looks up each required id in the source,
 * casts the view to the field's type and assigns it. The returned ShopMallUnbinder holds the
 * target and, on unbind, sets the same fields back to null. Each unbinder can be unbound once,
 * because it drops its target reference afterwards.
 */
package com.dalletro.store.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopMallActivity$$ViewBinder<T extends ShopMallActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so if a lookup throws, no unbinder is returned
    // and the fields assigned so far stay set.
    ShopMallUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with a message naming the field when the id is absent from source,
    // and castView converts the found view to the field's type; every following line repeats this
    // pattern for one field.
    target.cursorBet = finder.castView(finder.findRequiredView(source, R.id.cursor_bet, "field 'cursorBet'"), R.id.cursor_bet, "field 'cursorBet'");
    target.mallDefaultTv = finder.castView(finder.findRequiredView(source, R.id.mall_default_tv, "field 'mallDefaultTv'"), R.id.mall_default_tv, "field 'mallDefaultTv'");
    target.mallSortTv = finder.castView(finder.findRequiredView(source, R.id.mall_sort_tv, "field 'mallSortTv'"), R.id.mall_sort_tv, "field 'mallSortTv'");
    target.mallTimeTv = finder.castView(finder.findRequiredView(source, R.id.mall_time_tv, "field 'mallTimeTv'"), R.id.mall_time_tv, "field 'mallTimeTv'");
    target.mallSearchEt = finder.castView(finder.findRequiredView(source, R.id.mall_search_et, "field 'mallSearchEt'"), R.id.mall_search_et, "field 'mallSearchEt'");
    target.ll_mall_search = finder.castView(finder.findRequiredView(source, R.id.ll_mall_search, "field 'll_mall_search'"), R.id.ll_mall_search, "field 'll_mall_search'");
    target.mallPriceLlyt = finder.castView(finder.findRequiredView(source, R.id.mall_price_llyt, "field 'mallPriceLlyt'"), R.id.mall_price_llyt, "field 'mallPriceLlyt'");
    target.mallPriceTv = finder.castView(finder.findRequiredView(source, R.id.mall_price_tv, "field 'mallPriceTv'"), R.id.mall_price_tv, "field 'mallPriceTv'");
    target.mallPriceTopIv = finder.castView(finder.findRequiredView(source, R.id.mall_price_top_iv, "field 'mallPriceTopIv'"), R.id.mall_price_top_iv, "field 'mallPriceTopIv'");
    target.mallPriceDownIv = finder.castView(finder.findRequiredView(source, R.id.mall_price_down_iv, "field 'mallPriceDownIv'"), R.id.mall_price_down_iv, "field 'mallPriceDownIv'");
    target.vpBet = finder.castView(finder.findRequiredView(source, R.id.vp_bet, "field 'vpBet'"), R.id.vp_bet, "field 'vpBet'");
    // Two fields are bound to ids spelled differently from their names: shopSearchEt to
    // shore_search_et and shopLlyt to shore_llyt. A rename in the layout must keep these ids.
    target.shopSearchEt = finder.castView(finder.findRequiredView(source, R.id.shore_search_et, "field 'shopSearchEt'"), R.id.shore_search_et, "field 'shopSearchEt'");
    target.shopCartIv = finder.castView(finder.findRequiredView(source, R.id.shop_cart_iv, "field 'shopCartIv'"), R.id.shop_cart_iv, "field 'shopCartIv'");
    target.shopLlyt = finder.castView(finder.findRequiredView(source, R.id.shore_llyt, "field 'shopLlyt'"), R.id.shore_llyt, "field 'shopLlyt'");
    target.iv_shop_mall_pic = finder.castView(finder.findRequiredView(source, R.id.iv_shop_mall_pic, "field 'iv_shop_mall_pic'"), R.id.iv_shop_mall_pic, "field 'iv_shop_mall_pic'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply their own unbinder for the same target.
   */
  protected ShopMallUnbinder<T> createUnbinder(T target) {
    return new ShopMallUnbinder<T>(target);
  }

  protected static class ShopMallUnbinder<T extends ShopMallActivity> implements Unbinder {
    private T target;

    protected ShopMallUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each bind allows exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns, so a field added to bind must also be nulled
     * here.
     */
    protected void clearFields(T target) {
      target.cursorBet = null;
      target.mallDefaultTv = null;
      target.mallSortTv = null;
      target.mallTimeTv = null;
      target.mallSearchEt = null;
      target.ll_mall_search = null;
      target.mallPriceLlyt = null;
      target.mallPriceTv = null;
      target.mallPriceTopIv = null;
      target.mallPriceDownIv = null;
      target.vpBet = null;
      target.shopSearchEt = null;
      target.shopCartIv = null;
      target.shopLlyt = null;
      target.iv_shop_mall_pic = null;
    }
  }
}
