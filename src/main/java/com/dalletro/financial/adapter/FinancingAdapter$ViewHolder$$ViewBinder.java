/*
 * Binds the six TextViews of a FinancingAdapter row holder by id from the given source view, and
 * fails if any of them is absent or of the wrong type. It returns an unbinder whose unbind nulls
 * all six fields. No listeners are attached here; the adapter sets the check-info click each time
 * a row is shown, so the unbinder keeps only its target.
 */
package com.dalletro.financial.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class FinancingAdapter$ViewHolder$$ViewBinder<T extends FinancingAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups but holds only the target, since it has no views
    // to release.
    FinancingViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.financialAdapterTitle = finder.castView(finder.findRequiredView(source, R.id.financial_adapter_title, "field 'financialAdapterTitle'"), R.id.financial_adapter_title, "field 'financialAdapterTitle'");
    target.financialAdapterPercent = finder.castView(finder.findRequiredView(source, R.id.financial_adapter_percent, "field 'financialAdapterPercent'"), R.id.financial_adapter_percent, "field 'financialAdapterPercent'");
    target.financialAdapterInfo = finder.castView(finder.findRequiredView(source, R.id.financial_adapter_info, "field 'financialAdapterInfo'"), R.id.financial_adapter_info, "field 'financialAdapterInfo'");
    target.financialAdapterCheckInfo = finder.castView(finder.findRequiredView(source, R.id.financial_adapter_check_info, "field 'financialAdapterCheckInfo'"), R.id.financial_adapter_check_info, "field 'financialAdapterCheckInfo'");
    // Field and id names differ here: tv_time is bound to financial_adapter_time, and the
    // description string in any error uses the field name.
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.financial_adapter_time, "field 'tv_time'"), R.id.financial_adapter_time, "field 'tv_time'");
    target.financialAdapterInfo_1 = finder.castView(finder.findRequiredView(source, R.id.financial_adapter_info_1, "field 'financialAdapterInfo_1'"), R.id.financial_adapter_info_1, "field 'financialAdapterInfo_1'");
    return unbinder;
  }

  protected FinancingViewHolderUnbinder<T> createUnbinder(T target) {
    return new FinancingViewHolderUnbinder<T>(target);
  }

  protected static class FinancingViewHolderUnbinder<T extends FinancingAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected FinancingViewHolderUnbinder(T target) {
      this.target = target;
    }

    protected void releaseViews(T target) {
      target.financialAdapterTitle = null;

      target.financialAdapterPercent = null;

      target.financialAdapterInfo = null;

      target.financialAdapterCheckInfo = null;

      target.tv_time = null;

      target.financialAdapterInfo_1 = null;

    }

    @Override public final void unbind() {
      // A second call throws because target was nulled after the first release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
