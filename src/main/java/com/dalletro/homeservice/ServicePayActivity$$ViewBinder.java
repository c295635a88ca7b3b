/*
 * Binds ServicePayActivity's view fields to the views with the matching ids in the given source,
 * and sends clicks on the back and submit views to target.onViewClicked. bind fills every field
 * through Finder and keeps the two clickable views in an ActivityUnbinder, which it returns.
 * Calling unbind on that object later nulls the fields and removes both click listeners. bind must
 * run before any field is read, and unbind may run only once for each bind.
 */
package com.dalletro.homeservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServicePayActivity$$ViewBinder<T extends com.dalletro.homeservice.ServicePayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found; unbindViews later needs those views to remove their listeners.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
      target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
      View view;
      // The back view is both a field and a click target, so it is looked up once into view and
      // then cast; findRequiredView throws when the id is missing from the layout.
      view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
      target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
      unbinder.backButtonView = view;
      // DebouncingOnClickListener passes the click to doClick, so back and submit both end in
      // onViewClicked, which chooses the action by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) { target.onViewClicked(view);
        }
      });
      target.mRadioGroup = finder.castView(finder.findRequiredView(source, R.id.radiogroup_pay_mode, "field 'mRadioGroup'"), R.id.radiogroup_pay_mode, "field 'mRadioGroup'");
      target.rb_pay_yue = finder.castView(finder.findRequiredView(source, R.id.rb_pay_yue, "field 'rb_pay_yue'"), R.id.rb_pay_yue, "field 'rb_pay_yue'");
      target.rb_pay_ali = finder.castView(finder.findRequiredView(source, R.id.rb_pay_ali, "field 'rb_pay_ali'"), R.id.rb_pay_ali, "field 'rb_pay_ali'");
      target.rb_pay_wechat = finder.castView(finder.findRequiredView(source, R.id.rb_pay_wechat, "field 'rb_pay_wechat'"), R.id.rb_pay_wechat, "field 'rb_pay_wechat'");
      target.et_pay_money = finder.castView(finder.findRequiredView(source, R.id.et_pay_money, "field 'et_pay_money'"), R.id.et_pay_money, "field 'et_pay_money'");
      target.tv_discount_money = finder.castView(finder.findRequiredView(source, R.id.tv_discount_money, "field 'tv_discount_money'"), R.id.tv_discount_money, "field 'tv_discount_money'");
      target.ll_discount_container = finder.castView(finder.findRequiredView(source, R.id.ll_discount_container, "field 'll_discount_container'"), R.id.ll_discount_container, "field 'll_discount_container'");
      target.tv_discount_hint = finder.castView(finder.findRequiredView(source, R.id.tv_discount_hint, "field 'tv_discount_hint'"), R.id.tv_discount_hint, "field 'tv_discount_hint'");
      // The submit view has no field on the activity; it is kept only on the unbinder so its
      // listener can be cleared later.
      view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
      unbinder.submitButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) { target.onViewClicked(view);
        }
      });
      return unbinder;
  }

  /**
   * Overridable factory, so a subclass of this binder can return its own ActivityUnbinder subclass
   * with extra cleanup.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the two views that got listeners; target set to null also serves as
   * the flag that unbinding has already happened.
   */
  protected static class ActivityUnbinder<T extends com.dalletro.homeservice.ServicePayActivity> implements Unbinder {
    private T target;

    View backButtonView;

    View submitButtonView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls every bound field and removes both click listeners, so the activity no longer reaches
     * its views through these fields and gets no click callbacks after unbinding.
     */
    protected void unbindViews(T target) {
      target.itemTopTv = null;
      backButtonView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.mRadioGroup = null;
      target.rb_pay_yue = null;
      target.rb_pay_ali = null;
      target.rb_pay_wechat = null;
      target.et_pay_money = null;
      target.tv_discount_money = null;
      target.ll_discount_container = null;
      target.tv_discount_hint = null;
      submitButtonView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
