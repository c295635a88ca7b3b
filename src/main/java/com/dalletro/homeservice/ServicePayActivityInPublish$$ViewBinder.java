/*
 * Binds the ServicePayActivityInPublish layout's views to the activity's fields and routes clicks
 * on the back and submit views to onViewClicked. It returns an unbinder that undoes this. bind
 * fetches each required view from source and casts it for the typed fields, and stores the two
 * clickable views on the PublishUnbinder. Calling unbind a second time throws, because the target
 * is nulled after releasing.
 */
package com.dalletro.homeservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServicePayActivityInPublish$$ViewBinder<T extends ServicePayActivityInPublish> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found.
    PublishUnbinder<T> unbinder = createUnbinder(target);
    target.itemTopTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    View view;
    // The back view is both a typed field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = (ImageView) finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    unbinder.backView = view;
    // Passes the tapped view on, so onViewClicked can tell back from submit by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioGroup = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.radiogroup_pay_mode, "field 'mRadioGroup'"), R.id.radiogroup_pay_mode, "field 'mRadioGroup'");
    target.rb_pay_ali = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_pay_ali, "field 'rb_pay_ali'"), R.id.rb_pay_ali, "field 'rb_pay_ali'");
    target.rb_pay_wechat = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_pay_wechat, "field 'rb_pay_wechat'"), R.id.rb_pay_wechat, "field 'rb_pay_wechat'");
    target.et_pay_money = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_pay_money, "field 'et_pay_money'"), R.id.et_pay_money, "field 'et_pay_money'");
    target.tv_pay_1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pay_1, "field 'tv_pay_1'"), R.id.tv_pay_1, "field 'tv_pay_1'");
    // The submit button has no field on the target; only the unbinder keeps it, so its listener
    // can be cleared.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own PublishUnbinder subtype.
   */
  protected PublishUnbinder<T> createUnbinder(T target) {
    return new PublishUnbinder<>(target);
  }

  protected static class PublishUnbinder<T extends ServicePayActivityInPublish> implements Unbinder {
    private T target;

    View backView;

    View submitView;

    protected PublishUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls every field that bind set and detaches both click listeners, so the released views no
     * longer call into the activity.
     */
    protected void releaseFields(T target) {
      target.itemTopTv = null;
      
      backView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.mRadioGroup = null;
      target.rb_pay_ali = null;
      target.rb_pay_wechat = null;
      target.et_pay_money = null;
      target.tv_pay_1 = null;
      
      submitView.setOnClickListener(null);
      
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }
  }
}
