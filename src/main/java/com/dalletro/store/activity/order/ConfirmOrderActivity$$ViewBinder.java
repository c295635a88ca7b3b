/*
 * Assigns the confirm-order activity's view fields from a layout source, and returns an Unbinder
 * that sets them back to null. bind() resolves each id through the Finder and writes the view
 * straight into the target's package-visible fields. The Finder fails if a view is missing or has
 * the wrong class. createUnbinder is the hook a subclass can override to supply its own unbinder.
 * The unbinder holds the target until unbind() runs once, and clearFields must name the same
 * fields that bind() sets.
 */
package com.dalletro.store.activity.order;

import SunStarView.MyListView;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * Binds and unbinds the views of one ConfirmOrderActivity; the type parameter lets a subclass of
 * that activity reuse the same binder.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that it holds the target; the lookups below then fill that
    // target's fields.
    ConfirmOrderActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each line looks up one id in source and fails with the quoted field description if the view
    // is absent. It then casts the view to the field's type, and fails the same way on a mismatch.
    target.titleBackIv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.orderName = (TextView) finder.castView(finder.findRequiredView(source, R.id.order_name, "field 'orderName'"), R.id.order_name, "field 'orderName'");
    target.orderPhone = (TextView) finder.castView(finder.findRequiredView(source, R.id.order_phone, "field 'orderPhone'"), R.id.order_phone, "field 'orderPhone'");
    target.ordersAddress = (TextView) finder.castView(finder.findRequiredView(source, R.id.orders_address, "field 'ordersAddress'"), R.id.orders_address, "field 'ordersAddress'");
    target.orderLv = (MyListView) finder.castView(finder.findRequiredView(source, R.id.order_lv, "field 'orderLv'"), R.id.order_lv, "field 'orderLv'");
    target.orderSum2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.order_sum2, "field 'orderSum2'"), R.id.order_sum2, "field 'orderSum2'");
    target.llAdress = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_adress, "field 'llAdress'"), R.id.ll_adress, "field 'llAdress'");
    target.orderPay = (TextView) finder.castView(finder.findRequiredView(source, R.id.order_pay, "field 'orderPay'"), R.id.order_pay, "field 'orderPay'");
    target.needInvoiceRg = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_need_invoice, "field 'needInvoiceRg'"), R.id.rg_need_invoice, "field 'needInvoiceRg'");
    target.styleInvoiceRg = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_invoice_style, "field 'styleInvoiceRg'"), R.id.rg_invoice_style, "field 'styleInvoiceRg'");
    target.titleInvoiceRg = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_invoice_title, "field 'titleInvoiceRg'"), R.id.rg_invoice_title, "field 'titleInvoiceRg'");
    target.needInvoiceLly = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.need_invoice_lly, "field 'needInvoiceLly'"), R.id.need_invoice_lly, "field 'needInvoiceLly'");
    target.titleInvoiceLly = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.invoice_title_lly, "field 'titleInvoiceLly'"), R.id.invoice_title_lly, "field 'titleInvoiceLly'");
    target.editInvoiceInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.edit_invoice_info, "field 'editInvoiceInfo'"), R.id.edit_invoice_info, "field 'editInvoiceInfo'");
    // Here the field name and the id differ, since editInvoiceTitle is bound to
    // edit_invoice_content; the id, not the field name, decides which view is bound.
    target.editInvoiceTitle = (EditText) finder.castView(finder.findRequiredView(source, R.id.edit_invoice_content, "field 'editInvoiceTitle'"), R.id.edit_invoice_content, "field 'editInvoiceTitle'");
    target.et_nsrsbh = (EditText) finder.castView(finder.findRequiredView(source, R.id.edit_invoice_nsrsbh, "field 'et_nsrsbh'"), R.id.edit_invoice_nsrsbh, "field 'et_nsrsbh'");
    target.companyNameEdit = (EditText) finder.castView(finder.findRequiredView(source, R.id.company_name, "field 'companyNameEdit'"), R.id.company_name, "field 'companyNameEdit'");
    target.shibieNo = (EditText) finder.castView(finder.findRequiredView(source, R.id.shibie_no, "field 'shibieNo'"), R.id.shibie_no, "field 'shibieNo'");
    target.signAddress = (EditText) finder.castView(finder.findRequiredView(source, R.id.sign_address, "field 'signAddress'"), R.id.sign_address, "field 'signAddress'");
    target.telEdit = (EditText) finder.castView(finder.findRequiredView(source, R.id.tel_tv, "field 'telEdit'"), R.id.tel_tv, "field 'telEdit'");
    target.bankEdit = (EditText) finder.castView(finder.findRequiredView(source, R.id.bank_tv, "field 'bankEdit'"), R.id.bank_tv, "field 'bankEdit'");
    target.bankNoEdit = (EditText) finder.castView(finder.findRequiredView(source, R.id.bank_no, "field 'bankNoEdit'"), R.id.bank_no, "field 'bankNoEdit'");
    // sendPriceTv is bound to delivery_method_tv and totalPriceTv to shop_money_tv, so search by
    // id when tracing where these labels live in the layout.
    target.sendPriceTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.delivery_method_tv, "field 'sendPriceTv'"), R.id.delivery_method_tv, "field 'sendPriceTv'");
    target.totalPriceTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.shop_money_tv, "field 'totalPriceTv'"), R.id.shop_money_tv, "field 'totalPriceTv'");
    target.orderMessageEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.order_message_et, "field 'orderMessageEt'"), R.id.order_message_et, "field 'orderMessageEt'");
    target.normalInvoiceRb = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_normal_invoice, "field 'normalInvoiceRb'"), R.id.rb_normal_invoice, "field 'normalInvoiceRb'");
    target.appreciationInvoice = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_appreciation_invoice, "field 'appreciationInvoice'"), R.id.rb_appreciation_invoice, "field 'appreciationInvoice'");
    target.personalRb = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_personal, "field 'personalRb'"), R.id.rb_personal, "field 'personalRb'");
    // The caller keeps this to release the views later; bind itself keeps no reference to it.
    return unbinder;
  }

  /**
   * Override point for a subclass binder that needs its own subclass of ActivityUnbinder.
   */
  protected ConfirmOrderActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new ConfirmOrderActivity$$ViewBinder.ActivityUnbinder<>(target);
  }

  /**
   * Holds the target between bind and unbind and clears its view fields exactly once.
   */
  protected static class ActivityUnbinder<T extends ConfirmOrderActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails loudly instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropped after clearing so the unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Must list the same 29 fields that bind sets; a field added to bind but left out here would
     * keep its view after unbind.
     */
    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.orderName = null;
      target.orderPhone = null;
      target.ordersAddress = null;
      target.orderLv = null;
      target.orderSum2 = null;
      target.llAdress = null;
      target.orderPay = null;
      target.needInvoiceRg = null;
      target.styleInvoiceRg = null;
      target.titleInvoiceRg = null;
      target.needInvoiceLly = null;
      target.titleInvoiceLly = null;
      target.editInvoiceInfo = null;
      target.editInvoiceTitle = null;
      target.et_nsrsbh = null;
      target.companyNameEdit = null;
      target.shibieNo = null;
      target.signAddress = null;
      target.telEdit = null;
      target.bankEdit = null;
      target.bankNoEdit = null;
      target.sendPriceTv = null;
      target.totalPriceTv = null;
      target.orderMessageEt = null;
      target.normalInvoiceRb = null;
      target.appreciationInvoice = null;
      target.personalRb = null;
    }
  }
}
