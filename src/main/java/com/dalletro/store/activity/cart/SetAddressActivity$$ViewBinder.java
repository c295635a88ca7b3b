/*
 * Wires a SetAddressActivity's view fields and click handling to its inflated layout, and provides
 * the matching teardown. bind looks up each required view by ID, casts it to the field's type and
 * assigns it. For the two clickable rows it also registers a debounced listener that forwards to
 * target.onClick. It returns an ActivityUnbinder that remembers those two views, and calling
 * unbind on it once clears every field and removes both listeners.
 */
package com.dalletro.store.activity.cart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class SetAddressActivity$$ViewBinder<T extends SetAddressActivity> implements ViewBinder<T> {
  /**
   * The description strings end up in the exception ButterKnife throws when an ID is missing from
   * source or the view has the wrong type. A layout that drops any of these IDs therefore fails
   * here rather than later with a null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> result = createUnbinder(target);
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.adreess_add_save = finder.castView(finder.findRequiredView(source, R.id.adreess_add_save, "field 'adreess_add_save'"), R.id.adreess_add_save, "field 'adreess_add_save'");
    target.nameEdit = finder.castView(finder.findRequiredView(source, R.id.people_name, "field 'nameEdit'"), R.id.people_name, "field 'nameEdit'");
    target.telEdit = finder.castView(finder.findRequiredView(source, R.id.tel_edit, "field 'telEdit'"), R.id.tel_edit, "field 'telEdit'");
    target.areaEdit = finder.castView(finder.findRequiredView(source, R.id.province_edit, "field 'areaEdit'"), R.id.province_edit, "field 'areaEdit'");
    target.addressEdit = finder.castView(finder.findRequiredView(source, R.id.address_detail_edit, "field 'addressEdit'"), R.id.address_detail_edit, "field 'addressEdit'");
    target.isDefaultAddress = finder.castView(finder.findRequiredView(source, R.id.setting_message_prompt, "field 'isDefaultAddress'"), R.id.setting_message_prompt, "field 'isDefaultAddress'");
    // The raw view is kept in a local so the same instance can be cast into the field and also
    // stored on the unbinder for listener removal; the variable is reused for the second clickable
    // row.
    View view = finder.findRequiredView(source, R.id.select_area_lly, "field 'select_area' and method 'onClick'");
    target.select_area = finder.castView(view, R.id.select_area_lly, "field 'select_area'");
    result.viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_addresss, "field 'delete_addresss' and method 'onClick'");
    target.delete_addresss = finder.castView(view, R.id.delete_addresss, "field 'delete_addresss'");
    result.viewView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return result;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the two views whose listeners bind set, so it can still
   * reach them after the target's fields are nulled.
   */
  protected static class ActivityUnbinder<T extends SetAddressActivity> implements Unbinder {
    View viewView;

    View viewView1;

    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.adreess_add_save = null;
      target.nameEdit = null;
      target.telEdit = null;
      target.areaEdit = null;
      target.addressEdit = null;
      target.isDefaultAddress = null;
      // Relies on viewView and viewView1 having been set by bind. Detaching the listeners means
      // the views no longer reference the anonymous classes that capture the activity.
      viewView.setOnClickListener(null);
      target.select_area = null;
      viewView1.setOnClickListener(null);
      target.delete_addresss = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Nulling this.target after the first call makes a second unbind throw instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }
  }
}
