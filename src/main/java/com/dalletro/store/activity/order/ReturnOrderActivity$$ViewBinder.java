/*
 * Fills the four view fields of a ReturnOrderActivity from a view source and returns an Unbinder
 * that sets them back to null. Each field is found with findRequiredView and cast with castView,
 * and binding stops at the first id that cannot be resolved. createUnbinder runs first and is
 * overridable, so subclasses may supply their own unbinder. The unbinder holds the target until
 * unbind clears it.
 */
package com.dalletro.store.activity.order;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ReturnOrderActivity$$ViewBinder<T extends ReturnOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so its target is set even if a later lookup
    // fails.
    ReturnOrderUnbinder<T> unbinder = createUnbinder(target);
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.tv_btn_return = finder.castView(finder.findRequiredView(source, R.id.tv_btn_return, "field 'tv_btn_return'"), R.id.tv_btn_return, "field 'tv_btn_return'");
    target.return_reson_et = finder.castView(finder.findRequiredView(source, R.id.return_reson_et, "field 'return_reson_et'"), R.id.return_reson_et, "field 'return_reson_et'");
    return unbinder;
  }

  protected ReturnOrderUnbinder<T> createUnbinder(T target) {
    return new ReturnOrderUnbinder<T>(target);
  }

  protected static class ReturnOrderUnbinder<T extends ReturnOrderActivity> implements Unbinder {
    private T target;

    protected ReturnOrderUnbinder(T target) {
      this.target = target;
    }

    protected void clearViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.tv_btn_return = null;
      target.return_reson_et = null;
    }

    @Override
    public final void unbind() {
      // Unbind is one-shot: after the first call target is null, and any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
