/*
 * Binds the payment screen's views into the activity's fields and clears them again. bind looks up
 * each required view in the source by its resource id, casts it to the field's type and stores it
 * on the target, then returns an unbinder that holds that target. Calling unbind once nulls all
 * ten fields and drops the target; a second call throws, so each bind result can be unbound only
 * once.
 */
package com.dalletro.store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class StorePayActivity$$ViewBinder<T extends StorePayActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, so binding stops at the first
   * missing view; the quoted field name is what that error reports.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.pay_price, "field 'pay_price'");
    target.pay_price = finder.castView(view, R.id.pay_price, "field 'pay_price'");
    view = finder.findRequiredView(source, R.id.tv_pay_commite, "field 'tv_pay_commite'");
    target.tv_pay_commite = finder.castView(view, R.id.tv_pay_commite, "field 'tv_pay_commite'");
    view = finder.findRequiredView(source, R.id.tv_travel_pay_yue, "field 'tv_travel_pay_yue'");
    target.tv_travel_pay_yue = finder.castView(view, R.id.tv_travel_pay_yue, "field 'tv_travel_pay_yue'");
    view = finder.findRequiredView(source, R.id.zhifubao_cb, "field 'cb_alipay'");
    target.cb_alipay = finder.castView(view, R.id.zhifubao_cb, "field 'cb_alipay'");
    view = finder.findRequiredView(source, R.id.weixin_cb, "field 'cb_wxpay'");
    target.cb_wxpay = finder.castView(view, R.id.weixin_cb, "field 'cb_wxpay'");
    view = finder.findRequiredView(source, R.id.cb_travel_pay_yue, "field 'cb_travel_pay_yue'");
    target.cb_travel_pay_yue = finder.castView(view, R.id.cb_travel_pay_yue, "field 'cb_travel_pay_yue'");
    view = finder.findRequiredView(source, R.id.ll_act_paymethod_ali, "field 'll_act_paymethod_ali'");
    target.ll_act_paymethod_ali = finder.castView(view, R.id.ll_act_paymethod_ali, "field 'll_act_paymethod_ali'");
    view = finder.findRequiredView(source, R.id.ll_act_paymethod_wx, "field 'll_act_paymethod_wx'");
    target.ll_act_paymethod_wx = finder.castView(view, R.id.ll_act_paymethod_wx, "field 'll_act_paymethod_wx'");
    view = finder.findRequiredView(source, R.id.ll_travel_paymethod_yue, "field 'll_travel_paymethod_yue'");
    target.ll_travel_paymethod_yue = finder.castView(view, R.id.ll_travel_paymethod_yue, "field 'll_travel_paymethod_yue'");
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can supply its own unbinder type while reusing bind.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends StorePayActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls exactly the fields that bind assigns; a field added to bind must also be added here,
     * or its view stays referenced after unbind.
     */
    protected void clearFields(T target) {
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

    @Override
    public final void unbind() {
      // target doubles as the bound flag: once unbind has run it is null, and a repeated call is
      // refused.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      clearFields(target);
      target = null;
    }
  }
}
