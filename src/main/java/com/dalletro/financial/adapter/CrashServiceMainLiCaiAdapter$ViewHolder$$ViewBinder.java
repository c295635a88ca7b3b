/*
 * Binds the three TextViews of a CrashServiceMainLiCaiAdapter row holder by id from the given
 * source view, and fails if any of them is absent or of the wrong type. It returns an unbinder
 * that nulls those fields. No listeners are attached here; the adapter sets the buy click each
 * time a row is shown.
 */
package com.dalletro.financial.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CrashServiceMainLiCaiAdapter$ViewHolder$$ViewBinder<T extends CrashServiceMainLiCaiAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder holds only the target. It attaches no click listeners, so it keeps no views.
    CrashServiceViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field in the error raised when the id is not found or the
    // view cannot be cast.
    target.crashservicemainLicaiadapterTitle = finder.castView(finder.findRequiredView(source, R.id.crashservicemain_licaiadapter_title, "field 'crashservicemainLicaiadapterTitle'"), R.id.crashservicemain_licaiadapter_title, "field 'crashservicemainLicaiadapterTitle'");
    target.crashservicemainLicaiadapterPercent = finder.castView(finder.findRequiredView(source, R.id.crashservicemain_licaiadapter_percent, "field 'crashservicemainLicaiadapterPercent'"), R.id.crashservicemain_licaiadapter_percent, "field 'crashservicemainLicaiadapterPercent'");
    target.crashservicemainLicaiadapterBuy = finder.castView(finder.findRequiredView(source, R.id.crashservicemain_licaiadapter_buy, "field 'crashservicemainLicaiadapterBuy'"), R.id.crashservicemain_licaiadapter_buy, "field 'crashservicemainLicaiadapterBuy'");
    return unbinder;
  }

  protected CrashServiceViewHolderUnbinder<T> createUnbinder(T target) {
    return new CrashServiceViewHolderUnbinder<T>(target);
  }

  protected static class CrashServiceViewHolderUnbinder<T extends CrashServiceMainLiCaiAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected CrashServiceViewHolderUnbinder(T target) {
      this.target = target;
    }

    protected void releaseViews(T target) {
      target.crashservicemainLicaiadapterTitle = null;

      target.crashservicemainLicaiadapterPercent = null;

      target.crashservicemainLicaiadapterBuy = null;

    }

    @Override public final void unbind() {
      // target is nulled after the first release, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
