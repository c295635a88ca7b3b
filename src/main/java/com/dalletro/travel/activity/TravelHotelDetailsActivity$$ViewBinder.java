/*
 * Binds the three views of the hotel-details screen onto the activity's fields and returns an
 * unbinder that clears them again. bind looks up each id in the source view tree, checks its type
 * and writes it into the target field, and the unbinder keeps the target until unbind is called
 * once.
 */
package com.dalletro.travel.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class TravelHotelDetailsActivity$$ViewBinder<T extends TravelHotelDetailsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TravelHotelDetailsActivity$$ViewBinder.ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing, so the layout must contain all three ids
    // before bind runs; the quoted field name appears in that error.
    target.titleBackIv = (ImageView) (finder.<ImageView>castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'"));
    target.titleNameTv = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'"));
    target.mRecyclerView = (RecyclerView) (finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.recyclerview_travel_detail, "field 'mRecyclerView'"), R.id.recyclerview_travel_detail, "field 'mRecyclerView'"));
    return unbinder;
  }

  protected TravelHotelDetailsActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new TravelHotelDetailsActivity$$ViewBinder.ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends TravelHotelDetailsActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null after clearing the views.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.clearViews(target);
        this.target = null;
      }
    }

    protected void clearViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.mRecyclerView = null;
    }

  }
}
