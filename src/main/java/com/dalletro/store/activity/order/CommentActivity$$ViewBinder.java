/*
 * Fills the six view fields of a CommentActivity from its layout by resource id and returns a
 * CommentUnbinder that later sets those fields to null. Each lookup goes through findRequiredView,
 * which fails if the id is missing, and then through castView to the field's type.
 */
package com.dalletro.store.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CommentActivity$$ViewBinder.CommentUnbinder<T> unbinder = createUnbinder(target);
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.commentNameCb = finder.castView(finder.findRequiredView(source, R.id.comment_name_cb, "field 'commentNameCb'"), R.id.comment_name_cb, "field 'commentNameCb'");
    target.registerDeclareTv = finder.castView(finder.findRequiredView(source, R.id.register_declare_tv, "field 'registerDeclareTv'"), R.id.register_declare_tv, "field 'registerDeclareTv'");
    target.commentReleaseTv = finder.castView(finder.findRequiredView(source, R.id.comment_release_tv, "field 'commentReleaseTv'"), R.id.comment_release_tv, "field 'commentReleaseTv'");
    target.commentLv = finder.castView(finder.findRequiredView(source, R.id.comment_lv, "field 'commentLv'"), R.id.comment_lv, "field 'commentLv'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can supply an unbinder that clears more fields.
   */
  protected CommentActivity$$ViewBinder.CommentUnbinder<T> createUnbinder(T target) {
    return new CommentActivity$$ViewBinder.CommentUnbinder<T>(target);
  }

  protected static class CommentUnbinder<T extends CommentActivity> implements Unbinder {
    private T target;

    protected CommentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears exactly the six fields that bind set.
     */
    protected void clearViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.commentNameCb = null;
      target.registerDeclareTv = null;
      target.commentReleaseTv = null;
      target.commentLv = null;
    }

    @Override
    public final void unbind() {
      // The held target is nulled after clearing, so calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
