/*
 * Connects HomeFragmentLease's view fields and click handler to its inflated layout and returns an
 * object that undoes this. bind looks each id up in source, casts the view to the field's type and
 * stores it on the target. The type, area and money views also get a listener that forwards clicks
 * to target.onClick. The returned unbinder keeps those three views so that unbind can detach their
 * listeners and null every bound field; it works once and throws on a second call.
 */
package com.dalletro.financial.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HomeFragmentLease$$ViewBinder<T extends HomeFragmentLease> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.homeFragmentList = (PullToRefreshListView) finder.castView(finder.findRequiredView(source, R.id.home_fragment_list, "field 'homeFragmentList'"), R.id.home_fragment_list, "field 'homeFragmentList'");
    View view;
    // The description names both a field and a method because this view feeds both, and it appears
    // in the error raised when the id is missing from source.
    view = finder.findRequiredView(source, R.id.home_fragment_type, "field 'homeFragmentType' and method 'onClick'");
    target.homeFragmentType = (LinearLayout) finder.castView(view, R.id.home_fragment_type, "field 'homeFragmentType'");
    unbinder.typeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards to onClick, which tells
    // the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leaseAreaTextview = (TextView) finder.castView(finder.findRequiredView(source, R.id.lease_area_textview, "field 'leaseAreaTextview'"), R.id.lease_area_textview, "field 'leaseAreaTextview'");
    target.leaseTypeTextview = (TextView) finder.castView(finder.findRequiredView(source, R.id.lease_type_textview, "field 'leaseTypeTextview'"), R.id.lease_type_textview, "field 'leaseTypeTextview'");
    target.leaseMoneyTextview = (TextView) finder.castView(finder.findRequiredView(source, R.id.lease_money_textview, "field 'leaseMoneyTextview'"), R.id.lease_money_textview, "field 'leaseMoneyTextview'");
    target.upview = finder.findRequiredView(source, R.id.upview, "field 'upview'");
    // The area and money views have no field on the target, so the unbinder's reference is the
    // only way to detach their listeners later.
    view = finder.findRequiredView(source, R.id.home_fragment_area, "method 'onClick'");
    unbinder.areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_fragment_money, "method 'onClick'");
    unbinder.moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder type.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends HomeFragmentLease> implements Unbinder {
    private T target;

    View typeView;

    View areaView;

    View moneyView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Afterwards the target's view fields are null, which is why fragment code that runs late,
     * such as a delayed refresh, checks them for null.
     */
    protected void clearViews(T target) {
      target.homeFragmentList = null;
      typeView.setOnClickListener(null);
      target.homeFragmentType = null;
      target.leaseAreaTextview = null;
      target.leaseTypeTextview = null;
      target.leaseMoneyTextview = null;
      target.upview = null;
      areaView.setOnClickListener(null);
      moneyView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so a second unbind fails here instead of touching
      // views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
