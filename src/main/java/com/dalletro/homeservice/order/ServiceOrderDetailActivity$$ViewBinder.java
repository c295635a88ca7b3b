/*
 * Connects ServiceOrderDetailActivity's view fields to the views in its layout and routes taps on
 * three of them to the activity's onViewClicked. bind looks up each view by resource id and casts
 * it into the matching field. For the back icon, the phone text and the status button it also
 * records the view in a ViewUnbinder and attaches a click listener. The returned ViewUnbinder
 * keeps those three views so that unbind can later detach their listeners and null every field,
 * and it may be unbound only once.
 */
package com.dalletro.homeservice.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServiceOrderDetailActivity$$ViewBinder<T extends ServiceOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so a missing view shows up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopTv = finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // The view is kept here because unbindViews nulls the target's field, so it could not remove
    // the listener through that field.
    unbinder.itemTopIvBackView = view;
    // The debouncing listener drops rapid repeat taps before passing the view to the shared
    // handler, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_type, "field 'serviceType'");
    target.serviceType = finder.castView(view, R.id.service_type, "field 'serviceType'");
    view = finder.findRequiredView(source, R.id.service_info, "field 'serviceInfo'");
    target.serviceInfo = finder.castView(view, R.id.service_info, "field 'serviceInfo'");
    view = finder.findRequiredView(source, R.id.service_sex, "field 'serviceSex'");
    target.serviceSex = finder.castView(view, R.id.service_sex, "field 'serviceSex'");
    view = finder.findRequiredView(source, R.id.service_location, "field 'serviceLocation'");
    target.serviceLocation = finder.castView(view, R.id.service_location, "field 'serviceLocation'");
    view = finder.findRequiredView(source, R.id.service_address, "field 'serviceAddress'");
    target.serviceAddress = finder.castView(view, R.id.service_address, "field 'serviceAddress'");
    view = finder.findRequiredView(source, R.id.service_price, "field 'service_price'");
    target.service_price = finder.castView(view, R.id.service_price, "field 'service_price'");
    view = finder.findRequiredView(source, R.id.service_time, "field 'serviceTime'");
    target.serviceTime = finder.castView(view, R.id.service_time, "field 'serviceTime'");
    view = finder.findRequiredView(source, R.id.service_publish_time, "field 'servicePublishTime'");
    target.servicePublishTime = finder.castView(view, R.id.service_publish_time, "field 'servicePublishTime'");
    view = finder.findRequiredView(source, R.id.publish_name, "field 'publishName'");
    target.publishName = finder.castView(view, R.id.publish_name, "field 'publishName'");
    view = finder.findRequiredView(source, R.id.publish_phone, "field 'publishPhone' and method 'onViewClicked'");
    target.publishPhone = finder.castView(view, R.id.publish_phone, "field 'publishPhone'");
    unbinder.publishPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_add, "field 'serviceAdd'");
    target.serviceAdd = finder.castView(view, R.id.service_add, "field 'serviceAdd'");
    view = finder.findRequiredView(source, R.id.service_receiving_time, "field 'service_receiving_time'");
    target.service_receiving_time = finder.castView(view, R.id.service_receiving_time, "field 'service_receiving_time'");
    // The status button reaches the same onViewClicked as the other two clickable views; only the
    // id of the view passed in tells them apart.
    view = finder.findRequiredView(source, R.id.btn_order_status, "field 'btnOrderStatus' and method 'onViewClicked'");
    target.btnOrderStatus = finder.castView(view, R.id.btn_order_status, "field 'btnOrderStatus'");
    unbinder.btnOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can supply its own ViewUnbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the three views that carry listeners; a null target marks
   * the bindings as already cleared.
   */
  protected static class ViewUnbinder<T extends ServiceOrderDetailActivity> implements Unbinder {
    private T target;

    View itemTopIvBackView;

    View publishPhoneView;

    View btnOrderStatusView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.itemTopTv = null;
      // Listeners are cleared through the stored views so the anonymous listeners, which capture
      // the target, are no longer held by the views.
      itemTopIvBackView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.serviceType = null;
      target.serviceInfo = null;
      target.serviceSex = null;
      target.serviceLocation = null;
      target.serviceAddress = null;
      target.service_price = null;
      target.serviceTime = null;
      target.servicePublishTime = null;
      target.publishName = null;
      publishPhoneView.setOnClickListener(null);
      target.publishPhone = null;
      target.serviceAdd = null;
      target.service_receiving_time = null;
      btnOrderStatusView.setOnClickListener(null);
      target.btnOrderStatus = null;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
