/*
 * Binds the image view and delete-button view of one NewPostUpLoadImageAdapter.ViewHolder for
 * ButterKnife, and returns an unbinder that nulls both fields on unbind. A second unbind throws
 * because the target is already cleared. A missing id or a view of the wrong type fails in bind,
 * reporting the quoted field name.
 */
package com.dalletro.community.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class NewPostUpLoadImageAdapter$ViewHolder$$ViewBinder<T extends NewPostUpLoadImageAdapter.ViewHolder> implements ViewBinder<T> {
  protected NewPostUnbinder<T> createUnbinder(T target) {
    return new NewPostUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    NewPostUnbinder<T> unbinder = createUnbinder(target);
    target.photoAdapterIv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.photo_adapter_iv, "field 'photoAdapterIv'"), R.id.photo_adapter_iv, "field 'photoAdapterIv'");
    target.photoAdapterDelete = (ImageView) finder.castView(finder.findRequiredView(source, R.id.photo_adapter_delete, "field 'photoAdapterDelete'"), R.id.photo_adapter_delete, "field 'photoAdapterDelete'");
    return unbinder;
  }

  protected static class NewPostUnbinder<T extends NewPostUpLoadImageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected NewPostUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears exactly the two fields that bind assigns.
     */
    protected void unbindViews(T target) {
      target.photoAdapterIv = null;
      target.photoAdapterDelete = null;
    }
  }
}
