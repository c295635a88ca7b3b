/*
 * Binds a row holder's order number, name, status, phone and picture views by resource id, casting
 * each to its field's type, and returns an unbinder that nulls all five fields. createUnbinder
 * builds the unbinder before any lookup, and the unbinder keeps the holder only until unbind is
 * first called.
 */
package com.dalletro.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyReservationAdapter$ViewHoder$$ViewBinder<T extends MyReservationAdapter.ViewHoder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MyReservationAdapter$ViewHoder$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView takes the view from the source by id, and castView converts it, each given
    // the quoted field name.
    view = finder.findRequiredView(source, R.id.order_no_tv, "field 'order_no'");
    target.order_no = (TextView) finder.castView(view, R.id.order_no_tv, "field 'order_no'");
    view = finder.findRequiredView(source, R.id.hotel_name_tv, "field 'hotel_name'");
    target.hotel_name = (TextView) finder.castView(view, R.id.hotel_name_tv, "field 'hotel_name'");
    view = finder.findRequiredView(source, R.id.order_statue_tv, "field 'order_statue'");
    target.order_statue = (TextView) finder.castView(view, R.id.order_statue_tv, "field 'order_statue'");
    view = finder.findRequiredView(source, R.id.tel_tv, "field 'tel'");
    target.tel = (TextView) finder.castView(view, R.id.tel_tv, "field 'tel'");
    view = finder.findRequiredView(source, R.id.item_img_order, "field 'picture'");
    target.picture = (ImageView) finder.castView(view, R.id.item_img_order, "field 'picture'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends MyReservationAdapter.ViewHoder> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Mirrors bind field for field, so every view bind set is released.
     */
    protected void clearFields(T target) {
      target.order_no = null;
      target.hotel_name = null;
      target.order_statue = null;
      target.tel = null;
      target.picture = null;
    }

    @Override public final void unbind() {
      // Nulling target below turns a second unbind into an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
