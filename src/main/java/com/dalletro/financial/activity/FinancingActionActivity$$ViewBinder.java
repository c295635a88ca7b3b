/*
 * Connects FinancingActionActivity to its layout through ButterKnife. bind stores the required
 * list view and pull-to-refresh scroll view in the activity's two fields and returns an unbinder
 * that holds the activity. unbind nulls both fields and forgets the activity, so it can succeed
 * only once.
 */
package com.dalletro.financial.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.dalletro.common.widget.ListViewForScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FinancingActionActivity$$ViewBinder<T extends FinancingActionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FinancingActionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails if the id is missing from the layout or the view has another type, and the
    // quoted field name appears in the error.
    view = finder.findRequiredView(source, R.id.financial_lv, "field 'financialLv'");
    target.financialLv = (ListViewForScrollView) finder.castView(view, R.id.financial_lv, "field 'financialLv'");
    view = finder.findRequiredView(source, R.id.financial_basesrc, "field 'financialBasesrc'");
    target.financialBasesrc = (PullToRefreshScrollView) finder.castView(view, R.id.financial_basesrc, "field 'financialBasesrc'");
    return unbinder;
  }

  protected FinancingActionUnbinder<T> createUnbinder(T target) {
    return new FinancingActionUnbinder<>(target);
  }

  protected static class FinancingActionUnbinder<T extends FinancingActionActivity> implements Unbinder {
    private T target;

    protected FinancingActionUnbinder(T target) {
      this.target = target;
    }

    protected void clearViews(T target) {
      target.financialLv = null;
      target.financialBasesrc = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The reference is nulled after clearing, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }
  }
}
