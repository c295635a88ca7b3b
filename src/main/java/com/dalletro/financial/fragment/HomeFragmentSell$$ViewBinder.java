/*
 * Binds the HomeFragmentSell layout's views to the fragment's fields and sends clicks on three
 * filter views to its onClick. It returns an unbinder that undoes this. bind looks up each
 * required view in source, casts it where a typed field holds it, and records the three clickable
 * views on the SellUnbinder so their listeners can be cleared later. unbind may run only once:
 * after releasing, the stored target is nulled, so a second call throws.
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

public class HomeFragmentSell$$ViewBinder<T extends HomeFragmentSell> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is found.
    SellUnbinder<T> unbinder = createUnbinder(target);
    target.homeFragmentList = (PullToRefreshListView) finder.castView(finder.findRequiredView(source, R.id.home_fragment_list, "field 'homeFragmentList'"), R.id.home_fragment_list, "field 'homeFragmentList'");
    View view;
    // One lookup serves both the typed field and the click listener, so the view is fetched once
    // and reused for both.
    view = finder.findRequiredView(source, R.id.home_fragment_type, "field 'homeFragmentType' and method 'onClick'");
    target.homeFragmentType = (LinearLayout) finder.castView(view, R.id.home_fragment_type, "field 'homeFragmentType'");
    unbinder.typeView = view;
    // The debouncing listener passes the tapped view to onClick, which switches on its id to tell
    // the three filters apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leaseAreaTextview = (TextView) finder.castView(finder.findRequiredView(source, R.id.lease_area_textview, "field 'leaseAreaTextview'"), R.id.lease_area_textview, "field 'leaseAreaTextview'");
    target.leaseMoneyTextview = (TextView) finder.castView(finder.findRequiredView(source, R.id.lease_money_textview, "field 'leaseMoneyTextview'"), R.id.lease_money_textview, "field 'leaseMoneyTextview'");
    target.upview = finder.findRequiredView(source, R.id.upview, "field 'upview'");
    // The area view has no field on the target; only the unbinder keeps a reference to it, so its
    // listener can be detached later.
    view = finder.findRequiredView(source, R.id.home_fragment_area, "method 'onClick'");
    unbinder.areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_fragment_money, "method 'onClick'");
    unbinder.moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own SellUnbinder subtype.
   */
  protected SellUnbinder<T> createUnbinder(T target) {
    return new SellUnbinder<>(target);
  }

  protected static class SellUnbinder<T extends HomeFragmentSell> implements Unbinder {
    private T target;

    View typeView;

    View areaView;

    View moneyView;

    protected SellUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears every view reference written by bind and detaches the three click listeners, so
     * released views can no longer call back into the fragment.
     */
    protected void releaseFields(T target) {
      target.homeFragmentList = null;
      
      typeView.setOnClickListener(null);
      target.homeFragmentType = null;
      target.leaseAreaTextview = null;
      target.leaseMoneyTextview = null;
      target.upview = null;
      
      areaView.setOnClickListener(null);
      
      moneyView.setOnClickListener(null);
      
    }

    @Override
    public final void unbind() {
      // A null target means releaseFields has already run for this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }
  }
}
