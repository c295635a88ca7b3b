/*
 * Copies the views of an AllOrdersActivity's layout into its twelve view fields and returns an
 * Unbinder that later sets those same fields to null. bind resolves each field through the Finder
 * by resource id: findRequiredView fails if the id is absent from source, and castView converts
 * the view to the field's type, with the quoted field name used in any failure message. The
 * returned AllOrdersUnbinder holds the target until unbind runs once, and a second unbind throws.
 */
package com.dalletro.store.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class AllOrdersActivity$$ViewBinder<T extends AllOrdersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup; if a lookup throws, bind exits without returning
    // it, leaving earlier fields assigned.
    AllOrdersActivity$$ViewBinder.AllOrdersUnbinder<T> unbinder = createUnbinder(target);
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.whole_llyt = finder.castView(finder.findRequiredView(source, R.id.whole_llyt, "field 'whole_llyt'"), R.id.whole_llyt, "field 'whole_llyt'");
    target.allOrderTv = finder.castView(finder.findRequiredView(source, R.id.all_order_tv, "field 'allOrderTv'"), R.id.all_order_tv, "field 'allOrderTv'");
    target.pendingPaymentTv = finder.castView(finder.findRequiredView(source, R.id.pending_payment_tv, "field 'pendingPaymentTv'"), R.id.pending_payment_tv, "field 'pendingPaymentTv'");
    target.pendingDeliveryTv = finder.castView(finder.findRequiredView(source, R.id.pending_delivery_tv, "field 'pendingDeliveryTv'"), R.id.pending_delivery_tv, "field 'pendingDeliveryTv'");
    target.pendingGoodsReceiptTv = finder.castView(finder.findRequiredView(source, R.id.pending_goods_receipt_tv, "field 'pendingGoodsReceiptTv'"), R.id.pending_goods_receipt_tv, "field 'pendingGoodsReceiptTv'");
    target.pendingEvaluateTv = finder.castView(finder.findRequiredView(source, R.id.pending_evaluate_tv, "field 'pendingEvaluateTv'"), R.id.pending_evaluate_tv, "field 'pendingEvaluateTv'");
    target.returnOfGoodsTv = finder.castView(finder.findRequiredView(source, R.id.return_of_goods_tv, "field 'returnOfGoodsTv'"), R.id.return_of_goods_tv, "field 'returnOfGoodsTv'");
    target.hasReturnedTv = finder.castView(finder.findRequiredView(source, R.id.has_returned_tv, "field 'hasReturnedTv'"), R.id.has_returned_tv, "field 'hasReturnedTv'");
    target.cursorBet = finder.castView(finder.findRequiredView(source, R.id.cursor_bet, "field 'cursorBet'"), R.id.cursor_bet, "field 'cursorBet'");
    target.vpBet = finder.castView(finder.findRequiredView(source, R.id.vp_bet, "field 'vpBet'"), R.id.vp_bet, "field 'vpBet'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass of AllOrdersActivity can return its own unbinder, whose
   * clearViews may cover extra fields.
   */
  protected AllOrdersActivity$$ViewBinder.AllOrdersUnbinder<T> createUnbinder(T target) {
    return new AllOrdersActivity$$ViewBinder.AllOrdersUnbinder<T>(target);
  }

  protected static class AllOrdersUnbinder<T extends AllOrdersActivity> implements Unbinder {
    private T target;

    protected AllOrdersUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls exactly the twelve fields that bind assigned, so the activity keeps no references to
     * the views.
     */
    protected void clearViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.whole_llyt = null;
      target.allOrderTv = null;
      target.pendingPaymentTv = null;
      target.pendingDeliveryTv = null;
      target.pendingGoodsReceiptTv = null;
      target.pendingEvaluateTv = null;
      target.returnOfGoodsTv = null;
      target.hasReturnedTv = null;
      target.cursorBet = null;
      target.vpBet = null;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after clearing, so a second unbind reaches
      // this check and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
