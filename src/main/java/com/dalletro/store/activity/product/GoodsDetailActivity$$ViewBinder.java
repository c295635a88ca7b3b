/*
 * Connects the four ButterKnife-annotated views of GoodsDetailActivity to the activity. bind looks
 * up each id in the given source, casts the view to the field's type and stores it, then returns
 * an unbinder that holds the activity. That unbinder's unbind nulls the same four fields and drops
 * its reference, so it works only once.
 */
package com.dalletro.store.activity.product;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the inflated layout, so every id bound
    // here must exist; the quoted field name only labels that failure.
    target.goodCollectionLlyt = finder.castView(finder.findRequiredView(source, R.id.good_collection_llyt, "field 'goodCollectionLlyt'"), R.id.good_collection_llyt, "field 'goodCollectionLlyt'");
    target.notCollectTv = finder.castView(finder.findRequiredView(source, R.id.not_collect_tv, "field 'notCollectTv'"), R.id.not_collect_tv, "field 'notCollectTv'");
    target.collectTv = finder.castView(finder.findRequiredView(source, R.id.collect_tv, "field 'collectTv'"), R.id.collect_tv, "field 'collectTv'");
    target.contact_custom = finder.castView(finder.findRequiredView(source, R.id.contact_custom, "field 'contact_custom'"), R.id.contact_custom, "field 'contact_custom'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends GoodsDetailActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because the first call set target to null after clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.goodCollectionLlyt = null;
      target.notCollectTv = null;
      target.collectTv = null;
      target.contact_custom = null;
    }
  }
}
