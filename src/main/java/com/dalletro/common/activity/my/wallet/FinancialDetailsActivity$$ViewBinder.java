/*
 * Binds the financial-details screen's title text, back icon and pull-to-refresh list to the
 * activity's fields, and returns an unbinder that nulls them again. bind looks up each required
 * view by id in the source, casts it to the field's type and assigns it. createUnbinder supplies
 * the returned object, which only holds the activity until unbind clears the same three fields.
 */
package com.dalletro.common.activity.my.wallet;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FinancialDetailsActivity$$ViewBinder<T extends FinancialDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookups and only keeps the target; no listeners are
    // registered here.
    FinancialDetailsUnbinder<T> unbinder = createUnbinder(target);
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopIvBack = finder.castView(finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack'"), R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    target.pulltoListview = finder.castView(finder.findRequiredView(source, R.id.pullto_listview, "field 'pulltoListview'"), R.id.pullto_listview, "field 'pulltoListview'");
    return unbinder;
  }

  protected FinancialDetailsUnbinder<T> createUnbinder(T target) {
    return new FinancialDetailsUnbinder<T>(target);
  }

  protected static class FinancialDetailsUnbinder<T extends FinancialDetailsActivity> implements Unbinder {
    private T target;

    protected FinancialDetailsUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.itemTopTv = null;
      target.itemTopIvBack = null;
      target.pulltoListview = null;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so any further unbind throws: each bind allows one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
