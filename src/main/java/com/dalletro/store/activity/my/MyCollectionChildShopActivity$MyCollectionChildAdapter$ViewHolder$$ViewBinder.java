/*
 * Binds the five views of one list row to the fields of the adapter's ViewHolder, and clears them
 * again on unbind. bind finds each required view by id inside the row view, casts it into the
 * target field and returns an unbinder holding the holder. No listeners are attached, so unbinding
 * only nulls the fields.
 */
package com.dalletro.store.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// Generated code from Butter Knife. Do not modify!
public class MyCollectionChildShopActivity$MyCollectionChildAdapter$ViewHolder$$ViewBinder<T extends MyCollectionChildShopActivity.MyCollectionChildAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);

    // A row layout missing any of these ids makes findRequiredView fail, with the quoted field
    // name in its message.
    target.houseNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_house_name, "field 'houseNameTv'"), R.id.tv_house_name, "field 'houseNameTv'");
    target.good_number = finder.castView(finder.findRequiredView(source, R.id.tv_good_number, "field 'good_number'"), R.id.tv_good_number, "field 'good_number'");
    target.collection_number = finder.castView(finder.findRequiredView(source, R.id.tv_collection_number, "field 'collection_number'"), R.id.tv_collection_number, "field 'collection_number'");
    target.photoIV = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'photoIV'"), R.id.iv_image, "field 'photoIV'");
    target.check_rb = finder.castView(finder.findRequiredView(source, R.id.check_rb, "field 'check_rb'"), R.id.check_rb, "field 'check_rb'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends MyCollectionChildShopActivity.MyCollectionChildAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws on a repeated call because target is nulled after the first clear.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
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
