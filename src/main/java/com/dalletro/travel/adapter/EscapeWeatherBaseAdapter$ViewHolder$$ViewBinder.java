/*
 * Fills a list row's holder with its name, photo, price, star container and five star images, each
 * found by resource id and cast to its field's type, and returns an unbinder that nulls the same
 * nine fields. bind creates the unbinder before any lookup, through createUnbinder, which a
 * subclass may override. The unbinder holds the row holder until unbind is called, after which it
 * can't be used again.
 */
package com.dalletro.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class EscapeWeatherBaseAdapter$ViewHolder$$ViewBinder<T extends EscapeWeatherBaseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    EscapeWeatherBaseAdapter$ViewHolder$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair repeats one step: findRequiredView gets the view from the source by id, and
    // castView converts it to the field's type, with the quoted field name passed along with it.
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'houseNameTv'");
    target.houseNameTv = (TextView) finder.castView(view, R.id.tv_house_name, "field 'houseNameTv'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'photoIV'");
    target.photoIV = (ImageView) finder.castView(view, R.id.iv_image, "field 'photoIV'");
    view = finder.findRequiredView(source, R.id.tv_travel_detail_item_price, "field 'tv_travel_detail_item_price'");
    target.tv_travel_detail_item_price = (TextView) finder.castView(view, R.id.tv_travel_detail_item_price, "field 'tv_travel_detail_item_price'");
    view = finder.findRequiredView(source, R.id.ll_travel_hotel_star, "field 'll_star_container'");
    target.ll_star_container = (LinearLayout) finder.castView(view, R.id.ll_travel_hotel_star, "field 'll_star_container'");
    // The five star images are bound one by one to iv_star_1 through iv_star_5, in the order the
    // adapter lights them.
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_1, "field 'iv_star_1'");
    target.iv_star_1 = (ImageView) finder.castView(view, R.id.iv_travel_hotel_star_1, "field 'iv_star_1'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_2, "field 'iv_star_2'");
    target.iv_star_2 = (ImageView) finder.castView(view, R.id.iv_travel_hotel_star_2, "field 'iv_star_2'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_3, "field 'iv_star_3'");
    target.iv_star_3 = (ImageView) finder.castView(view, R.id.iv_travel_hotel_star_3, "field 'iv_star_3'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_4, "field 'iv_star_4'");
    target.iv_star_4 = (ImageView) finder.castView(view, R.id.iv_travel_hotel_star_4, "field 'iv_star_4'");
    view = finder.findRequiredView(source, R.id.iv_travel_hotel_star_5, "field 'iv_star_5'");
    target.iv_star_5 = (ImageView) finder.castView(view, R.id.iv_travel_hotel_star_5, "field 'iv_star_5'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends EscapeWeatherBaseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears every field bind set, so the holder no longer points at views after unbinding.
     */
    protected void clearFields(T target) {
      target.houseNameTv = null;
      target.photoIV = null;
      target.tv_travel_detail_item_price = null;
      target.ll_star_container = null;
      target.iv_star_1 = null;
      target.iv_star_2 = null;
      target.iv_star_3 = null;
      target.iv_star_4 = null;
      target.iv_star_5 = null;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran; throwing here keeps the fields from being cleared
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
