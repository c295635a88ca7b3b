/*
 * Wires ModifyPwdActivity's views into its fields once the layout is set. bind looks up each
 * required view by id in source and casts it into the matching field. It hooks the back arrow and
 * the confirm button to the activity's single onViewClicked. It returns a ModifyPwdUnbinder that
 * keeps the two clickable views, so unbind can later detach their listeners and null every field;
 * one bind pairs with exactly one unbind.
 */
package com.dalletro.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ModifyPwdActivity$$ViewBinder<T extends ModifyPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be stored on it as they are found.
    ModifyPwdUnbinder<T> unbinder = createUnbinder(target);
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    View view;
    // This is a required lookup, so an id missing from the layout makes bind fail instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // The raw view is kept on the unbinder so its listener can still be cleared after
    // target.itemTopIvBack has been nulled.
    unbinder.itemBackView = view;
    // The debouncing wrapper forwards to onViewClicked, which tells the back arrow and the confirm
    // button apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.originalPwdEt = finder.castView(finder.findRequiredView(source, R.id.original_pwd_et, "field 'originalPwdEt'"), R.id.original_pwd_et, "field 'originalPwdEt'");
    target.newPwdEt = finder.castView(finder.findRequiredView(source, R.id.new_pwd_et, "field 'newPwdEt'"), R.id.new_pwd_et, "field 'newPwdEt'");
    target.againNewPwdEt = finder.castView(finder.findRequiredView(source, R.id.again_new_pwd_et, "field 'againNewPwdEt'"), R.id.again_new_pwd_et, "field 'againNewPwdEt'");
    view = finder.findRequiredView(source, R.id.modifyPwd_sure, "field 'modifyPwdSure' and method 'onViewClicked'");
    target.modifyPwdSure = finder.castView(view, R.id.modifyPwd_sure, "field 'modifyPwdSure'");
    unbinder.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * The factory is protected so a subclass binder can supply its own unbinder type.
   */
  protected ModifyPwdUnbinder<T> createUnbinder(T target) {
    return new ModifyPwdUnbinder<>(target);
  }

  protected static class ModifyPwdUnbinder<T extends ModifyPwdActivity> implements Unbinder {
    private T target;

    View itemBackView;

    View sureView;

    protected ModifyPwdUnbinder(T target) {
      this.target = target;
    }

    /**
     * Both stored views must be non-null here, which holds only after bind has run to the end;
     * listeners are removed so the views no longer call into a finished activity.
     */
    protected void unbindViews(T target) {
      target.itemTopTv = null;
      itemBackView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.originalPwdEt = null;
      target.newPwdEt = null;
      target.againNewPwdEt = null;
      sureView.setOnClickListener(null);
      target.modifyPwdSure = null;
    }

    @Override
    public final void unbind() {
      // target is nulled right after, so a second unbind throws here instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
