/*
 * Binds SetActivity's views and click handlers, and later releases them. bind looks up each
 * required view by id in source and casts it into the matching field of target. Views that take
 * clicks also get a debouncing listener that forwards to target.onViewClicked. Those views are
 * kept in the returned unbinder so that unbind can remove their listeners and null every field.
 * bind must run before unbind, and unbind may run only once.
 */
package com.dalletro.common.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ViewBinder<T> {
  /**
   * Each lookup throws when the id is missing from source, and the quoted description goes into
   * the error message. A layout without one of these views therefore fails at bind time rather
   * than leaving a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'");
    target.itemTopTv = finder.castView(view, R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // The unbinder keeps a view only when it carries a listener. The title, data and version text
    // views have none and are not kept.
    unbinder.backView = view;
    // All six listeners go to the same onViewClicked, which tells views apart by id. The
    // debouncing base class drops clicks that follow one another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.set_address, "field 'setAddress' and method 'onViewClicked'");
    target.setAddress = finder.castView(view, R.id.set_address, "field 'setAddress'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.set_modifyPwd, "field 'setModifyPwd' and method 'onViewClicked'");
    target.setModifyPwd = finder.castView(view, R.id.set_modifyPwd, "field 'setModifyPwd'");
    unbinder.modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.set_tvData, "field 'setTvData'");
    target.setTvData = finder.castView(view, R.id.set_tvData, "field 'setTvData'");
    view = finder.findRequiredView(source, R.id.set_clearData, "field 'setClearData' and method 'onViewClicked'");
    target.setClearData = finder.castView(view, R.id.set_clearData, "field 'setClearData'");
    unbinder.clearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.set_upData, "field 'setUpData' and method 'onViewClicked'");
    target.setUpData = finder.castView(view, R.id.set_upData, "field 'setUpData'");
    unbinder.upDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.set_outLogin, "field 'setOutLogin' and method 'onViewClicked'");
    target.setOutLogin = finder.castView(view, R.id.set_outLogin, "field 'setOutLogin'");
    unbinder.outLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    return unbinder;
  }

  /**
   * This is protected so that a subclass of the binder can return its own unbinder, which bind
   * then fills.
   */
  protected ViewBindingUnbinder<T> createUnbinder(T target) {
    return new ViewBindingUnbinder<>(target);
  }

  protected static class ViewBindingUnbinder<T extends SetActivity> implements Unbinder {
    private T target;

    View backView;

    View addressView;

    View modifyPwdView;

    View clearDataView;

    View upDataView;

    View outLoginView;

    protected ViewBindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Each listener is removed before its field is nulled. The listeners capture target, so this
     * stops the views from keeping the activity reachable.
     */
    protected void releaseViews(T target) {
      target.itemTopTv = null;

      backView.setOnClickListener(null);
      target.itemTopIvBack = null;

      addressView.setOnClickListener(null);
      target.setAddress = null;

      modifyPwdView.setOnClickListener(null);
      target.setModifyPwd = null;
      target.setTvData = null;

      clearDataView.setOnClickListener(null);
      target.setClearData = null;

      upDataView.setOnClickListener(null);
      target.setUpData = null;

      outLoginView.setOnClickListener(null);
      target.setOutLogin = null;
      target.tv_version = null;
    }

    /**
     * target doubles as the bound flag: it is nulled after release, so a second call throws
     * instead of touching the views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
