/*
 * Binds two views from the layout onto a RecommendBankActivity and returns an unbinder that later
 * clears them. bind looks up each id through the Finder as a required view, casts it to the
 * field's type and assigns it. The unbinder keeps the target until unbind is called once, which
 * nulls both fields; a second call throws. createUnbinder is the overridable hook that supplies
 * that unbinder.
 */
package com.dalletro.financial.activity;

import com.dalletro.common.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class RecommendBankActivity$$ViewBinder<T extends RecommendBankActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RecommendBankUnbinder<T> unbinder = createUnbinder(target);
    target.financialGv = finder.castView(finder.findRequiredView(source, R.id.financial_gv, "field 'financialGv'"), R.id.financial_gv, "field 'financialGv'");
    target.financialBasesrc = finder.castView(finder.findRequiredView(source, R.id.financial_basesrc, "field 'financialBasesrc'"), R.id.financial_basesrc, "field 'financialBasesrc'");
    return unbinder;
  }

  protected RecommendBankUnbinder<T> createUnbinder(T target) {
    return new RecommendBankUnbinder<>(target);
  }

  protected static class RecommendBankUnbinder<T extends RecommendBankActivity> implements Unbinder {
    private T target;

    protected RecommendBankUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target doubles as the "already unbound" flag, so unbind can succeed only once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      T target = this.target;
      clearViews(target);
      this.target = null;
    }

    protected void clearViews(T target) {
      target.financialGv = null;
      target.financialBasesrc = null;
    }
  }
}
