/*
 * Connects RechargeActivity's fields and click handler to views found in a layout source. bind
 * looks up each required view by id and casts it into the matching field on the target. For the
 * back icon, the two payment rows and the recharge button it also installs a listener that
 * forwards to target.OnClick. The returned unbinder keeps those four views so it can later detach
 * their listeners and null every field, and it may be unbound only once.
 */
package com.dalletro.common.activity.my.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * 充值
 *
 */

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be recorded in it as soon
    // as it is found.
    RechargeActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is absent, so every view here must
    // exist in the source layout.
    view = finder.findRequiredView(source, R.id.weichat_item, "field 'weichat_lly' and method 'OnClick'");
    target.weichat_lly = finder.castView(view, R.id.weichat_item, "field 'weichat_lly'");
    // The view is kept apart from the target field because unbindViews nulls the field and still
    // needs the view to clear its listener.
    unbinder.weichatItemView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ali_item, "field 'ali_lly' and method 'OnClick'");
    target.ali_lly = finder.castView(view, R.id.ali_item, "field 'ali_lly'");
    unbinder.aliItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are only cast and assigned, so the unbinder holds no reference
    // to them.
    target.cb_weichat = finder.castView(finder.findRequiredView(source, R.id.cb_weichat, "field 'cb_weichat'"), R.id.cb_weichat, "field 'cb_weichat'");
    target.cb_ali = finder.castView(finder.findRequiredView(source, R.id.cb_ali, "field 'cb_ali'"), R.id.cb_ali, "field 'cb_ali'");
    target.price_gridview = finder.castView(finder.findRequiredView(source, R.id.price_gridview, "field 'price_gridview'"), R.id.price_gridview, "field 'price_gridview'");
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'OnClick'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'OnClick'");
    target.rechargeBtn = finder.castView(view, R.id.recharge_btn, "field 'rechargeBtn'");
    unbinder.rechargeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected RechargeActivityUnbinder<T> createUnbinder(T target) {
    return new RechargeActivityUnbinder<T>(target);
  }

  protected static class RechargeActivityUnbinder<T extends RechargeActivity> implements Unbinder {
    private T target;

    View weichatItemView;

    View aliItemView;

    View backView;

    View rechargeBtnView;

    protected RechargeActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Each listener is removed before its field is nulled; the check boxes, grid and title only
     * need their fields cleared.
     */
    protected void unbindViews(T target) {
      weichatItemView.setOnClickListener(null);
      target.weichat_lly = null;

      aliItemView.setOnClickListener(null);
      target.ali_lly = null;

      target.cb_weichat = null;

      target.cb_ali = null;

      target.price_gridview = null;

      target.itemTopTv = null;

      backView.setOnClickListener(null);
      target.itemTopIvBack = null;

      rechargeBtnView.setOnClickListener(null);
      target.rechargeBtn = null;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }
  }
}
