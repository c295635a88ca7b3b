/*
 * Fills the three view fields of a CommentHomeInfoListAdapter row holder (image, title and time)
 * by required lookup and cast. It returns an unbinder that sets the same three fields back to
 * null. The unbinder keeps its target only until the first unbind, and any later call throws
 * IllegalStateException. Each cast must match the holder field's type: ImageView for the image and
 * TextView for the title and time.
 */
package com.dalletro.community.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CommentHomeInfoListAdapter$ViewHolder$$ViewBinder<T extends CommentHomeInfoListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InfoViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.draweeview_community_health_info_item, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.draweeview_community_health_info_item, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.tv_community_health_info_item_name, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_community_health_info_item_name, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_community_health_info_item_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_community_health_info_item_time, "field 'tv_time'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own unbinder that clears more fields.
   */
  protected InfoViewHolderUnbinder<T> createUnbinder(T target) {
    return new InfoViewHolderUnbinder<>(target);
  }

  protected static class InfoViewHolderUnbinder<T extends CommentHomeInfoListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InfoViewHolderUnbinder(T target) {
      this.target = target;
    }

    protected void clearBindings(T target) {
      target.mImageView = null;
      target.tv_title = null;
      target.tv_time = null;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
  }
}
