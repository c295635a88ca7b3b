/*
 * Attaches the six views of a service address row holder to the views with matching ids in a
 * source. Four are TextViews for the name, phone, default badge and address, and two are
 * ImageViews for the edit and selected marks. bind looks up and casts each one through the Finder,
 * then returns the Unbinder made by createUnbinder. That Unbinder keeps the holder so unbind can
 * null the same six fields once.
 */
package com.dalletro.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServiceAddressAdapter$MyViewHolder$$ViewBinder<T extends ServiceAddressAdapter.MyViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    com.dalletro.common.adapter.ServiceAddressAdapter$MyViewHolder$$ViewBinder.ServiceAddressUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup and the cast share one id; the quoted field name only labels the Finder's error
    // if the id is absent or the view has another type.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_user_address_default, "field 'tvUserAddressDefault'");
    target.tvUserAddressDefault = finder.castView(view, R.id.tv_user_address_default, "field 'tvUserAddressDefault'");
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.iv_address_edit, "field 'ivAddressEdit'");
    target.ivAddressEdit = finder.castView(view, R.id.iv_address_edit, "field 'ivAddressEdit'");
    view = finder.findRequiredView(source, R.id.iv_address_selected, "field 'ivAddressSelected'");
    target.ivAddressSelected = finder.castView(view, R.id.iv_address_selected, "field 'ivAddressSelected'");
    return unbinder;
  }

  /**
   * Split out so a subclass can return an Unbinder that clears more fields.
   */
  protected ServiceAddressUnbinder<T> createUnbinder(T target) {
    return new ServiceAddressUnbinder<T>(target);
  }

  protected static class ServiceAddressUnbinder<T extends ServiceAddressAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected ServiceAddressUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first call target is null, so calling unbind again throws rather than clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * The fields nulled here must match the fields bind assigns; a view left out would stay
     * referenced by the holder.
     */
    protected void clearFields(T target) {
      target.tvUserName = null;
      target.tvUserPhone = null;
      target.tvUserAddressDefault = null;
      target.tvUserAddress = null;
      target.ivAddressEdit = null;
      target.ivAddressSelected = null;
    }
  }
}
