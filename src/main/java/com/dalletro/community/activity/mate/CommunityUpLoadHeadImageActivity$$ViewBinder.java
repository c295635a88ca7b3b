/*
 * Butter Knife binding for the head-image upload screen. `bind` looks up each required view by id
 * in the source, casts it and assigns it to the matching field of the activity. It returns an
 * unbinder that later nulls those same fields, once. `bind` must run before the activity touches
 * those fields.
 */
package com.dalletro.community.activity.mate;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CommunityUpLoadHeadImageActivity$$ViewBinder<T extends CommunityUpLoadHeadImageActivity> implements ViewBinder<T> {
  /**
   * Each description string names the field, so a lookup that finds no view with that id reports
   * which field could not be bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.uploadIv = finder.castView(finder.findRequiredView(source, R.id.upload_head_portrait, "field 'uploadIv'"), R.id.upload_head_portrait, "field 'uploadIv'");
    target.photoLly = finder.castView(finder.findRequiredView(source, R.id.ll_photo_select, "field 'photoLly'"), R.id.ll_photo_select, "field 'photoLly'");
    target.cameraLly = finder.castView(finder.findRequiredView(source, R.id.ll_photograph, "field 'cameraLly'"), R.id.ll_photograph, "field 'cameraLly'");
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    return unbinder;
  }

  /**
   * Kept protected so a subclass binder can return its own unbinder that clears additional fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends CommunityUpLoadHeadImageActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks a finished unbind, so a second call throws instead of silently clearing
     * again; nulling it also drops the reference to the activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must list exactly the fields assigned in bind, or a view reference outlives the unbind.
     */
    protected void clearFields(T target) {
      target.uploadIv = null;
      target.photoLly = null;
      target.cameraLly = null;
      target.titleBackIv = null;
      target.titleNameTv = null;
    }
  }
}
