/*
 * Binds the five views of one favourites list row (name, price, sales count, image and check
 * button) into a MyCollectionChildAdapter.ViewHolder, with source being the inflated row view.
 * Each view is found by id as a required view and cast into its field. The returned unbinder nulls
 * those fields once and refuses a second unbind.
 */
package com.dalletro.store.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyCollectionChildActivity$MyCollectionChildAdapter$ViewHolder$$ViewBinder<T extends MyCollectionChildActivity.MyCollectionChildAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'houseNameTv'");
    target.houseNameTv = finder.castView(view, R.id.tv_house_name, "field 'houseNameTv'");
    // The field names differ from what the fields show: the adapter writes the price into
    // good_number and the sales count into collection_number.
    view = finder.findRequiredView(source, R.id.tv_good_number, "field 'good_number'");
    target.good_number = finder.castView(view, R.id.tv_good_number, "field 'good_number'");
    view = finder.findRequiredView(source, R.id.tv_collection_number, "field 'collection_number'");
    target.collection_number = finder.castView(view, R.id.tv_collection_number, "field 'collection_number'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'photoIV'");
    target.photoIV = finder.castView(view, R.id.iv_image, "field 'photoIV'");
    view = finder.findRequiredView(source, R.id.check_rb, "field 'check_rb'");
    target.check_rb = finder.castView(view, R.id.check_rb, "field 'check_rb'");
    return unbinder;
   }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends MyCollectionChildActivity.MyCollectionChildAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.houseNameTv = null;
      target.good_number = null;
      target.collection_number = null;
      target.photoIV = null;
      target.check_rb = null;
    }
  }
}
