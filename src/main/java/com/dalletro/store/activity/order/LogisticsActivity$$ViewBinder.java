/*
 * Fills the three view fields of a LogisticsActivity from a view source and returns an Unbinder
 * that sets them back to null. bind looks up each id with findRequiredView and casts it to the
 * field's type with castView. The unbinder is created before any lookup, through createUnbinder,
 * so a subclass can return its own unbinder type. The unbinder holds the target until unbind runs.
 */
package com.dalletro.store.activity.order;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class LogisticsActivity$$ViewBinder<T extends LogisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LogisticsUnbinder<T> unbinder = createUnbinder(target);
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.logisticsWv = finder.castView(finder.findRequiredView(source, R.id.logistics_wv, "field 'logisticsWv'"), R.id.logistics_wv, "field 'logisticsWv'");
    return unbinder;
  }

  protected LogisticsUnbinder<T> createUnbinder(T target) {
    return new LogisticsUnbinder<T>(target);
  }

  protected static class LogisticsUnbinder<T extends LogisticsActivity> implements Unbinder {
    private T target;

    protected LogisticsUnbinder(T target) {
      this.target = target;
    }

    protected void clearViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.logisticsWv = null;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each bind must be matched by
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
