/*
 * Binds the four views of a MyCollectionGoodAdapter.ViewHolder by id and returns an unbinder that
 * releases them. bind first creates the unbinder through the overridable createUnbinder hook. It
 * then looks up each required view in the source, casts it to the field's type and stores it on
 * the holder. The unbinder keeps the holder until unbind is called, and a second call fails.
 */
package com.dalletro.store.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyCollectionGoodAdapter$ViewHolder$$ViewBinder<T extends MyCollectionGoodAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any field is assigned, so a subclass's createUnbinder sees
    // the holder with its fields still unset.
    GoodViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.houseNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_house_name, "field 'houseNameTv'"), R.id.tv_house_name, "field 'houseNameTv'");
    target.good_number = finder.castView(finder.findRequiredView(source, R.id.tv_good_number, "field 'good_number'"), R.id.tv_good_number, "field 'good_number'");
    target.collection_number = finder.castView(finder.findRequiredView(source, R.id.tv_collection_number, "field 'collection_number'"), R.id.tv_collection_number, "field 'collection_number'");
    target.photoIV = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'photoIV'"), R.id.iv_image, "field 'photoIV'");
    return unbinder;
  }

  protected GoodViewHolderUnbinder<T> createUnbinder(T target) {
    return new GoodViewHolderUnbinder<T>(target);
  }

  protected static class GoodViewHolderUnbinder<T extends MyCollectionGoodAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected GoodViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks an unbinder that has already run, so calling unbind twice throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind assigned, so the holder keeps no view references
     * after unbind.
     */
    protected void clearViews(T target) {
      target.houseNameTv = null;
      target.good_number = null;
      target.collection_number = null;
      target.photoIV = null;
    }
  }
}
