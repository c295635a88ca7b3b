/*
 * Fills the thirteen annotated view fields of a TopItemViewHolder from a row view and returns an
 * Unbinder that can later clear the same fields. bind looks up each id in source and casts the
 * view into its field, then hands back the unbinder made by createUnbinder. That unbinder clears
 * the fields at most once, and a second unbind call throws.
 */
package com.dalletro.travel.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * T is bounded to TopItemViewHolder, so each field write below is checked against that holder's
 * declared view types.
 */
public class TravelDetailAdapter$TopItemViewHolder$$ViewBinder<T extends TravelDetailAdapter.TopItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps only the target reference, so creating it before the lookups does not
    // depend on any view being found.
    TopItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair first requires the id to exist under source and then casts it to the field's type;
    // the quoted text names the field in the failure message when the view is missing or of the
    // wrong type.
    view = finder.findRequiredView(source, R.id.iv_travel_detail_item_top, "field 'iv_hotel_img'");
    target.iv_hotel_img = finder.castView(view, R.id.iv_travel_detail_item_top, "field 'iv_hotel_img'");
    view = finder.findRequiredView(source, R.id.start_date_tv, "field 'start_date_tv'");
    target.start_date_tv = finder.castView(view, R.id.start_date_tv, "field 'start_date_tv'");
    view = finder.findRequiredView(source, R.id.end_date_tv, "field 'end_date_tv'");
    target.end_date_tv = finder.castView(view, R.id.end_date_tv, "field 'end_date_tv'");
    view = finder.findRequiredView(source, R.id.tv_travel_detail_item_image_size, "field 'tv_travel_detail_item_image_size'");
    target.tv_travel_detail_item_image_size = finder.castView(view, R.id.tv_travel_detail_item_image_size, "field 'tv_travel_detail_item_image_size'");
    view = finder.findRequiredView(source, R.id.cold_weather_base_details_tel_btn, "field 'cold_weather_base_details_tel_btn'");
    target.cold_weather_base_details_tel_btn = finder.castView(view, R.id.cold_weather_base_details_tel_btn, "field 'cold_weather_base_details_tel_btn'");
    view = finder.findRequiredView(source, R.id.tv_travel_detail_tel, "field 'tv_travel_detail_tel'");
    target.tv_travel_detail_tel = finder.castView(view, R.id.tv_travel_detail_tel, "field 'tv_travel_detail_tel'");
    view = finder.findRequiredView(source, R.id.tv_travel_detail_adress, "field 'tv_travel_detail_adress'");
    target.tv_travel_detail_adress = finder.castView(view, R.id.tv_travel_detail_adress, "field 'tv_travel_detail_adress'");
    view = finder.findRequiredView(source, R.id.tv_travel_detail_infrastructure, "field 'tv_travel_detail_infrastructure'");
    target.tv_travel_detail_infrastructure = finder.castView(view, R.id.tv_travel_detail_infrastructure, "field 'tv_travel_detail_infrastructure'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_1, "field 'iv_star_1'");
    target.iv_star_1 = finder.castView(view, R.id.iv_travel_hotel_star_1, "field 'iv_star_1'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_2, "field 'iv_star_2'");
    target.iv_star_2 = finder.castView(view, R.id.iv_travel_hotel_star_2, "field 'iv_star_2'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_3, "field 'iv_star_3'");
    target.iv_star_3 = finder.castView(view, R.id.iv_travel_hotel_star_3, "field 'iv_star_3'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_4, "field 'iv_star_4'");
    target.iv_star_4 = finder.castView(view, R.id.iv_travel_hotel_star_4, "field 'iv_star_4'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_5, "field 'iv_star_5'");
    target.iv_star_5 = finder.castView(view, R.id.iv_travel_hotel_star_5, "field 'iv_star_5'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that also clears fields they bind
   * themselves.
   */
  protected TopItemUnbinder<T> createUnbinder(T target) {
    return new TopItemUnbinder<T>(target);
  }

  /**
   * Holds the bound holder until unbind, then drops it so the holder and its views are no longer
   * reachable through the unbinder.
   */
  protected static class TopItemUnbinder<T extends TravelDetailAdapter.TopItemViewHolder> implements Unbinder {
    private T target;

    protected TopItemUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call fails instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // The reference is nulled after the fields are cleared, so the guard above trips on any
      // later call.
      target = null;
    }

    /**
     * This must reset exactly the fields that bind assigns; a field added to bind but not here
     * would keep its view after unbind.
     */
    protected void clearFields(T target) {
      target.iv_hotel_img = null;
      target.start_date_tv = null;
      target.end_date_tv = null;
      target.tv_travel_detail_item_image_size = null;
      target.cold_weather_base_details_tel_btn = null;
      target.tv_travel_detail_tel = null;
      target.tv_travel_detail_adress = null;
      target.tv_travel_detail_infrastructure = null;
      target.iv_star_1 = null;
      target.iv_star_2 = null;
      target.iv_star_3 = null;
      target.iv_star_4 = null;
      target.iv_star_5 = null;
    }
  }
}
