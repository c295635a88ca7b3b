/*
 * Binds the three views that FinancingActivity reads from its layout, and clears them again later.
 * bind looks up each view by id as a required view, casts it to the field's type and stores it on
 * the target. The returned unbinder keeps that target until unbind nulls those fields and drops
 * its own reference.
 */
package com.dalletro.financial.activity;

import com.dalletro.common.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.dalletro.common.widget.ListViewForScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FinancingActivity$$ViewBinder<T extends FinancingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FinancingUnbinder<T> unbinder = createUnbinder(target);
    target.financialGv = finder.castView(finder.findRequiredView(source, R.id.financial_gv, "field 'financialGv'"), R.id.financial_gv, "field 'financialGv'");
    target.financialLv = finder.castView(finder.findRequiredView(source, R.id.financial_lv, "field 'financialLv'"), R.id.financial_lv, "field 'financialLv'");
    target.financialBasesrc = finder.castView(finder.findRequiredView(source, R.id.financial_basesrc, "field 'financialBasesrc'"), R.id.financial_basesrc, "field 'financialBasesrc'");
    return unbinder;
  }

  /**
   * This is an override point, so a subclass can return an unbinder that also clears its own extra
   * fields.
   */
  protected FinancingUnbinder<T> createUnbinder(T target) {
    return new FinancingUnbinder<>(target);
  }

  protected static class FinancingUnbinder<T extends FinancingActivity> implements Unbinder {
    private T target;

    protected FinancingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the reference is nulled below, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.financialGv = null;
      target.financialLv = null;
      target.financialBasesrc = null;
    }
  }
}
