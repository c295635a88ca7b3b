/*
 * Binds the address-edit screen's views to the activity's fields and routes clicks on five of them
 * to the activity's onViewClicked. bind looks up each view by id in source through the Finder and
 * casts it into the matching target field. For each clickable view it also records the view in the
 * unbinder and attaches a debouncing listener. The returned unbinder holds the target until
 * unbind, which clears those listeners and fields and then drops the target, so a second unbind
 * throws.
 */
package com.dalletro.homeservice.address;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServiceAddressEditActivity$$ViewBinder<T extends ServiceAddressEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded as soon as it is found;
    // unbindViews later needs those references to remove the listeners.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method in the error findRequiredView raises when
    // the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.tv_service_address_delete, "field 'tvServiceAddressDelete' and method 'onViewClicked'");
    target.tvServiceAddressDelete = finder.castView(view, R.id.tv_service_address_delete, "field 'tvServiceAddressDelete'");
    unbinder.deleteView = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still pending, so
    // a fast double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, which picks the action from the view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_service_address_name, "field 'etServiceAddressName'");
    target.etServiceAddressName = finder.castView(view, R.id.et_service_address_name, "field 'etServiceAddressName'");
    view = finder.findRequiredView(source, R.id.et_service_address_phone, "field 'etServiceAddressPhone'");
    target.etServiceAddressPhone = finder.castView(view, R.id.et_service_address_phone, "field 'etServiceAddressPhone'");
    view = finder.findRequiredView(source, R.id.ll_service_address_contacts, "field 'llServiceAddressContacts' and method 'onViewClicked'");
    target.llServiceAddressContacts = finder.castView(view, R.id.ll_service_address_contacts, "field 'llServiceAddressContacts'");
    unbinder.contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_address_area, "field 'tvServiceAddressArea'");
    target.tvServiceAddressArea = finder.castView(view, R.id.tv_service_address_area, "field 'tvServiceAddressArea'");
    view = finder.findRequiredView(source, R.id.ll_service_address_area, "field 'llServiceAddressArea' and method 'onViewClicked'");
    target.llServiceAddressArea = finder.castView(view, R.id.ll_service_address_area, "field 'llServiceAddressArea'");
    unbinder.areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_service_address_desc, "field 'etServiceAddressDesc'");
    target.etServiceAddressDesc = finder.castView(view, R.id.et_service_address_desc, "field 'etServiceAddressDesc'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_default, "field 'cbDefault'");
    target.cbDefault = finder.castView(view, R.id.cb_default, "field 'cbDefault'");
    // The back button has no field on the target, so the reference kept in the unbinder is the
    // only handle for clearing its listener.
    view = finder.findRequiredView(source, R.id.common_iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overriding this factory lets a subclass binder return its own ActivityUnbinder subtype.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the five views that received click listeners, so unbind can undo
   * both the fields and the listeners.
   */
  protected static class ActivityUnbinder<T extends ServiceAddressEditActivity> implements Unbinder {
    private T target;

    View deleteView;

    View contactsView;

    View areaView;

    View saveView;

    View backView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Called only from unbind, with a target already checked for null; it removes each listener
     * and nulls each bound field on the activity.
     */
    protected void unbindViews(T target) {
      deleteView.setOnClickListener(null);
      target.tvServiceAddressDelete = null;
      target.etServiceAddressName = null;
      target.etServiceAddressPhone = null;
      contactsView.setOnClickListener(null);
      target.llServiceAddressContacts = null;
      target.tvServiceAddressArea = null;
      areaView.setOnClickListener(null);
      target.llServiceAddressArea = null;
      target.etServiceAddressDesc = null;
      saveView.setOnClickListener(null);
      target.btnSave = null;
      target.cbDefault = null;
      backView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the target last releases the activity and arms the repeated-unbind check.
      this.target = null;
    }
  }
}
