/*
 * Wires the activity's views from the layout into its fields. bind looks up each required view by
 * id, casts it and stores it in the matching field of the target. The back button and the four tab
 * labels also get a click listener that forwards to target.onViewClicked. The returned unbinder
 * keeps its own references to those five clickable views so it can detach their listeners later,
 * then nulls every bound field. bind must run on the content view before the activity touches any
 * field, and unbind may run only once.
 */
package com.dalletro.homeservice.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyPublishOrder$$ViewBinder<T extends MyPublishOrder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be recorded on it as soon as it
    // is found.
    MyPublishOrderUnbinder<T> unbinder = createUnbinder(target);
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    View view;
    // The description string names the field and the method; findRequiredView uses it in its error
    // when the id is absent from the layout, so a missing view fails here rather than later as a
    // null field.
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Kept on the unbinder so that clearFields removes the listener from this exact view object,
    // independent of the target's field.
    unbinder.backView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.orderCenter_all, "field 'orderCenterAll' and method 'onViewClicked'");
    target.orderCenterAll = finder.castView(view, R.id.orderCenter_all, "field 'orderCenterAll'");
    unbinder.allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.orderCenter_noReceOrder, "field 'orderCenterNoReceOrder' and method 'onViewClicked'");
    target.orderCenterNoReceOrder = finder.castView(view, R.id.orderCenter_noReceOrder, "field 'orderCenterNoReceOrder'");
    unbinder.noReceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.orderCenter_working, "field 'orderCenterWorking' and method 'onViewClicked'");
    target.orderCenterWorking = finder.castView(view, R.id.orderCenter_working, "field 'orderCenterWorking'");
    unbinder.workingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.orderCenter_Finish, "field 'orderCenterFinish' and method 'onViewClicked'");
    target.orderCenterFinish = finder.castView(view, R.id.orderCenter_Finish, "field 'orderCenterFinish'");
    unbinder.finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no listener, so the unbinder needs no reference to them, only the
    // field reset in clearFields.
    target.orderCeterTopLayout = finder.castView(finder.findRequiredView(source, R.id.orderCeterTopLayout, "field 'orderCeterTopLayout'"), R.id.orderCeterTopLayout, "field 'orderCeterTopLayout'");
    target.orderIvRedLine = finder.castView(finder.findRequiredView(source, R.id.order_ivRedLine, "field 'orderIvRedLine'"), R.id.order_ivRedLine, "field 'orderIvRedLine'");
    target.ordeCenterVp = finder.castView(finder.findRequiredView(source, R.id.ordeCenterVp, "field 'ordeCenterVp'"), R.id.ordeCenterVp, "field 'ordeCenterVp'");
    return unbinder;
  }

  protected MyPublishOrderUnbinder<T> createUnbinder(T target) {
    return new MyPublishOrderUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind; a null target marks the bindings as already cleared.
   */
  protected static class MyPublishOrderUnbinder<T extends MyPublishOrder> implements Unbinder {
    private T target;

    View backView;

    View allView;

    View noReceOrderView;

    View workingView;

    View finishView;

    protected MyPublishOrderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Each listener is detached before its field is nulled, so these views stop calling into the
     * activity once it has let go of them.
     */
    protected void clearFields(T target) {
      target.itemTopTv = null;

      backView.setOnClickListener(null);
      target.itemTopIvBack = null;

      allView.setOnClickListener(null);
      target.orderCenterAll = null;

      noReceOrderView.setOnClickListener(null);
      target.orderCenterNoReceOrder = null;

      workingView.setOnClickListener(null);
      target.orderCenterWorking = null;

      finishView.setOnClickListener(null);
      target.orderCenterFinish = null;

      target.orderCeterTopLayout = null;
      target.orderIvRedLine = null;
      target.ordeCenterVp = null;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of clearing fields on a target that was already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
