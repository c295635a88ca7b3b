/*
 * Fills the six view fields of ShopAddressListAdapter.ViewHolder from a row view and returns an
 * Unbinder that clears them again. bind creates the unbinder first. For each id, it then finds the
 * view in source as a required view through the Finder and casts it to the field's type; the
 * quoted field name is passed along for error messages. The unbinder works once: it nulls every
 * field and drops its target, and a second unbind throws IllegalStateException.
 */
package com.dalletro.store.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopAddressListAdapter$ViewHolder$$ViewBinder<T extends ShopAddressListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ShopAddressViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.delete_address_tv, "field 'deleteAddress'");
    target.deleteAddress = finder.castView(view, R.id.delete_address_tv, "field 'deleteAddress'");
    view = finder.findRequiredView(source, R.id.edit_address_tv, "field 'editAddress'");
    target.editAddress = finder.castView(view, R.id.edit_address_tv, "field 'editAddress'");
    view = finder.findRequiredView(source, R.id.id_cb_select_parent, "field 'setDefaultCb'");
    target.setDefaultCb = finder.castView(view, R.id.id_cb_select_parent, "field 'setDefaultCb'");
    view = finder.findRequiredView(source, R.id.item_recieve_tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.item_recieve_tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.item_recieve_tv_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.item_recieve_tv_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.item_recieve_tv_address, "field 'address'");
    target.address = finder.castView(view, R.id.item_recieve_tv_address, "field 'address'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected ShopAddressViewHolderUnbinder<T> createUnbinder(T target) {
    return new ShopAddressViewHolderUnbinder<T>(target);
  }

  protected static class ShopAddressViewHolderUnbinder<T extends ShopAddressListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ShopAddressViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing the reference marks this unbinder as spent and lets the holder be collected.
      target = null;
    }

    protected void unbindViews(T target) {
      target.deleteAddress = null;
      target.editAddress = null;
      target.setDefaultCb = null;
      target.name = null;
      target.phone = null;
      target.address = null;
    }
  }
}
