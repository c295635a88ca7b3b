/*
 * Connects VideoAdapter1.ViewHolder to its row layout through ButterKnife. bind looks up the three
 * required views in the source, stores them in the holder's fields and returns an unbinder that
 * remembers the holder. unbind nulls those same three fields and forgets the holder, so a second
 * unbind is rejected.
 */
package com.dalletro.entertainment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class VideoAdapter1$ViewHolder$$ViewBinder<T extends VideoAdapter1.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name goes into ButterKnife's error when the id is missing from the layout
    // or the view has another type.
    view = finder.findRequiredView(source, R.id.vide_adapter_img, "field 'videAdapterImg'");
    target.videAdapterImg = (ImageView) finder.castView(view, R.id.vide_adapter_img, "field 'videAdapterImg'");
    view = finder.findRequiredView(source, R.id.vide_adapter_name, "field 'videAdapterName'");
    target.videAdapterName = (TextView) finder.castView(view, R.id.vide_adapter_name, "field 'videAdapterName'");
    view = finder.findRequiredView(source, R.id.iv_broadcast, "field 'iv_broadcast'");
    target.iv_broadcast = (ImageView) finder.castView(view, R.id.iv_broadcast, "field 'iv_broadcast'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends VideoAdapter1.ViewHolder> implements Unbinder {
    private T holder;

    protected ViewHolderUnbinder(T target) {
      this.holder = target;
    }

    /**
     * Clears exactly the three fields that bind assigned, so the holder no longer references the
     * row's views.
     */
    protected void clearViews(T target) {
      target.videAdapterImg = null;
      target.videAdapterName = null;
      target.iv_broadcast = null;
    }

    @Override
    public final void unbind() {
      T target = holder;
      // The holder is nulled after clearing, so a second call finds null here and throws instead
      // of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      holder = null;
    }
  }
}
