/*
 * Binds ExchangeMoreActivity's back icon and grid by resource id and returns an Unbinder that
 * nulls both fields. findRequiredView fails on a missing id, and castView converts each view to
 * its field's type.
 */
package com.dalletro.community.activity.exchange;

import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ExchangeMoreActivity$$ViewBinder<T extends com.dalletro.community.activity.exchange.ExchangeMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created around the target before the fields are assigned, so it refers to
    // the same activity that bind fills.
    ExchangeMoreActivityUnbinder<T> unbinder = createUnbinder(target);
    target.common_iv_back = finder.castView(finder.findRequiredView(source, R.id.common_iv_back, "field 'common_iv_back'"), R.id.common_iv_back, "field 'common_iv_back'");
    target.mGridView = finder.castView(finder.findRequiredView(source, R.id.gv_community_exchange_more, "field 'mGridView'"), R.id.gv_community_exchange_more, "field 'mGridView'");
    return unbinder;
  }

  protected ExchangeMoreActivityUnbinder<T> createUnbinder(T target) {
    return new ExchangeMoreActivityUnbinder<T>(target);
  }

  protected static class ExchangeMoreActivityUnbinder<T extends com.dalletro.community.activity.exchange.ExchangeMoreActivity> implements Unbinder {
    private T target;

    protected ExchangeMoreActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once; a second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
    /**
     * Clears exactly the two fields that bind sets.
     */
    protected void releaseViews(T target) {
      target.common_iv_back = null;
      target.mGridView = null;
    }
  }
}
