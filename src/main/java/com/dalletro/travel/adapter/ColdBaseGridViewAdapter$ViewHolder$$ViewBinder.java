/*
 * Looks up the cell's background image and label by resource id, casts each to its field's type
 * and stores it on the holder, then hands back an unbinder that nulls both fields. The unbinder is
 * made first through createUnbinder, which a subclass can override, and it keeps the holder only
 * until unbind runs once.
 */
package com.dalletro.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ColdBaseGridViewAdapter$ViewHolder$$ViewBinder<T extends ColdBaseGridViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ColdBaseGridViewAdapter$ViewHolder$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_gv_item_bg, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv_gv_item_bg, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_gv_item, "field 'tv'");
    target.tv = (TextView) finder.castView(view, R.id.tv_gv_item, "field 'tv'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends ColdBaseGridViewAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.iv = null;
      target.tv = null;
    }

    @Override public final void unbind() {
      // Nulling target after the first clear makes unbind single-use; a second call throws rather
      // than clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
