/*
 * Binds the pull-to-refresh list and the back button of the list screen to fields of the activity.
 * It returns an unbinder that nulls both fields again; unbind works once and throws if it is
 * called a second time.
 */
package com.dalletro.community.activity.health;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class NoticListActivity$$ViewBinder<T extends NoticListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    NoticListActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required: a layout lacking either id makes bind throw, naming the field in
    // the message.
    view = finder.findRequiredView(source, R.id.activity_notic_list_lv, "field 'activityNoticListLv'");
    target.activityNoticListLv = finder.castView(view, R.id.activity_notic_list_lv, "field 'activityNoticListLv'");
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv'");
    target.title_back_iv = finder.castView(view, R.id.title_back_iv, "field 'title_back_iv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NoticListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Must clear exactly the two fields that bind sets.
     */
    protected void releaseFields(T target) {
      target.activityNoticListLv = null;
      target.title_back_iv = null;
    }
  }
}
