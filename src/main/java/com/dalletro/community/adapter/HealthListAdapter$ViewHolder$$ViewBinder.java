/*
 * Binds the three views of a HealthListAdapter row holder: bind looks up each required view by id
 * in source, casts it and stores it in the holder's matching field, then returns an unbinder that
 * later nulls those same fields. The unbinder keeps the target only until its single unbind call.
 */
package com.dalletro.community.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class HealthListAdapter$ViewHolder$$ViewBinder<T extends HealthListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the protected createUnbinder hook, so a subclass can supply its own
    // unbinder type.
    HealthListAdapter$ViewHolder$$ViewBinder.HealthListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.draweeview_community_health_info_item, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.draweeview_community_health_info_item, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.tv_community_health_info_item_name, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_community_health_info_item_name, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_community_health_info_item_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_community_health_info_item_time, "field 'tv_time'");
    return unbinder;
  }

  protected HealthListUnbinder<T> createUnbinder(T target) {
    return new HealthListUnbinder<>(target);
  }

  protected static class HealthListUnbinder<T extends HealthListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HealthListUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears exactly the three fields that bind assigned.
     */
    protected void clearFields(T target) {
      target.mImageView = null;
      target.tv_title = null;
      target.tv_time = null;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeat call throws and each unbinder works
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
