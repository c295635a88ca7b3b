/*
 * Binds the nine views of the hotel-facility screen, including the facility grid, the empty-list
 * hint, the five info labels and the detail web view, onto the activity's fields. It returns an
 * unbinder that nulls the same fields again. bind looks up each id in the source view tree and
 * casts it to the field's type. The unbinder keeps the target until unbind is called once, after
 * which it drops its reference.
 */
package com.dalletro.travel.activity;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class TravelHotelFacilityActivity$$ViewBinder<T extends TravelHotelFacilityActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned after all nine views are assigned. If any lookup
    // throws, no unbinder is returned and the fields already written stay set.
    TravelHotelFacilityActivity$$ViewBinder.ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view has the wrong type. The quoted field name is used in both errors.
    target.common_iv_back = (ImageView) (finder.<ImageView>castView(finder.findRequiredView(source, R.id.common_iv_back, "field 'common_iv_back'"), R.id.common_iv_back, "field 'common_iv_back'"));
    target.mRecyclerView = (RecyclerView) (finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.recyclerview_travel_facility, "field 'mRecyclerView'"), R.id.recyclerview_travel_facility, "field 'mRecyclerView'"));
    target.tv_travel_facility_hint = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_travel_facility_hint, "field 'tv_travel_facility_hint'"), R.id.tv_travel_facility_hint, "field 'tv_travel_facility_hint'"));
    target.tv_travel_facility_start_time = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_travel_facility_start_time, "field 'tv_travel_facility_start_time'"), R.id.tv_travel_facility_start_time, "field 'tv_travel_facility_start_time'"));
    target.tv_travel_facility_in_time = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_travel_facility_in_time, "field 'tv_travel_facility_in_time'"), R.id.tv_travel_facility_in_time, "field 'tv_travel_facility_in_time'"));
    target.tv_travel_facility_out_time = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_travel_facility_out_time, "field 'tv_travel_facility_out_time'"), R.id.tv_travel_facility_out_time, "field 'tv_travel_facility_out_time'"));
    target.tv_travel_facility_area = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_travel_facility_area, "field 'tv_travel_facility_area'"), R.id.tv_travel_facility_area, "field 'tv_travel_facility_area'"));
    target.tv_travel_facility_rooms_count = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_travel_facility_rooms_count, "field 'tv_travel_facility_rooms_count'"), R.id.tv_travel_facility_rooms_count, "field 'tv_travel_facility_rooms_count'"));
    // The web view is bound here like the other views, and the activity then loads its page and
    // settings in populateView.
    target.mWebView = (WebView) (finder.<WebView>castView(finder.findRequiredView(source, R.id.webview_travel_facility_detail, "field 'mWebView'"), R.id.webview_travel_facility_detail, "field 'mWebView'"));
    return unbinder;
  }

  protected TravelHotelFacilityActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new TravelHotelFacilityActivity$$ViewBinder.ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends TravelHotelFacilityActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once. A second call throws, because target was set to null after the
      // first clear.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.clearViews(target);
        this.target = null;
      }
    }

    /**
     * Nulls every field that bind assigned. A view added to one method must be added to the other,
     * so that it is both found and released.
     */
    protected void clearViews(T target) {
      target.common_iv_back = null;
      target.mRecyclerView = null;
      target.tv_travel_facility_hint = null;
      target.tv_travel_facility_start_time = null;
      target.tv_travel_facility_in_time = null;
      target.tv_travel_facility_out_time = null;
      target.tv_travel_facility_area = null;
      target.tv_travel_facility_rooms_count = null;
      target.mWebView = null;
    }

  }
}
