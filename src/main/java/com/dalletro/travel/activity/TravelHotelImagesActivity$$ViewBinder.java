/*
 * Binds three views of a TravelHotelImagesActivity to its fields and returns an unbinder that
 * clears them again. bind looks up each view by id with findRequiredView, casts it with castView
 * and assigns the field. The unbinder made first keeps the target until unbind nulls the fields
 * and then drops the target, so a second unbind throws.
 */
package com.dalletro.travel.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class TravelHotelImagesActivity$$ViewBinder<T extends TravelHotelImagesActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, but if a required view is missing the exception
    // leaves bind before it is returned.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The quoted field name is handed to the finder so a missing view or a wrong type can be
    // reported by field.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = (ImageView) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.imageList, "field 'listView'");
    target.listView = (GridView) finder.castView(view, R.id.imageList, "field 'listView'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder type.
   */
  protected HotelImagesUnbinder<T> createUnbinder(T target) {
    return new HotelImagesUnbinder<>(target);
  }

  protected static class HotelImagesUnbinder<T extends TravelHotelImagesActivity> implements Unbinder {
    private T target;

    protected HotelImagesUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference marks the bindings as cleared for the check above.
      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.listView = null;
    }
  }
}
