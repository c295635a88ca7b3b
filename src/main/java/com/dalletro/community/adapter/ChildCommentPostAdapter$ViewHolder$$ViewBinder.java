/*
 * Finds the single required reply-text view in a ChildCommentPostAdapter row and stores it in the
 * holder's childCommentContent field. It then returns an unbinder that nulls that field. The
 * unbinder drops its target after the first unbind, so calling unbind again throws
 * IllegalStateException.
 */
package com.dalletro.community.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ChildCommentPostAdapter$ViewHolder$$ViewBinder<T extends ChildCommentPostAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChildCommentViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.child_comment_content_tv, "field 'childCommentContent'");
    target.childCommentContent = finder.castView(view, R.id.child_comment_content_tv, "field 'childCommentContent'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected ChildCommentViewHolderUnbinder<T> createUnbinder(T target) {
    return new ChildCommentViewHolderUnbinder<>(target);
  }

  protected static class ChildCommentViewHolderUnbinder<T extends ChildCommentPostAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ChildCommentViewHolderUnbinder(T target) {
      this.target = target;
    }

    protected void clearBindings(T target) {
      // Only this field is cleared, matching the single view set in bind.
      target.childCommentContent = null;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
  }
}
