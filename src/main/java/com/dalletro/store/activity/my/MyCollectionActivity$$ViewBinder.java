/*
 * Binds the seven view fields of MyCollectionActivity to the views found in its layout, and undoes
 * that binding later. bind looks up each view by resource id as a required view, casts it to the
 * field's type and assigns it. It then returns an ActivityUnbinder that holds the target. Calling
 * unbind on that object nulls the same fields and drops the target, so unbind can run only once.
 */
package com.dalletro.store.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and returned after every field is set. The quoted text in each
    // lookup names the field in the error raised when a view is missing or has the wrong type.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.goods_tv, "field 'goodsTv'");
    target.goodsTv = finder.castView(view, R.id.goods_tv, "field 'goodsTv'");
    view = finder.findRequiredView(source, R.id.shop_tv, "field 'shopTv'");
    target.shopTv = finder.castView(view, R.id.shop_tv, "field 'shopTv'");
    view = finder.findRequiredView(source, R.id.cursor_bet, "field 'cursorBet'");
    target.cursorBet = finder.castView(view, R.id.cursor_bet, "field 'cursorBet'");
    view = finder.findRequiredView(source, R.id.vp_bet, "field 'vpBet'");
    target.vpBet = finder.castView(view, R.id.vp_bet, "field 'vpBet'");
    view = finder.findRequiredView(source, R.id.title_edit_tv, "field 'titleEditTv'");
    target.titleEditTv = finder.castView(view, R.id.title_edit_tv, "field 'titleEditTv'");
    return unbinder;
   }

  /**
   * This is an overridable factory: a subclass binder can return an unbinder subclass whose
   * clearFields covers more fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends MyCollectionActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, because the first call cleared it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * This must list the same fields that bind assigns, so the activity keeps no view references
     * after unbinding.
     */
    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.goodsTv = null;
      target.shopTv = null;
      target.cursorBet = null;
      target.vpBet = null;
      target.titleEditTv = null;
    }
  }
}
