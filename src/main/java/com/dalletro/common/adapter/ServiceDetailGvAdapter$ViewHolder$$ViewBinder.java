/*
 * Attaches a service item holder's CheckBox, price LinearLayout and price TextView to the views
 * with matching ids in a source. It returns an Unbinder that nulls those three fields. bind finds
 * and casts each view through the Finder, and the Unbinder keeps the holder until its single
 * allowed unbind.
 */
package com.dalletro.common.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServiceDetailGvAdapter$ViewHolder$$ViewBinder<T extends ServiceDetailGvAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    com.dalletro.common.adapter.ServiceDetailGvAdapter$ViewHolder$$ViewBinder.ServiceDetailGvUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name only labels the Finder's error when a required id is missing or the
    // view has another type.
    view = finder.findRequiredView(source, R.id.cb_publish_service_item, "field 'cb_publish_service_item'");
    target.cb_publish_service_item = finder.castView(view, R.id.cb_publish_service_item, "field 'cb_publish_service_item'");
    view = finder.findRequiredView(source, R.id.ll_publish_service_item_price, "field 'll_item_price'");
    target.ll_item_price = finder.castView(view, R.id.ll_publish_service_item_price, "field 'll_item_price'");
    view = finder.findRequiredView(source, R.id.tv_publish_service_item_price, "field 'tv_item_price'");
    target.tv_item_price = finder.castView(view, R.id.tv_publish_service_item_price, "field 'tv_item_price'");
    return unbinder;
  }

  /**
   * Kept apart from bind so a subclass can give back its own Unbinder.
   */
  protected ServiceDetailGvUnbinder<T> createUnbinder(T target) {
    return new ServiceDetailGvUnbinder<T>(target);
  }

  protected static class ServiceDetailGvUnbinder<T extends ServiceDetailGvAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ServiceDetailGvUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws, since the first call already dropped the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears exactly the three fields that bind sets, leaving the holder with no view references.
     */
    protected void clearFields(T target) {
      target.cb_publish_service_item = null;
      target.ll_item_price = null;
      target.tv_item_price = null;
    }
  }
}
