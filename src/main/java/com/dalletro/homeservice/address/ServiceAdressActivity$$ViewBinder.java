/*
 * Connects a ServiceAdressActivity's annotated fields and its click handler to views found in its
 * layout, and returns an unbinder that undoes this. bind looks up each required view by id and
 * casts it into the target's field. It sends clicks on the add-address and back views to
 * onViewClicked through debouncing listeners. The unbinder keeps those two views so it can later
 * detach their listeners and null the target's fields, and it may be used to unbind only once.
 */
package com.dalletro.homeservice.address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServiceAdressActivity$$ViewBinder<T extends ServiceAdressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is found.
    ServiceAdressActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = finder.castView(view, R.id.btn_add_address, "field 'btnAddAddress'");
    // Kept on the unbinder so clearBindings can detach this listener later.
    unbinder.addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerview_address, "field 'mRecyclerView'"), R.id.recyclerview_address, "field 'mRecyclerView'");
    target.rlTemp = finder.castView(finder.findRequiredView(source, R.id.rl_temp, "field 'rlTemp'"), R.id.rl_temp, "field 'rlTemp'");
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The back view has no field on the target, so the unbinder is the only place that holds it
    // for later listener removal.
    view = finder.findRequiredView(source, R.id.common_iv_back, "method 'onViewClicked'");
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can supply its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends ServiceAdressActivity> implements Unbinder {
    private T target;

    View addButtonView;

    View backButtonView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    protected void clearBindings(T target) {
      addButtonView.setOnClickListener(null);
      target.btnAddAddress = null;
      target.mRecyclerView = null;
      target.rlTemp = null;
      target.viewLine = null;

      backButtonView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a second call ends up here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
  }
}
