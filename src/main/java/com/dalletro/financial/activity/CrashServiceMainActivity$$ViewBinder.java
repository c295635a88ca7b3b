/*
 * Connects CrashServiceMainActivity to its layout through ButterKnife. bind stores two MyGridView
 * fields and two TextView fields in the activity, then attaches a debounced click listener to five
 * more views, each forwarding to the activity's onClick. The five click views are kept in the
 * returned unbinder rather than the activity, because unbind needs them again to detach the
 * listeners. unbind nulls the four fields, removes the five listeners and forgets the activity,
 * and it can succeed only once.
 */
package com.dalletro.financial.activity;

import com.dalletro.common.widget.MyGridView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CrashServiceMainActivity$$ViewBinder<T extends CrashServiceMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each click view can be recorded in it as soon as it is found.
    CrashServiceMainUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crash_service_bank_gv, "field 'crashServiceBankGv'");
    target.crashServiceBankGv = (MyGridView) finder.castView(view, R.id.crash_service_bank_gv, "field 'crashServiceBankGv'");
    view = finder.findRequiredView(source, R.id.crash_service_licai_gv, "field 'crashServiceLicaiGv'");
    target.crashServiceLicaiGv = (MyGridView) finder.castView(view, R.id.crash_service_licai_gv, "field 'crashServiceLicaiGv'");
    view = finder.findRequiredView(source, R.id.crash_service_classify1, "field 'crashServiceClassify1'");
    target.crashServiceClassify1 = (TextView) finder.castView(view, R.id.crash_service_classify1, "field 'crashServiceClassify1'");
    view = finder.findRequiredView(source, R.id.crash_service_classify2, "field 'crashServiceClassify2'");
    target.crashServiceClassify2 = (TextView) finder.castView(view, R.id.crash_service_classify2, "field 'crashServiceClassify2'");
    // These five lookups describe a method rather than a field: the views serve only as click
    // sources and are not stored on the activity.
    view = finder.findRequiredView(source, R.id.crash_service_licai_btn, "method 'onClick'");
    unbinder.licaiBtnView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the activity, which stays reachable from the view until clearViews
        // removes the listener.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crash_service_house_btn, "method 'onClick'");
    unbinder.houseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crash_service_other_btn, "method 'onClick'");
    unbinder.otherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crash_service_bank_liayout, "method 'onClick'");
    unbinder.bankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crash_service_licai_liayout, "method 'onClick'");
    unbinder.licaiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected CrashServiceMainUnbinder<T> createUnbinder(T target) {
    return new CrashServiceMainUnbinder<>(target);
  }

  protected static class CrashServiceMainUnbinder<T extends CrashServiceMainActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards, which marks the bindings
     * as released.
     */
    private T target;

    /**
     * This field and the four after it are filled in by bind and read by clearViews to detach each
     * view's listener.
     */
    View licaiBtnView;

    View houseBtnView;

    View otherBtnView;

    View bankLayoutView;

    View licaiLayoutView;

    protected CrashServiceMainUnbinder(T target) {
      this.target = target;
    }

    /**
     * Removing the listeners drops the anonymous objects that hold the activity, in addition to
     * nulling its view fields.
     */
    protected void clearViews(T target) {
      target.crashServiceBankGv = null;
      target.crashServiceLicaiGv = null;
      target.crashServiceClassify1 = null;
      target.crashServiceClassify2 = null;
      licaiBtnView.setOnClickListener(null);
      houseBtnView.setOnClickListener(null);
      otherBtnView.setOnClickListener(null);
      bankLayoutView.setOnClickListener(null);
      licaiLayoutView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds the field already null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }
  }
}
