/*
 * Binds the wallet screen's five option rows, title text and back icon to the activity, and routes
 * taps on the back icon to the activity's onViewClicked through a debouncing listener. The
 * returned unbinder remembers that icon so unbinding can detach its listener as well as null every
 * bound field.
 */
package com.dalletro.common.activity.my.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyWalletUnbinder<T> unbinder = createUnbinder(target);
    target.financialDetailsLlyt = finder.castView(finder.findRequiredView(source, R.id.financial_details_llyt, "field 'financialDetailsLlyt'"), R.id.financial_details_llyt, "field 'financialDetailsLlyt'");
    target.rechargeLlyt = finder.castView(finder.findRequiredView(source, R.id.recharge_llyt, "field 'rechargeLlyt'"), R.id.recharge_llyt, "field 'rechargeLlyt'");
    target.withdrawalsLlyt = finder.castView(finder.findRequiredView(source, R.id.withdrawals_llyt, "field 'withdrawalsLlyt'"), R.id.withdrawals_llyt, "field 'withdrawalsLlyt'");
    target.setPaymentPasswordLlyt = finder.castView(finder.findRequiredView(source, R.id.set_payment_password_llyt, "field 'setPaymentPasswordLlyt'"), R.id.set_payment_password_llyt, "field 'setPaymentPasswordLlyt'");
    target.modifyPaymentCodeLlyt = finder.castView(finder.findRequiredView(source, R.id.modify_payment_password_llyt, "field 'modifyPaymentCodeLlyt'"), R.id.modify_payment_password_llyt, "field 'modifyPaymentCodeLlyt'");
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    // The back icon is looked up once and reused for the field and the listener; the message names
    // both uses so a missing id reports each.
    View view;
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Kept in the unbinder so the listener can still be removed after target.itemTopIvBack has
    // been nulled.
    unbinder.clickView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap calls onViewClicked and
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected MyWalletUnbinder<T> createUnbinder(T target) {
    return new MyWalletUnbinder<T>(target);
  }

  protected static class MyWalletUnbinder<T extends MyWalletActivity> implements Unbinder {
    private T target;

    /**
     * The same view as itemTopIvBack; the only view bind gives a listener.
     */
    View clickView;

    protected MyWalletUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.financialDetailsLlyt = null;
      target.rechargeLlyt = null;
      target.withdrawalsLlyt = null;
      target.setPaymentPasswordLlyt = null;
      target.modifyPaymentCodeLlyt = null;
      target.itemTopTv = null;
      // Clearing the listener stops taps after unbind from calling into the released activity.
      clickView.setOnClickListener(null);
      target.itemTopIvBack = null;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
