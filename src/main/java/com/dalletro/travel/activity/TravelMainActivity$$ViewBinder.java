/*
 * Binds seven views of a TravelMainActivity to its fields and returns an unbinder that clears them
 * again. bind resolves each view by id with findRequiredView, casts it with castView to the
 * field's type and assigns it, so a missing id or wrong view type stops binding with an exception.
 * The unbinder is made first and holds the target; unbind nulls every bound field and then drops
 * the target, so calling it twice throws IllegalStateException. Field names and ids differ in
 * places, for example banner_pensioner_home binds to videoShowActivityBanner.
 */
package com.dalletro.travel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.common.R;

public class TravelMainActivity$$ViewBinder<T extends TravelMainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Made before the lookups; if one fails, the exception escapes and this unbinder is never
    // returned.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = (ImageView) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    // The banner is cast to ConvenientBanner, so the view at this id must be that type or castView
    // fails.
    view = finder.findRequiredView(source, R.id.banner_pensioner_home, "field 'videoShowActivityBanner'");
    target.videoShowActivityBanner = (ConvenientBanner) finder.castView(view, R.id.banner_pensioner_home, "field 'videoShowActivityBanner'");
    view = finder.findRequiredView(source, R.id.iv_summer_base, "field 'summerBaseIv'");
    target.summerBaseIv = (ImageView) finder.castView(view, R.id.iv_summer_base, "field 'summerBaseIv'");
    view = finder.findRequiredView(source, R.id.iv_cold_weather_base, "field 'coldBaseIv'");
    target.coldBaseIv = (ImageView) finder.castView(view, R.id.iv_cold_weather_base, "field 'coldBaseIv'");
    view = finder.findRequiredView(source, R.id.iv_province_travel, "field 'provinceTravelIv'");
    target.provinceTravelIv = (ImageView) finder.castView(view, R.id.iv_province_travel, "field 'provinceTravelIv'");
    view = finder.findRequiredView(source, R.id.iv_line, "field 'lineIv'");
    target.lineIv = (ImageView) finder.castView(view, R.id.iv_line, "field 'lineIv'");
    return unbinder;
  }

  protected MainActivityUnbinder<T> createUnbinder(T target) {
    return new MainActivityUnbinder<>(target);
  }

  protected static class MainActivityUnbinder<T extends TravelMainActivity> implements Unbinder {
    private T target;

    protected MainActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing the target is what makes a second unbind throw.
      target = null;
    }

    /**
     * Nulls each of the seven fields set in bind so the activity no longer holds the views.
     */
    protected void unbindViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.videoShowActivityBanner = null;
      target.summerBaseIv = null;
      target.coldBaseIv = null;
      target.provinceTravelIv = null;
      target.lineIv = null;
    }
  }
}
