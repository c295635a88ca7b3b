/*
 * Binds four views of ColdWeatherBaseActivity's layout into the activity's package-visible fields
 * and returns an Unbinder that clears them again. bind looks each id up with findRequiredView,
 * casts it to the field's type and stores it on the target. The unbinder nulls the same four
 * fields and works only once.
 */
package com.dalletro.travel.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ColdWeatherBaseActivity$$ViewBinder<T extends com.dalletro.travel.activity.ColdWeatherBaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ColdWeatherBaseUnbinder<T> unbinder = createUnbinder(target);
    View view;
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
   * Kept protected so a subclass binder can return its own unbinder, for example one whose
   * unbindViews also clears extra fields.
   */
  protected ColdWeatherBaseUnbinder<T> createUnbinder(T target) {
    return new ColdWeatherBaseUnbinder<T>(target);
  }

  protected static class ColdWeatherBaseUnbinder<T extends com.dalletro.travel.activity.ColdWeatherBaseActivity> implements Unbinder {
    private T target;

    protected ColdWeatherBaseUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second unbind() call throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference means the unbinder no longer keeps the activity reachable.
      target = null;
    }

    protected void unbindViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.pull_Not_at_the = null;
      target.moreTv = null;
    }
  }
}
