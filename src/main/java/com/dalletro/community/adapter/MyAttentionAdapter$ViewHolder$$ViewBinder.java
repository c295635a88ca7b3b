/*
 * Binds the five views of a MyAttentionAdapter row holder: bind finds each required view by id in
 * source, casts it into the matching field, and returns an unbinder that nulls all five fields
 * when unbind is called.
 */
package com.dalletro.community.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyAttentionAdapter$ViewHolder$$ViewBinder<T extends MyAttentionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the protected createUnbinder hook, which a subclass may override to
    // return its own type.
    MyAttentionAdapter$ViewHolder$$ViewBinder.MyAttentionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_post, "field 'imagePost'");
    target.imagePost = finder.castView(view, R.id.image_post, "field 'imagePost'");
    view = finder.findRequiredView(source, R.id.community_name, "field 'communityName'");
    target.communityName = finder.castView(view, R.id.community_name, "field 'communityName'");
    view = finder.findRequiredView(source, R.id.simple_info, "field 'simpleInfo'");
    target.simpleInfo = finder.castView(view, R.id.simple_info, "field 'simpleInfo'");
    view = finder.findRequiredView(source, R.id.post_bar_count, "field 'postCount'");
    target.postCount = finder.castView(view, R.id.post_bar_count, "field 'postCount'");
    view = finder.findRequiredView(source, R.id.image_add_attention, "field 'addAttentionIv'");
    target.addAttentionIv = finder.castView(view, R.id.image_add_attention, "field 'addAttentionIv'");
    return unbinder;
  }

  protected MyAttentionUnbinder<T> createUnbinder(T target) {
    return new MyAttentionUnbinder<>(target);
  }

  protected static class MyAttentionUnbinder<T extends MyAttentionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected MyAttentionUnbinder(T target) {
      this.target = target;
    }

    /**
     * Must name the same fields that bind sets, or an unbound holder would still reference its
     * views.
     */
    protected void clearFields(T target) {
      target.imagePost = null;
      target.communityName = null;
      target.simpleInfo = null;
      target.postCount = null;
      target.addAttentionIv = null;
    }

    @Override
    public final void unbind() {
      // Only the first unbind works; after it the target is null, and a repeat call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
