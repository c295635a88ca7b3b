/*
 * Binds the six views of a CommentPostAdapter row holder: the avatar image, name, time, content,
 * the reply divider and the reply-count text. Each one is a required lookup followed by a cast to
 * the holder field's type. A layout that lacks any of these ids, or has a different view type for
 * one of them, fails inside bind. The returned unbinder nulls all six fields on its first unbind
 * and throws on any later call.
 */
package com.dalletro.community.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CommentPostAdapter$ViewHolder$$ViewBinder<T extends CommentPostAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first and returned last, so the unbinder holds the same target whose fields are
    // filled in between.
    PostViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_header, "field 'imagHeader'");
    target.imagHeader = finder.castView(view, R.id.image_header, "field 'imagHeader'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.comment_content, "field 'commentContent'");
    target.commentContent = finder.castView(view, R.id.comment_content, "field 'commentContent'");
    // The holder declares divider_reply_post as a TextView, so the view with this id must be a
    // TextView for the cast to succeed.
    view = finder.findRequiredView(source, R.id.divider_reply_post, "field 'divider_reply_post'");
    target.divider_reply_post = finder.castView(view, R.id.divider_reply_post, "field 'divider_reply_post'");
    view = finder.findRequiredView(source, R.id.comment_number, "field 'commentNumber'");
    target.commentNumber = finder.castView(view, R.id.comment_number, "field 'commentNumber'");
    return unbinder;
  }

  protected PostViewHolderUnbinder<T> createUnbinder(T target) {
    return new PostViewHolderUnbinder<>(target);
  }

  protected static class PostViewHolderUnbinder<T extends CommentPostAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PostViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears exactly the six fields that bind set, in the same order.
     */
    protected void clearBindings(T target) {
      target.imagHeader = null;
      target.nameTv = null;
      target.timeTv = null;
      target.commentContent = null;
      target.divider_reply_post = null;
      target.commentNumber = null;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
  }
}
