/*
 * Wires FindPwdActivity's views into its fields once the layout is set. bind looks up each
 * required view by id in source and casts it into its field. Three views route taps to the shared
 * onViewClicked: the back arrow, the get-code label and the finish button. The returned
 * FindPwdUnbinder keeps those three views, so unbind can detach their listeners and null every
 * field; it allows exactly one unbind per bind.
 */
package com.dalletro.common.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built first so each clickable view can be stored on it as soon as it is
    // found.
    FindPwdUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This is a required lookup: if the id is missing from the layout, bind fails at once rather
    // than leaving findPwdIvBack null.
    view = finder.findRequiredView(source, R.id.findPwd_ivBack, "field 'findPwdIvBack' and method 'onViewClicked'");
    target.findPwdIvBack = finder.castView(view, R.id.findPwd_ivBack, "field 'findPwdIvBack'");
    // The raw view is held here because unbindViews nulls the field and still needs the view to
    // clear its listener.
    unbinder.iconBackView = view;
    // All three listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field, the code label, the code field and the two password fields are bound
    // without click handlers, so the unbinder does not need to keep them.
    target.findPwdEdtPhoneNum = finder.castView(finder.findRequiredView(source, R.id.findPwd_edtPhoneNum, "field 'findPwdEdtPhoneNum'"), R.id.findPwd_edtPhoneNum, "field 'findPwdEdtPhoneNum'");
    target.findPwdTvSmsCode = finder.castView(finder.findRequiredView(source, R.id.findPwd_tvSmsCode, "field 'findPwdTvSmsCode'"), R.id.findPwd_tvSmsCode, "field 'findPwdTvSmsCode'");
    target.findPwdEdtSmsCode = finder.castView(finder.findRequiredView(source, R.id.findPwd_edtSmsCode, "field 'findPwdEdtSmsCode'"), R.id.findPwd_edtSmsCode, "field 'findPwdEdtSmsCode'");
    // This is the view whose text the activity's countdown rewrites each second; its click asks
    // for an SMS code.
    view = finder.findRequiredView(source, R.id.findPwd_tvGetCode, "field 'findPwdTvGetCode' and method 'onViewClicked'");
    target.findPwdTvGetCode = finder.castView(view, R.id.findPwd_tvGetCode, "field 'findPwdTvGetCode'");
    unbinder.codeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findPwdPwd1 = finder.castView(finder.findRequiredView(source, R.id.findPwd_pwd1, "field 'findPwdPwd1'"), R.id.findPwd_pwd1, "field 'findPwdPwd1'");
    target.findPwdPwd2 = finder.castView(finder.findRequiredView(source, R.id.findPwd_pwd2, "field 'findPwdPwd2'"), R.id.findPwd_pwd2, "field 'findPwdPwd2'");
    view = finder.findRequiredView(source, R.id.findPwd_btnFinish, "field 'findPwdBtnFinish' and method 'onViewClicked'");
    target.findPwdBtnFinish = finder.castView(view, R.id.findPwd_btnFinish, "field 'findPwdBtnFinish'");
    unbinder.finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * The factory is protected so a subclass binder can return a different unbinder.
   */
  protected FindPwdUnbinder<T> createUnbinder(T target) {
    return new FindPwdUnbinder<>(target);
  }

  protected static class FindPwdUnbinder<T extends FindPwdActivity> implements Unbinder {
    private T target;

    View iconBackView;

    View codeButtonView;

    View finishButtonView;

    protected FindPwdUnbinder(T target) {
      this.target = target;
    }

    /**
     * This relies on bind having stored all three views; listeners are cleared before the fields
     * are nulled, so no tap reaches a released activity.
     */
    protected void unbindViews(T target) {
      iconBackView.setOnClickListener(null);
      target.findPwdIvBack = null;
      target.findPwdEdtPhoneNum = null;
      target.findPwdTvSmsCode = null;
      target.findPwdEdtSmsCode = null;
      codeButtonView.setOnClickListener(null);
      target.findPwdTvGetCode = null;
      target.findPwdPwd1 = null;
      target.findPwdPwd2 = null;
      finishButtonView.setOnClickListener(null);
      target.findPwdBtnFinish = null;
    }

    @Override
    public final void unbind() {
      // Because target is set to null afterwards, a repeated unbind throws instead of running
      // unbindViews twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
