/*
 * Connects a RecommendLineAdapter.ViewHolder to its row view: bind looks up five required views by
 * id, casts each to its field's type, assigns it, and then returns an unbinder. The unbinder keeps
 * the holder and, on unbind, sets those same five fields to null.
 */
package com.dalletro.travel.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class RecommendLineAdapter$ViewHolder$$ViewBinder<T extends RecommendLineAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what findRequiredView and castView report in their error
    // when a view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_recommend_line_list_adapter_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_recommend_line_list_adapter_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_recommend_line_list_adapter_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_recommend_line_list_adapter_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_recommend_line_list_adapter_shihe, "field 'tv_shiyong'");
    target.tv_shiyong = finder.castView(view, R.id.tv_recommend_line_list_adapter_shihe, "field 'tv_shiyong'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'photoIV'");
    target.photoIV = finder.castView(view, R.id.iv_image, "field 'photoIV'");
    view = finder.findRequiredView(source, R.id.tv_recommend_line_list_adapter_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_recommend_line_list_adapter_1, "field 'tv_1'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply its own unbinder for the same target.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends RecommendLineAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.tv_name = null;
      target.tv_content = null;
      target.tv_shiyong = null;
      target.photoIV = null;
      target.tv_1 = null;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
