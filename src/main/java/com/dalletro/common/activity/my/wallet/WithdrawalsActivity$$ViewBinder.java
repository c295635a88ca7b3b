/*
 * Fills the six view fields of WithdrawalsActivity from a view source and returns an Unbinder that
 * clears them. Each lookup fails when its ID is missing from the layout, so all six views must
 * exist before bind. unbind nulls the fields once and refuses a second call.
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

public class WithdrawalsActivity$$ViewBinder<T extends WithdrawalsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups, so the returned unbinder refers to the same target whose fields
    // are filled below.
    WithdrawalsActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    // The quoted string names the field in the error thrown when the ID is absent or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.tixian_price_edit, "field 'tixian_price_edit'");
    target.tixian_price_edit = finder.castView(view, R.id.tixian_price_edit, "field 'tixian_price_edit'");
    view = finder.findRequiredView(source, R.id.withdraw_ali_name, "field 'withdraw_ali_name'");
    target.withdraw_ali_name = finder.castView(view, R.id.withdraw_ali_name, "field 'withdraw_ali_name'");
    view = finder.findRequiredView(source, R.id.withdraw_ali_account, "field 'withdraw_ali_account'");
    target.withdraw_ali_account = finder.castView(view, R.id.withdraw_ali_account, "field 'withdraw_ali_account'");
    view = finder.findRequiredView(source, R.id.withdraw_pay_pwd, "field 'withdraw_pay_pwd'");
    target.withdraw_pay_pwd = finder.castView(view, R.id.withdraw_pay_pwd, "field 'withdraw_pay_pwd'");
    return viewBinding;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends WithdrawalsActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so calling it again throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Keep this list in step with bind; a field missing here would keep holding its view after
     * unbind.
     */
    protected void clearViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.tixian_price_edit = null;
      target.withdraw_ali_name = null;
      target.withdraw_ali_account = null;
      target.withdraw_pay_pwd = null;
    }
  }
}
