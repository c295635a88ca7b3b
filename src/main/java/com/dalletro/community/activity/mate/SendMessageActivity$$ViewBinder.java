/*
 * Looks up the five required views of SendMessageActivity by resource id, casts each one into the
 * matching activity field, and returns an unbinder that later nulls those same fields. bind must
 * run after the activity's layout is in place, because each findRequiredView call expects its id
 * to exist in the source. The returned ActivityUnbinder holds the activity only until its first
 * unbind.
 */
package com.dalletro.community.activity.mate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class SendMessageActivity$$ViewBinder<T extends SendMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it already holds the target whose fields are
    // filled in the steps that follow.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.edit_messager_center, "field 'editMessage'");
    target.editMessage = finder.castView(view, R.id.edit_messager_center, "field 'editMessage'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.tv_cancel, "field 'cancelTv'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.tv_submit, "field 'submitTv'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that clears additional fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends SendMessageActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    protected void clearBindings(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.editMessage = null;
      target.cancelTv = null;
      target.submitTv = null;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call sets target to null after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
  }
}
