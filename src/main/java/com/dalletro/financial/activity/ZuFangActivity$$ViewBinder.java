/*
 * Wires ZuFangActivity's views for ButterKnife. bind looks up each required view by id in the
 * source and casts three of them into the activity's fields. It attaches a debouncing click
 * listener to four of them, and each listener forwards to target.onClick. The returned
 * ZuFangUnbinder keeps those four views so unbind can detach their listeners and null the
 * activity's fields. bind must finish before unbind runs, and unbind works only once.
 */
package com.dalletro.financial.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ZuFangActivity$$ViewBinder<T extends ZuFangActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded in it as soon as it is
    // wired. createUnbinder is protected, so a subclass can supply its own unbinder.
    ZuFangUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.homeservice_activity_lease, "field 'homeserviceActivityLease' and method 'onClick'");
    target.homeserviceActivityLease = finder.castView(view, R.id.homeservice_activity_lease, "field 'homeserviceActivityLease'");
    unbinder.leaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homeservice_activity_sell, "field 'homeserviceActivitySell' and method 'onClick'");
    target.homeserviceActivitySell = finder.castView(view, R.id.homeservice_activity_sell, "field 'homeserviceActivitySell'");
    unbinder.sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager only gets stored in a field and has no listener, so the unbinder keeps no
    // reference to it and releaseViews only nulls the field.
    target.homeserviceBaseVp = finder.castView(finder.findRequiredView(source, R.id.homeservice_base_vp, "field 'homeserviceBaseVp'"), R.id.homeservice_base_vp, "field 'homeserviceBaseVp'");
    // Back and publish have no fields, only click handlers, so the unbinder is the one place these
    // views are kept for later listener removal.
    unbinder.backView = view = finder.findRequiredView(source, R.id.homeservice_activity_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.publishView = view = finder.findRequiredView(source, R.id.homeservice_activity_publish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ZuFangUnbinder<T> createUnbinder(T target) {
    return new ZuFangUnbinder<T>(target);
  }

  protected static class ZuFangUnbinder<T extends ZuFangActivity> implements Unbinder {
    private T target;

    View leaseView;

    View sellView;

    View backView;

    View publishView;

    protected ZuFangUnbinder(T target) {
      this.target = target;
    }

    protected void releaseViews(T target) {
      leaseView.setOnClickListener(null);
      target.homeserviceActivityLease = null;

      sellView.setOnClickListener(null);
      target.homeserviceActivitySell = null;

      target.homeserviceBaseVp = null;

      backView.setOnClickListener(null);

      publishView.setOnClickListener(null);

    }

    @Override public final void unbind() {
      // After the first release target is null, so a second unbind throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
