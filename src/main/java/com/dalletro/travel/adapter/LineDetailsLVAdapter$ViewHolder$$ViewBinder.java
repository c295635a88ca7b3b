/*
 * Binds three text views and two image views of a list row's holder by resource id, casting each
 * to its field's type, and returns an unbinder that later sets those five fields back to null. The
 * unbinder comes from createUnbinder before any lookup and keeps the holder only until its single
 * allowed unbind.
 */
package com.dalletro.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class LineDetailsLVAdapter$ViewHolder$$ViewBinder<T extends LineDetailsLVAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    LineDetailsLVAdapter$ViewHolder$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: the view must exist in the source under this id, and the quoted
    // field name goes along with it to the finder.
    view = finder.findRequiredView(source, R.id.tv_line_details_lv_item_num, "field 'tv_num'");
    target.tv_num = (TextView) finder.castView(view, R.id.tv_line_details_lv_item_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_line_details_lv_item_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_line_details_lv_item_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_line_details_lv_item_content, "field 'tv_content'");
    target.tv_content = (TextView) finder.castView(view, R.id.tv_line_details_lv_item_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.iv_line_details_lv_item_1, "field 'iv_1'");
    target.iv_1 = (ImageView) finder.castView(view, R.id.iv_line_details_lv_item_1, "field 'iv_1'");
    view = finder.findRequiredView(source, R.id.iv_line_details_lv_item_2, "field 'iv_2'");
    target.iv_2 = (ImageView) finder.castView(view, R.id.iv_line_details_lv_item_2, "field 'iv_2'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends LineDetailsLVAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Mirrors bind field for field, so all five views bind stored are released.
     */
    protected void clearFields(T target) {
      target.tv_num = null;
      target.tv_name = null;
      target.tv_content = null;
      target.iv_1 = null;
      target.iv_2 = null;
    }

    @Override public final void unbind() {
      // After the first unbind the target is null, so a repeat call throws instead of running
      // clearFields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
