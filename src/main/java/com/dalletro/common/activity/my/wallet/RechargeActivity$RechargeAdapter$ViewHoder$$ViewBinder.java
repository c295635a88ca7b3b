/*
 * Fills a price cell holder's three view fields by id from the cell view passed as source, failing
 * if any is missing. It returns an unbinder that nulls those fields once. No listeners are set, so
 * the unbinder keeps only the holder.
 */
package com.dalletro.common.activity.my.wallet;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class RechargeActivity$RechargeAdapter$ViewHoder$$ViewBinder<T extends RechargeActivity.RechargeAdapter.ViewHoder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Lookups search only the given cell, so each id must exist once inside that cell layout.
    target.recharge_price_tv = finder.castView(finder.findRequiredView(source, R.id.recharge_price_tv, "field 'recharge_price_tv'"), R.id.recharge_price_tv, "field 'recharge_price_tv'");
    target.zengsong_tv = finder.castView(finder.findRequiredView(source, R.id.zengsong_tv, "field 'zengsong_tv'"), R.id.zengsong_tv, "field 'zengsong_tv'");
    target.ll_container = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'll_container'"), R.id.ll_container, "field 'll_container'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends RechargeActivity.RechargeAdapter.ViewHoder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.recharge_price_tv = null;

      target.zengsong_tv = null;

      target.ll_container = null;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a repeated unbind throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }
  }
}
