/*
 * Binds the three RecyclerView fields of AreaChoiseActivity to views found by id in source and
 * returns an Unbinder that later sets those same three fields to null.
 */
package com.dalletro.travel.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class AreaChoiseActivity$$ViewBinder<T extends AreaChoiseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each view is required, and the quoted field name is the text used to describe the view if
    // the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.province_rv, "field 'provinceRv'");
    target.provinceRv = finder.castView(view, R.id.province_rv, "field 'provinceRv'");
    view = finder.findRequiredView(source, R.id.city_rv, "field 'cityRv'");
    target.cityRv = finder.castView(view, R.id.city_rv, "field 'cityRv'");
    view = finder.findRequiredView(source, R.id.county_rv, "field 'countyRv'");
    target.countyRv = finder.castView(view, R.id.county_rv, "field 'countyRv'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends AreaChoiseActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the first call clears the fields and drops the target, so any
      // later call sees null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.provinceRv = null;
      target.cityRv = null;
      target.countyRv = null;
    }
  }
}
