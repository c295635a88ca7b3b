/*
 * Binds the activity's four annotated view fields to views found in its layout and returns an
 * unbinder that later nulls those same fields; bind must run after the layout is set, since every
 * lookup is required.
 */
package com.dalletro.travel.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class SummerWeatherBaseActivity$$ViewBinder<T extends SummerWeatherBaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups; createUnbinder is the hook a subclass can
    // override to supply an unbinder that clears extra fields.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    // The grid field is bound to the cold_weather_base_pull id, not to an id matching its name.
    target.pull_Not_at_the = finder.castView(finder.findRequiredView(source, R.id.cold_weather_base_pull, "field 'pull_Not_at_the'"), R.id.cold_weather_base_pull, "field 'pull_Not_at_the'");
    target.moreTv = finder.castView(finder.findRequiredView(source, R.id.more_image_tv, "field 'moreTv'"), R.id.more_image_tv, "field 'moreTv'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SummerWeatherBaseActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because the target reference is dropped after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.pull_Not_at_the = null;
      target.moreTv = null;
    }
  }
}
