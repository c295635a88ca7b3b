/*
 * Fills the view fields of an OrderDetailsActivity from its inflated layout and clears them again
 * later, following ButterKnife's ViewBinder contract. bind looks up each id in the source through
 * the Finder and casts the view to the field's declared type. It then writes the view straight
 * into the activity's package-visible field and returns the ViewUnbinder made by createUnbinder.
 * That unbinder holds the activity until unbind runs, nulls the same fields in the same order and
 * drops its reference, so unbind works only once. Any field added to the activity with @BindView
 * needs a matching line in both bind and unbindViews.
 */
package com.dalletro.store.activity.order;

import SunStarView.MyListView;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * T is bounded by OrderDetailsActivity so the bind lines can assign its fields directly; those
 * fields must stay non-private and in this package for that to compile.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ViewBinder<T> {
  /**
   * Each id comes from com.dalletro.common.R, so the layout set on the target must define all of
   * them. findRequiredView fails on the first absent id, and castView fails when the view isn't of
   * the field's type; the quoted field description is used in the error text. The unbinder is
   * created before any lookup but is only handed back once every lookup has passed.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // Every line repeats the same pattern: look up by id, cast to the field type, assign. Keep the
    // id in the lookup and in the cast identical.
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.orderTypeTv = finder.castView(finder.findRequiredView(source, R.id.order_type_tv, "field 'orderTypeTv'"), R.id.order_type_tv, "field 'orderTypeTv'");
    target.orderName = finder.castView(finder.findRequiredView(source, R.id.order_name, "field 'orderName'"), R.id.order_name, "field 'orderName'");
    target.orderPhone = finder.castView(finder.findRequiredView(source, R.id.order_phone, "field 'orderPhone'"), R.id.order_phone, "field 'orderPhone'");
    target.ordersAddress = finder.castView(finder.findRequiredView(source, R.id.orders_address, "field 'ordersAddress'"), R.id.orders_address, "field 'ordersAddress'");
    target.typeInvoiceTv = finder.castView(finder.findRequiredView(source, R.id.type_invoice_tv, "field 'typeInvoiceTv'"), R.id.type_invoice_tv, "field 'typeInvoiceTv'");
    target.orderTitleTv = finder.castView(finder.findRequiredView(source, R.id.order_title_tv, "field 'orderTitleTv'"), R.id.order_title_tv, "field 'orderTitleTv'");
    target.orderShopNameTv = finder.castView(finder.findRequiredView(source, R.id.order_shop_name_tv, "field 'orderShopNameTv'"), R.id.order_shop_name_tv, "field 'orderShopNameTv'");
    target.orderExpressTv = finder.castView(finder.findRequiredView(source, R.id.order_express_tv, "field 'orderExpressTv'"), R.id.order_express_tv, "field 'orderExpressTv'");
    target.orderTotalTv = finder.castView(finder.findRequiredView(source, R.id.order_total_tv, "field 'orderTotalTv'"), R.id.order_total_tv, "field 'orderTotalTv'");
    target.orderNumberTv = finder.castView(finder.findRequiredView(source, R.id.order_number_tv, "field 'orderNumberTv'"), R.id.order_number_tv, "field 'orderNumberTv'");
    target.orderCreateTimeTv = finder.castView(finder.findRequiredView(source, R.id.order_create_time_tv, "field 'orderCreateTimeTv'"), R.id.order_create_time_tv, "field 'orderCreateTimeTv'");
    target.orderLlyt = finder.castView(finder.findRequiredView(source, R.id.order_llyt, "field 'orderLlyt'"), R.id.order_llyt, "field 'orderLlyt'");
    target.orderTimeLlyt = finder.castView(finder.findRequiredView(source, R.id.order_time_llyt, "field 'orderTimeLlyt'"), R.id.order_time_llyt, "field 'orderTimeLlyt'");
    target.itemTvCancelorder = finder.castView(finder.findRequiredView(source, R.id.item_tv_cancelorder, "field 'itemTvCancelorder'"), R.id.item_tv_cancelorder, "field 'itemTvCancelorder'");
    target.tvContactSeller = finder.castView(finder.findRequiredView(source, R.id.tv_contact_seller, "field 'tvContactSeller'"), R.id.tv_contact_seller, "field 'tvContactSeller'");
    target.tvRequestBack = finder.castView(finder.findRequiredView(source, R.id.tv_request_back, "field 'tvRequestBack'"), R.id.tv_request_back, "field 'tvRequestBack'");
    target.tvSendGood = finder.castView(finder.findRequiredView(source, R.id.tv_send_good, "field 'tvSendGood'"), R.id.tv_send_good, "field 'tvSendGood'");
    target.itemTvPayment = finder.castView(finder.findRequiredView(source, R.id.item_tv_payment, "field 'itemTvPayment'"), R.id.item_tv_payment, "field 'itemTvPayment'");
    target.tvCheckSend = finder.castView(finder.findRequiredView(source, R.id.tv_check_send, "field 'tvCheckSend'"), R.id.tv_check_send, "field 'tvCheckSend'");
    target.tvAggreeGet = finder.castView(finder.findRequiredView(source, R.id.tv_aggree_get, "field 'tvAggreeGet'"), R.id.tv_aggree_get, "field 'tvAggreeGet'");
    target.tvCancelBack = finder.castView(finder.findRequiredView(source, R.id.tv_cancel_back, "field 'tvCancelBack'"), R.id.tv_cancel_back, "field 'tvCancelBack'");
    target.tvCommuntGood = finder.castView(finder.findRequiredView(source, R.id.tv_communt_good, "field 'tvCommuntGood'"), R.id.tv_communt_good, "field 'tvCommuntGood'");
    // orderList is typed MyListView, so the view found under order_list must be that class or a
    // subclass of it, not a plain ListView.
    target.orderList = finder.castView(finder.findRequiredView(source, R.id.order_list, "field 'orderList'"), R.id.order_list, "field 'orderList'");
    target.orderTitleLlyt = finder.castView(finder.findRequiredView(source, R.id.order_title_llyt, "field 'orderTitleLlyt'"), R.id.order_title_llyt, "field 'orderTitleLlyt'");
    target.orderCompanyTv = finder.castView(finder.findRequiredView(source, R.id.order_company_tv, "field 'orderCompanyTv'"), R.id.order_company_tv, "field 'orderCompanyTv'");
    // Here the id and the field name differ: order_company_tv_nsrsbh goes to tv_nsrsbh. Renaming
    // either side means changing this line, the @BindView annotation and unbindViews together.
    target.tv_nsrsbh = finder.castView(finder.findRequiredView(source, R.id.order_company_tv_nsrsbh, "field 'tv_nsrsbh'"), R.id.order_company_tv_nsrsbh, "field 'tv_nsrsbh'");
    target.orderTaxLlyt = finder.castView(finder.findRequiredView(source, R.id.order_tax_llyt, "field 'orderTaxLlyt'"), R.id.order_tax_llyt, "field 'orderTaxLlyt'");
    target.orderCorporateNameTv = finder.castView(finder.findRequiredView(source, R.id.order_corporate_name_tv, "field 'orderCorporateNameTv'"), R.id.order_corporate_name_tv, "field 'orderCorporateNameTv'");
    target.orderNameNumberTv = finder.castView(finder.findRequiredView(source, R.id.order_name_number_tv, "field 'orderNameNumberTv'"), R.id.order_name_number_tv, "field 'orderNameNumberTv'");
    target.orderNameAddressTv = finder.castView(finder.findRequiredView(source, R.id.order_name_address_tv, "field 'orderNameAddressTv'"), R.id.order_name_address_tv, "field 'orderNameAddressTv'");
    target.orderNamePhoneTv = finder.castView(finder.findRequiredView(source, R.id.order_name_phone_tv, "field 'orderNamePhoneTv'"), R.id.order_name_phone_tv, "field 'orderNamePhoneTv'");
    target.orderNameBankTv = finder.castView(finder.findRequiredView(source, R.id.order_name_bank_tv, "field 'orderNameBankTv'"), R.id.order_name_bank_tv, "field 'orderNameBankTv'");
    target.orderNameCardTv = finder.castView(finder.findRequiredView(source, R.id.order_name_card_tv, "field 'orderNameCardTv'"), R.id.order_name_card_tv, "field 'orderNameCardTv'");
    target.orderTimeTv = finder.castView(finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'"), R.id.order_time_tv, "field 'orderTimeTv'");
    target.tv_delete = finder.castView(finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'"), R.id.tv_delete, "field 'tv_delete'");
    target.shop_name_lly = finder.castView(finder.findRequiredView(source, R.id.shop_name_lly, "field 'shop_name_lly'"), R.id.shop_name_lly, "field 'shop_name_lly'");
    target.custom_leave_message_tv = finder.castView(finder.findRequiredView(source, R.id.custom_leave_message_tv, "field 'custom_leave_message_tv'"), R.id.custom_leave_message_tv, "field 'custom_leave_message_tv'");
    target.custom_leave_message_lly = finder.castView(finder.findRequiredView(source, R.id.custom_leave_message_lly, "field 'custom_leave_message_lly'"), R.id.custom_leave_message_lly, "field 'custom_leave_message_lly'");
    // The same holds for the two LinearLayouts here: order_title_llyt_1 fills ll_ttnr and
    // order_title_llyt_nsrsbh fills ll_nsrsbh.
    target.ll_ttnr = finder.castView(finder.findRequiredView(source, R.id.order_title_llyt_1, "field 'll_ttnr'"), R.id.order_title_llyt_1, "field 'll_ttnr'");
    target.ll_nsrsbh = finder.castView(finder.findRequiredView(source, R.id.order_title_llyt_nsrsbh, "field 'll_nsrsbh'"), R.id.order_title_llyt_nsrsbh, "field 'll_nsrsbh'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own ViewUnbinder subclass, for example
   * one whose unbindViews also clears extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the bound activity between bind and unbind; nulling the fields lets the views go with
   * their layout even while the activity object lives on.
   */
  protected static class ViewUnbinder<T extends OrderDetailsActivity> implements Unbinder {
    /**
     * Non-null until unbind; null afterwards marks the bindings as cleared.
     */
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call hits this check, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, because unbindViews needs the target
      // to reach them.
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned; after this, any code in the activity that
     * touches a view field gets null.
     */
    protected void unbindViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.orderTypeTv = null;
      target.orderName = null;
      target.orderPhone = null;
      target.ordersAddress = null;
      target.typeInvoiceTv = null;
      target.orderTitleTv = null;
      target.orderShopNameTv = null;
      target.orderExpressTv = null;
      target.orderTotalTv = null;
      target.orderNumberTv = null;
      target.orderCreateTimeTv = null;
      target.orderLlyt = null;
      target.orderTimeLlyt = null;
      target.itemTvCancelorder = null;
      target.tvContactSeller = null;
      target.tvRequestBack = null;
      target.tvSendGood = null;
      target.itemTvPayment = null;
      target.tvCheckSend = null;
      target.tvAggreeGet = null;
      target.tvCancelBack = null;
      target.tvCommuntGood = null;
      target.orderList = null;
      target.orderTitleLlyt = null;
      target.orderCompanyTv = null;
      target.tv_nsrsbh = null;
      target.orderTaxLlyt = null;
      target.orderCorporateNameTv = null;
      target.orderNameNumberTv = null;
      target.orderNameAddressTv = null;
      target.orderNamePhoneTv = null;
      target.orderNameBankTv = null;
      target.orderNameCardTv = null;
      target.orderTimeTv = null;
      target.tv_delete = null;
      target.shop_name_lly = null;
      target.custom_leave_message_tv = null;
      target.custom_leave_message_lly = null;
      target.ll_ttnr = null;
      target.ll_nsrsbh = null;
    }
  }
}
