/*
 * Binds the eleven views of the payment screen into fields of a TravelPayActivity and returns an
 * unbinder that clears them again. bind first creates the unbinder, then for each view looks it up
 * by resource id with findRequiredView, casts it to the field's declared type with castView, and
 * assigns it to the target. The returned ActivityUnbinder keeps the target until unbind nulls
 * every field that bind set. createUnbinder is the single place where that unbinder is made, so a
 * subclass binder can return its own.
 */
package com.dalletro.travel.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class TravelPayActivity$$ViewBinder<T extends TravelPayActivity> implements ViewBinder<T> {
  /**
   * Each lookup passes a text naming the field so a failed lookup or cast can report which field
   * it was; because the lookups are required, a layout lacking any of these ids makes bind fail
   * instead of leaving that field null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = (ImageView) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.pay_price, "field 'pay_price'");
    target.pay_price = (TextView) finder.castView(view, R.id.pay_price, "field 'pay_price'");
    view = finder.findRequiredView(source, R.id.tv_pay_commite, "field 'tv_pay_commite'");
    target.tv_pay_commite = (TextView) finder.castView(view, R.id.tv_pay_commite, "field 'tv_pay_commite'");
    view = finder.findRequiredView(source, R.id.tv_travel_pay_yue, "field 'tv_travel_pay_yue'");
    target.tv_travel_pay_yue = (TextView) finder.castView(view, R.id.tv_travel_pay_yue, "field 'tv_travel_pay_yue'");
    // Field names need not match ids: cb_alipay is filled from zhifubao_cb and cb_wxpay from
    // weixin_cb.
    view = finder.findRequiredView(source, R.id.zhifubao_cb, "field 'cb_alipay'");
    target.cb_alipay = (CheckBox) finder.castView(view, R.id.zhifubao_cb, "field 'cb_alipay'");
    view = finder.findRequiredView(source, R.id.weixin_cb, "field 'cb_wxpay'");
    target.cb_wxpay = (CheckBox) finder.castView(view, R.id.weixin_cb, "field 'cb_wxpay'");
    view = finder.findRequiredView(source, R.id.cb_travel_pay_yue, "field 'cb_travel_pay_yue'");
    target.cb_travel_pay_yue = (CheckBox) finder.castView(view, R.id.cb_travel_pay_yue, "field 'cb_travel_pay_yue'");
    view = finder.findRequiredView(source, R.id.ll_act_paymethod_ali, "field 'll_act_paymethod_ali'");
    target.ll_act_paymethod_ali = (LinearLayout) finder.castView(view, R.id.ll_act_paymethod_ali, "field 'll_act_paymethod_ali'");
    view = finder.findRequiredView(source, R.id.ll_act_paymethod_wx, "field 'll_act_paymethod_wx'");
    target.ll_act_paymethod_wx = (LinearLayout) finder.castView(view, R.id.ll_act_paymethod_wx, "field 'll_act_paymethod_wx'");
    view = finder.findRequiredView(source, R.id.ll_travel_paymethod_yue, "field 'll_travel_paymethod_yue'");
    target.ll_travel_paymethod_yue = (LinearLayout) finder.castView(view, R.id.ll_travel_paymethod_yue, "field 'll_travel_paymethod_yue'");
    return unbinder;
  }

  /**
   * Called once at the start of bind, before any view is looked up, so the unbinder exists even
   * though fields are filled afterwards.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the bound target only between bind and unbind; clearFields must null exactly the fields
   * that bind assigned, or a view would stay referenced after unbinding.
   */
  protected static class ActivityUnbinder<T extends TravelPayActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Protected so a subclass unbinder can clear additional fields, while unbind keeps control of
     * when this runs.
     */
    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.pay_price = null;
      target.tv_pay_commite = null;
      target.tv_travel_pay_yue = null;
      target.cb_alipay = null;
      target.cb_wxpay = null;
      target.cb_travel_pay_yue = null;
      target.ll_act_paymethod_ali = null;
      target.ll_act_paymethod_wx = null;
      target.ll_travel_paymethod_yue = null;
    }

    /**
     * Final so the one-time check cannot be skipped: the first call clears the fields and drops
     * the target, and any later call finds target null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }
  }
}
