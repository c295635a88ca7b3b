/*
 * Binds the activity's annotated view fields to the views in its inflated layout, and later
 * releases them. bind looks up each required id through the Finder, casts the view to the field's
 * type and stores it on the target. It then returns an unbinder holding the same target. Calling
 * unbind once nulls those four fields and drops the reference.
 */
package com.dalletro.travel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class TravelProvinceDetailActivity$$ViewBinder<T extends TravelProvinceDetailActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup pairs an id with the field description that ButterKnife puts in its error
    // message when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.cold_weather_base_pull, "field 'pull_Not_at_the'");
    target.pull_Not_at_the = finder.castView(view, R.id.cold_weather_base_pull, "field 'pull_Not_at_the'");
    view = finder.findRequiredView(source, R.id.more_image_tv, "field 'moreTv'");
    target.moreTv = finder.castView(view, R.id.more_image_tv, "field 'moreTv'");
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can override it to return its own ViewUnbinder that clears
   * more fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends TravelProvinceDetailActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void clearBindings(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.pull_Not_at_the = null;
      target.moreTv = null;
    }

    @Override public final void unbind() {
      // A null target marks an unbind that already ran, so a second call fails here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
  }
}
