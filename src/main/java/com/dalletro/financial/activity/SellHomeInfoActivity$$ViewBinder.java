/*
 * Binds each annotated view field of SellHomeInfoActivity by finding its id in the source through
 * a Finder, casting it to the field's type and assigning it. It returns an Unbinder that later
 * clears those fields. The returned BindingUnbinder keeps the target and the one clickable phone
 * view, so unbind can detach that view's listener and null every field. The first unbind clears
 * the target reference, so a second call throws.
 */
package com.dalletro.financial.activity;

import com.dalletro.common.widget.MyGridView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.common.R;

/**
 * Generic over subtypes of the activity so the same binder serves subclasses. It assigns the
 * fields directly, so they cannot be private.
 */
public class SellHomeInfoActivity$$ViewBinder<T extends com.dalletro.financial.activity.SellHomeInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the phone view can be stored on it as soon as it is found.
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // found is not a ConvenientBanner. The description string names the field in the resulting
    // error.
    target.homeInfoBanner = (ConvenientBanner) finder.castView(finder.findRequiredView(source, R.id.home_info_banner, "field 'homeInfoBanner'"), R.id.home_info_banner, "field 'homeInfoBanner'");
    target.homeInfoTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.home_info_title, "field 'homeInfoTitle'"), R.id.home_info_title, "field 'homeInfoTitle'");
    target.homeInfoPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.home_info_price, "field 'homeInfoPrice'"), R.id.home_info_price, "field 'homeInfoPrice'");
    target.homeInfoOwnner = (TextView) finder.castView(finder.findRequiredView(source, R.id.home_info_ownner, "field 'homeInfoOwnner'"), R.id.home_info_ownner, "field 'homeInfoOwnner'");
    target.sellHomeInfoIncludeSq = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_sq, "field 'sellHomeInfoIncludeSq'"), R.id.sell_home_info_include_sq, "field 'sellHomeInfoIncludeSq'");
    target.sellHomeInfoIncludeType = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_type, "field 'sellHomeInfoIncludeType'"), R.id.sell_home_info_include_type, "field 'sellHomeInfoIncludeType'");
    target.sellHomeInfoIncludeLeasetype = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_leasetype, "field 'sellHomeInfoIncludeLeasetype'"), R.id.sell_home_info_include_leasetype, "field 'sellHomeInfoIncludeLeasetype'");
    target.sellHomeInfoIncludeFloor = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_floor, "field 'sellHomeInfoIncludeFloor'"), R.id.sell_home_info_include_floor, "field 'sellHomeInfoIncludeFloor'");
    target.sellHomeInfoIncludePaytype = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_paytype, "field 'sellHomeInfoIncludePaytype'"), R.id.sell_home_info_include_paytype, "field 'sellHomeInfoIncludePaytype'");
    target.sellHomeInfoIncludeHometype = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_hometype, "field 'sellHomeInfoIncludeHometype'"), R.id.sell_home_info_include_hometype, "field 'sellHomeInfoIncludeHometype'");
    // Kept in a local because it is used three times: it is cast into the field, stored on the
    // unbinder and given a click listener.
    view = finder.findRequiredView(source, R.id.sell_home_info_include_homephone, "field 'sellHomeInfoIncludeHomephone' and method 'onClick'");
    target.sellHomeInfoIncludeHomephone = (TextView) finder.castView(view, R.id.sell_home_info_include_homephone, "field 'sellHomeInfoIncludeHomephone'");
    // The unbinder keeps this view so releaseViews can still remove the listener after it has
    // nulled the matching field.
    unbinder.view = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick and ignores the clicked view p0, so the activity reads the
        // number from its own field.
        target.onClick();
      }
    });
    target.homeInfoInfo = (TextView) finder.castView(finder.findRequiredView(source, R.id.home_info_info, "field 'homeInfoInfo'"), R.id.home_info_info, "field 'homeInfoInfo'");
    target.homeInfoGv = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.home_info_gv, "field 'homeInfoGv'"), R.id.home_info_gv, "field 'homeInfoGv'");
    // Both grid fields share the MyGridView type; the activity fills this one with images and
    // homeInfoGv with text.
    target.homeInfoWeb = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.home_info_web, "field 'homeInfoWeb'"), R.id.home_info_web, "field 'homeInfoWeb'");
    target.activityHomeInfo = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.activity_home_info, "field 'activityHomeInfo'"), R.id.activity_home_info, "field 'activityHomeInfo'");
    target.priceType = (TextView) finder.castView(finder.findRequiredView(source, R.id.price_type, "field 'priceType'"), R.id.price_type, "field 'priceType'");
    target.sellHomeInfoIncludeSellType = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_sell_type, "field 'sellHomeInfoIncludeSellType'"), R.id.sell_home_info_include_sell_type, "field 'sellHomeInfoIncludeSellType'");
    target.homeInfoSv = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.home_info_sv, "field 'homeInfoSv'"), R.id.home_info_sv, "field 'homeInfoSv'");
    target.sellHomeInfoIncludeLeaseType = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_lease_type, "field 'sellHomeInfoIncludeLeaseType'"), R.id.sell_home_info_include_lease_type, "field 'sellHomeInfoIncludeLeaseType'");
    target.homeInfoLv = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.home_info_lv, "field 'homeInfoLv'"), R.id.home_info_lv, "field 'homeInfoLv'");
    target.sellHomeInfoIncludeHomearea = (TextView) finder.castView(finder.findRequiredView(source, R.id.sell_home_info_include_homearea, "field 'sellHomeInfoIncludeHomearea'"), R.id.sell_home_info_include_homearea, "field 'sellHomeInfoIncludeHomearea'");
    return unbinder;
  }

  /**
   * An overridable factory, so a subclass of this binder can supply its own unbinder.
   */
  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  /**
   * Static, so it holds no reference to the binder, only to the target.
   */
  protected static class BindingUnbinder<T extends com.dalletro.financial.activity.SellHomeInfoActivity> implements Unbinder {
    /**
     * Set to null by unbind and used as the flag that the bindings were already released.
     */
    private T target;

    View view;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls the fields in the same order bind set them. The listener is removed through the stored
     * view because the field it was cast into is cleared here.
     */
    protected void releaseViews(T target) {
      target.homeInfoBanner = null;
      target.homeInfoTitle = null;
      target.homeInfoPrice = null;
      target.homeInfoOwnner = null;
      target.sellHomeInfoIncludeSq = null;
      target.sellHomeInfoIncludeType = null;
      target.sellHomeInfoIncludeLeasetype = null;
      target.sellHomeInfoIncludeFloor = null;
      target.sellHomeInfoIncludePaytype = null;
      target.sellHomeInfoIncludeHometype = null;
      view.setOnClickListener(null);
      target.sellHomeInfoIncludeHomephone = null;
      target.homeInfoInfo = null;
      target.homeInfoGv = null;
      target.homeInfoWeb = null;
      target.activityHomeInfo = null;
      target.priceType = null;
      target.sellHomeInfoIncludeSellType = null;
      target.homeInfoSv = null;
      target.sellHomeInfoIncludeLeaseType = null;
      target.homeInfoLv = null;
      target.sellHomeInfoIncludeHomearea = null;
    }

    @Override
    public final void unbind() {
      // A second call throws IllegalStateException instead of touching a released target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared after releasing so the unbinder stops keeping the activity reachable.
      target = null;
    }
  }
}
