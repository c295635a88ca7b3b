/*
 * Binds and clears the views of one MyRepliesPostAdapter.ViewHolder under ButterKnife's ViewBinder
 * contract. bind finds each required view by id in the source, casts it to the field's type,
 * stores it on the target and returns an unbinder tied to that target. unbind nulls the fields and
 * then the target, so a second call throws. It matches the MyPostAdapter binder, except that the
 * comment_number view goes to commentNumberTv and no delete_post view is bound.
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

public class MyRepliesPostAdapter$ViewHolder$$ViewBinder<T extends MyRepliesPostAdapter.ViewHolder> implements ViewBinder<T> {
  protected MyRepliesUnbinder<T> createUnbinder(T target) {
    return new MyRepliesUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MyRepliesUnbinder<T> unbinder = createUnbinder(target);
    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // error.
    target.headPersoner = (ImageView) finder.castView(finder.findRequiredView(source, R.id.header_personer_iv, "field 'headPersoner'"), R.id.header_personer_iv, "field 'headPersoner'");
    target.nameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.tiemTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'tiemTv'"), R.id.time_tv, "field 'tiemTv'");
    target.commentNumberTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.comment_number, "field 'commentNumberTv'"), R.id.comment_number, "field 'commentNumberTv'");
    target.postTitleTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.post_title, "field 'postTitleTv'"), R.id.post_title, "field 'postTitleTv'");
    target.postContentTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.post_content_tv, "field 'postContentTv'"), R.id.post_content_tv, "field 'postContentTv'");
    target.commentGridview = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.goods_comment_gridview, "field 'commentGridview'"), R.id.goods_comment_gridview, "field 'commentGridview'");
    target.post_item_lly = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.post_item_lly, "field 'post_item_lly'"), R.id.post_item_lly, "field 'post_item_lly'");
    target.post_master_iv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.post_master_iv, "field 'post_master_iv'"), R.id.post_master_iv, "field 'post_master_iv'");
    return unbinder;
  }

  protected static class MyRepliesUnbinder<T extends MyRepliesPostAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected MyRepliesUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so subclasses change only unbindViews; the null check and the clearing of
     * target make unbinding a one-time step.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Nulls the same nine fields that bind assigned, letting the holder drop its view references.
     */
    protected void unbindViews(T target) {
      target.headPersoner = null;
      target.nameTv = null;
      target.tiemTv = null;
      target.commentNumberTv = null;
      target.postTitleTv = null;
      target.postContentTv = null;
      target.commentGridview = null;
      target.post_item_lly = null;
      target.post_master_iv = null;
    }
  }
}
