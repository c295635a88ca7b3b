/*
 * Fills the sixteen view fields of a PendingPaymentAdapter.ViewHoder from a row layout, and
 * returns an Unbinder that empties them again. bind looks up each view by its resource ID through
 * the Finder, casts it to the field's declared type and stores it on the target. The returned
 * ViewUnbinder keeps that same target, and unbind sets every one of those fields back to null.
 * unbind may run only once after a bind.
 */
package com.dalletro.store.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class PendingPaymentAdapter$ViewHoder$$ViewBinder<T extends PendingPaymentAdapter.ViewHoder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.tag_name = finder.castView(finder.findRequiredView(source, R.id.tag_name, "field 'tag_name'"), R.id.tag_name, "field 'tag_name'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.shop_list, "field 'listView'"), R.id.shop_list, "field 'listView'");
    target.shop_name_tv = finder.castView(finder.findRequiredView(source, R.id.shop_name_tv, "field 'shop_name_tv'"), R.id.shop_name_tv, "field 'shop_name_tv'");
    target.tv_shop_order_num = finder.castView(finder.findRequiredView(source, R.id.tv_shop_order_num, "field 'tv_shop_order_num'"), R.id.tv_shop_order_num, "field 'tv_shop_order_num'");
    target.shop_price_tv = finder.castView(finder.findRequiredView(source, R.id.shop_price_tv, "field 'shop_price_tv'"), R.id.shop_price_tv, "field 'shop_price_tv'");
    target.item_tv_cancelorder = finder.castView(finder.findRequiredView(source, R.id.item_tv_cancelorder, "field 'item_tv_cancelorder'"), R.id.item_tv_cancelorder, "field 'item_tv_cancelorder'");
    target.item_tv_payment = finder.castView(finder.findRequiredView(source, R.id.item_tv_payment, "field 'item_tv_payment'"), R.id.item_tv_payment, "field 'item_tv_payment'");
    target.tv_request_back = finder.castView(finder.findRequiredView(source, R.id.tv_request_back, "field 'tv_request_back'"), R.id.tv_request_back, "field 'tv_request_back'");
    target.tv_send_good = finder.castView(finder.findRequiredView(source, R.id.tv_send_good, "field 'tv_send_good'"), R.id.tv_send_good, "field 'tv_send_good'");
    target.tv_contact_seller = finder.castView(finder.findRequiredView(source, R.id.tv_contact_seller, "field 'tv_contact_seller'"), R.id.tv_contact_seller, "field 'tv_contact_seller'");
    target.tv_communt_good = finder.castView(finder.findRequiredView(source, R.id.tv_communt_good, "field 'tv_communt_good'"), R.id.tv_communt_good, "field 'tv_communt_good'");
    target.tv_aggree_get = finder.castView(finder.findRequiredView(source, R.id.tv_aggree_get, "field 'tv_aggree_get'"), R.id.tv_aggree_get, "field 'tv_aggree_get'");
    target.tv_check_send = finder.castView(finder.findRequiredView(source, R.id.tv_check_send, "field 'tv_check_send'"), R.id.tv_check_send, "field 'tv_check_send'");
    target.tv_cancel_back = finder.castView(finder.findRequiredView(source, R.id.tv_cancel_back, "field 'tv_cancel_back'"), R.id.tv_cancel_back, "field 'tv_cancel_back'");
    target.tv_delete = finder.castView(finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'"), R.id.tv_delete, "field 'tv_delete'");
    // The field name orderDetailLlyt and the resource ID order_detail_llyt differ, so renaming
    // either one must keep this pairing.
    target.orderDetailLlyt = finder.castView(finder.findRequiredView(source, R.id.order_detail_llyt, "field 'orderDetailLlyt'"), R.id.order_detail_llyt, "field 'orderDetailLlyt'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own ViewUnbinder that clears extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class ViewUnbinder<T extends PendingPaymentAdapter.ViewHoder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields and then drops the target, so a second call hits the null check and throws
     * IllegalStateException instead of clearing twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns; a field added to bind but not here keeps its
     * view after unbind.
     */
    protected void clearFields(T target) {
      target.tag_name = null;
      target.listView = null;
      target.shop_name_tv = null;
      target.tv_shop_order_num = null;
      target.shop_price_tv = null;
      target.item_tv_cancelorder = null;
      target.item_tv_payment = null;
      target.tv_request_back = null;
      target.tv_send_good = null;
      target.tv_contact_seller = null;
      target.tv_communt_good = null;
      target.tv_aggree_get = null;
      target.tv_check_send = null;
      target.tv_cancel_back = null;
      target.tv_delete = null;
      target.orderDetailLlyt = null;
    }
  }
}
