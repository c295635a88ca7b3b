/*
 * Looks up six required views by id in the given source and stores each in the matching field of
 * the activity. It returns an unbinder that later sets those same six fields back to null. The
 * binder and its inner unbinder share the target: bind must run first, and unbind works only once,
 * because a second call finds the target already cleared and throws.
 */
package com.dalletro.community.activity.health;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class NoticInfoActivity$$ViewBinder<T extends NoticInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    NoticInfoActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, naming the quoted field in
    // its message; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'title_back_iv'");
    target.title_back_iv = finder.castView(view, R.id.title_back_iv, "field 'title_back_iv'");
    view = finder.findRequiredView(source, R.id.notic_info_title, "field 'noticInfoTitle'");
    target.noticInfoTitle = finder.castView(view, R.id.notic_info_title, "field 'noticInfoTitle'");
    view = finder.findRequiredView(source, R.id.notic_info_time, "field 'noticInfoTime'");
    target.noticInfoTime = finder.castView(view, R.id.notic_info_time, "field 'noticInfoTime'");
    view = finder.findRequiredView(source, R.id.notic_info_checknumber, "field 'noticInfoChecknumber'");
    target.noticInfoChecknumber = finder.castView(view, R.id.notic_info_checknumber, "field 'noticInfoChecknumber'");
    view = finder.findRequiredView(source, R.id.notic_info_web, "field 'noticInfoWeb'");
    target.noticInfoWeb = finder.castView(view, R.id.notic_info_web, "field 'noticInfoWeb'");
    view = finder.findRequiredView(source, R.id.notic_info_iv, "field 'noticInfoIv'");
    target.noticInfoIv = finder.castView(view, R.id.notic_info_iv, "field 'noticInfoIv'");
    return unbinder;
  }

  /**
   * Being protected, it can be overridden by a subclass binder to return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NoticInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings were already released, so a second unbind throws instead
      // of silently repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      // Dropping the reference after release stops the unbinder from holding the activity and arms
      // the double-unbind check above.
      this.target = null;
    }

    /**
     * Must null exactly the fields that bind assigns; a field set in bind but missing here would
     * keep its view after unbind.
     */
    protected void releaseFields(T target) {
      target.title_back_iv = null;
      target.noticInfoTitle = null;
      target.noticInfoTime = null;
      target.noticInfoChecknumber = null;
      target.noticInfoWeb = null;
      target.noticInfoIv = null;
    }
  }
}
