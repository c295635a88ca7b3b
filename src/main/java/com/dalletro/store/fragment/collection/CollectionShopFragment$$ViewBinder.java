/*
 * Finds the required empty-state layout by id, casts it into the shop fragment's no_collect field,
 * and returns an unbinder that later nulls that field.
 */
package com.dalletro.store.fragment.collection;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CollectionShopFragment$$ViewBinder<T extends CollectionShopFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent, so a layout lacking this view cannot be bound
    // at all.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.no_collect_lly, "field 'no_collect'");
    target.no_collect = finder.castView(view, R.id.no_collect_lly, "field 'no_collect'");
    return unbinder;
  }

  protected CollectionShopFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CollectionShopFragment$$ViewBinder.InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CollectionShopFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void unbind(T target) {
      target.no_collect = null;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target reference is gone, so any repeat call throws rather than
      // clearing the fragment twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
  }
}
