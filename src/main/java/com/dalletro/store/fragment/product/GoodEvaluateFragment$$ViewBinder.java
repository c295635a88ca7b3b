/*
 * Binds the two views a GoodEvaluateFragment uses, found by resource id in the given source, casts
 * them to their field types and assigns them to the fragment. It then returns an unbinder that
 * sets those same fields back to null. The unbinder holds the fragment only until its first
 * unbind, and any later call throws.
 */
package com.dalletro.store.fragment.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class GoodEvaluateFragment$$ViewBinder<T extends GoodEvaluateFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GoodEvaluateFragment$$ViewBinder.GoodEvaluateUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name is what that failure
    // message reports.
    view = finder.findRequiredView(source, R.id.ping_lun_tv, "field 'pingLunTv'");
    target.pingLunTv = finder.castView(view, R.id.ping_lun_tv, "field 'pingLunTv'");
    view = finder.findRequiredView(source, R.id.myScrollview, "field 'myScrollview'");
    target.myScrollview = finder.castView(view, R.id.myScrollview, "field 'myScrollview'");
    return unbinder;
  }

  protected GoodEvaluateUnbinder<T> createUnbinder(T target) {
    return new GoodEvaluateUnbinder<T>(target);
  }

  protected static class GoodEvaluateUnbinder<T extends GoodEvaluateFragment> implements Unbinder {
    private T target;

    protected GoodEvaluateUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after clearFields is what makes a repeated unbind land on this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.pingLunTv = null;
      target.myScrollview = null;
    }
  }
}
