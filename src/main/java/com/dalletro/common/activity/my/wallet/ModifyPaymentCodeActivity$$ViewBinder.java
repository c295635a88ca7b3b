/*
 * Binds the change-payment-password screen's back icon, title, submit text and three password
 * inputs to the activity's fields, and returns an unbinder that nulls them again. Every lookup is
 * required, so binding fails if the layout lacks any of these ids. No click listeners are attached
 * here; the activity wires submit and back itself.
 */
package com.dalletro.common.activity.my.wallet;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ModifyPaymentCodeActivity$$ViewBinder<T extends ModifyPaymentCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only keeps the activity reference; unbindViews later nulls exactly the six
    // fields assigned below.
    ModifyPaymentCodeUnbinder<T> unbinder = createUnbinder(target);
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.submit_tv = finder.castView(finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'"), R.id.submit_tv, "field 'submit_tv'");
    target.old_password_edit = finder.castView(finder.findRequiredView(source, R.id.old_password_edit, "field 'old_password_edit'"), R.id.old_password_edit, "field 'old_password_edit'");
    target.new_password_edit = finder.castView(finder.findRequiredView(source, R.id.new_password_edit, "field 'new_password_edit'"), R.id.new_password_edit, "field 'new_password_edit'");
    target.confirm_new_password_edit = finder.castView(finder.findRequiredView(source, R.id.confirm_new_password_edit, "field 'confirm_new_password_edit'"), R.id.confirm_new_password_edit, "field 'confirm_new_password_edit'");
    return unbinder;
  }

  protected ModifyPaymentCodeUnbinder<T> createUnbinder(T target) {
    return new ModifyPaymentCodeUnbinder<T>(target);
  }

  protected static class ModifyPaymentCodeUnbinder<T extends ModifyPaymentCodeActivity> implements Unbinder {
    private T target;

    protected ModifyPaymentCodeUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.submit_tv = null;
      target.old_password_edit = null;
      target.new_password_edit = null;
      target.confirm_new_password_edit = null;
    }

    @Override
    public final void unbind() {
      // Makes unbind single-use: after the first call target is null and any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
