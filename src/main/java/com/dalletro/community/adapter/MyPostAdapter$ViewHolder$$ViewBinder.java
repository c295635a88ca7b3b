/*
 * Binds the views of one MyPostAdapter.ViewHolder and clears them again, following ButterKnife's
 * ViewBinder contract. bind looks up each required view by id in the source, casts it to the
 * field's type and assigns it on the target. It then returns an unbinder that holds the same
 * target. Calling unbind on that object nulls every bound field and drops the target, so a second
 * call throws. createUnbinder and unbindViews are protected so that a subclass can supply its own
 * unbinder or clear extra fields.
 */
package com.dalletro.community.adapter;

import com.dalletro.common.widget.MyGridView;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyPostAdapter$ViewHolder$$ViewBinder<T extends MyPostAdapter.ViewHolder> implements ViewBinder<T> {
  protected MyPostUnbinder<T> createUnbinder(T target) {
    return new MyPostUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MyPostUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the row layout, and castView fails when
    // the view is not of the field's type; the quoted field name is what those errors report.
    target.headPersoner = (ImageView) finder.castView(finder.findRequiredView(source, R.id.header_personer_iv, "field 'headPersoner'"), R.id.header_personer_iv, "field 'headPersoner'");
    target.nameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.tiemTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'tiemTv'"), R.id.time_tv, "field 'tiemTv'");
    target.deletePostTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.delete_post, "field 'deletePostTv'"), R.id.delete_post, "field 'deletePostTv'");
    target.comment_number = (TextView) finder.castView(finder.findRequiredView(source, R.id.comment_number, "field 'comment_number'"), R.id.comment_number, "field 'comment_number'");
    target.postTitleTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.post_title, "field 'postTitleTv'"), R.id.post_title, "field 'postTitleTv'");
    target.postContentTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.post_content_tv, "field 'postContentTv'"), R.id.post_content_tv, "field 'postContentTv'");
    target.commentGridview = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.goods_comment_gridview, "field 'commentGridview'"), R.id.goods_comment_gridview, "field 'commentGridview'");
    target.post_item_lly = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.post_item_lly, "field 'post_item_lly'"), R.id.post_item_lly, "field 'post_item_lly'");
    target.post_master_iv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.post_master_iv, "field 'post_master_iv'"), R.id.post_master_iv, "field 'post_master_iv'");
    return unbinder;
  }

  /**
   * Keeps the target only until unbind; the null target afterwards is what marks the bindings as
   * cleared.
   */
  protected static class MyPostUnbinder<T extends MyPostAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected MyPostUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Must clear the same ten fields that bind sets, because a field added to bind but not here
     * would stay referenced after unbind.
     */
    protected void unbindViews(T target) {
      target.headPersoner = null;
      target.nameTv = null;
      target.tiemTv = null;
      target.deletePostTv = null;
      target.comment_number = null;
      target.postTitleTv = null;
      target.postContentTv = null;
      target.commentGridview = null;
      target.post_item_lly = null;
      target.post_master_iv = null;
    }
  }
}
