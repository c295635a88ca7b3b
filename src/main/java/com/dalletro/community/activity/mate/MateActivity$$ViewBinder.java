/*
 * Looks up eight views by layout ID in the given source and stores each in the matching field of a
 * MateActivity, then returns an unbinder tied to that activity. bind is the entry point.
 * createUnbinder builds the ActivityUnbinder, whose unbind nulls the same eight fields once and
 * refuses a second call.
 */
package com.dalletro.community.activity.mate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MateActivity$$ViewBinder<T extends MateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the ID is absent, and the quoted field name goes into that error.
    // castView then converts the view to the field's declared type, so a layout mismatch shows up
    // here rather than later.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.tv_married_history, "field 'marriedHistoryTv'");
    target.marriedHistoryTv = finder.castView(view, R.id.tv_married_history, "field 'marriedHistoryTv'");
    view = finder.findRequiredView(source, R.id.tv_education, "field 'educationTv'");
    target.educationTv = finder.castView(view, R.id.tv_education, "field 'educationTv'");
    view = finder.findRequiredView(source, R.id.tv_stature, "field 'statureTv'");
    target.statureTv = finder.castView(view, R.id.tv_stature, "field 'statureTv'");
    view = finder.findRequiredView(source, R.id.tv_monthly_income, "field 'monthlyIncomeTv'");
    target.monthlyIncomeTv = finder.castView(view, R.id.tv_monthly_income, "field 'monthlyIncomeTv'");
    view = finder.findRequiredView(source, R.id.gv_friednfinder_photo, "field 'listGv'");
    target.listGv = finder.castView(view, R.id.gv_friednfinder_photo, "field 'listGv'");
    view = finder.findRequiredView(source, R.id.title_friend_edit_iv, "field 'title_friend_edit_iv'");
    target.title_friend_edit_iv = finder.castView(view, R.id.title_friend_edit_iv, "field 'title_friend_edit_iv'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends MateActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference means the unbinder no longer keeps the activity reachable.
      target = null;
    }

    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.marriedHistoryTv = null;
      target.educationTv = null;
      target.statureTv = null;
      target.monthlyIncomeTv = null;
      target.listGv = null;
      target.title_friend_edit_iv = null;
    }
  }
}
