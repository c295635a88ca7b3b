/*
 * Fills the view fields of SetPaymentCodeActivity from a view source and returns an Unbinder that
 * later nulls them again. bind looks up each required ID and casts it to the field's type, so the
 * layout must already be set. unbind may run only once per bind.
 */
package com.dalletro.common.activity.my.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class SetPaymentCodeActivity$$ViewBinder<T extends SetPaymentCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and holds the target, so the returned object covers every
    // field assigned below.
    SetPaymentCodeActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the ID is missing from the source; the quoted field name only
    // feeds that error message.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    view = finder.findRequiredView(source, R.id.set_payment_pwd_edit, "field 'set_payment_pwd_edit'");
    target.set_payment_pwd_edit = finder.castView(view, R.id.set_payment_pwd_edit, "field 'set_payment_pwd_edit'");
    view = finder.findRequiredView(source, R.id.confirm_payment_pwd_edit, "field 'confirm_payment_pwd_edit'");
    target.confirm_payment_pwd_edit = finder.castView(view, R.id.confirm_payment_pwd_edit, "field 'confirm_payment_pwd_edit'");
    return viewBinding;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends SetPaymentCodeActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because target was set to null the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must list the same fields that bind assigns, so that none keeps a view after unbinding.
     */
    protected void clearViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.submit_tv = null;
      target.set_payment_pwd_edit = null;
      target.confirm_payment_pwd_edit = null;
    }
  }
}
