/*
 * Binds eleven views of MyReservationActivity's layout into the activity's package-visible fields:
 * the title bar, the three order tabs, their cursor images and the ViewPager. It returns an
 * Unbinder that clears them. Each lookup uses findRequiredView, so a layout without any one of
 * these ids fails when bind runs, and castView turns each view into the field's declared type. The
 * unbinder holds the target until unbind runs once, nulls the same eleven fields in unbindViews,
 * then drops its reference.
 */
package com.dalletro.travel.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyReservationActivity$$ViewBinder<T extends com.dalletro.travel.activity.MyReservationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable factory below, so a subclass binder can supply its
    // own.
    MyReservationUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.whole_tv, "field 'wholeTv'");
    target.wholeTv = finder.castView(view, R.id.whole_tv, "field 'wholeTv'");
    view = finder.findRequiredView(source, R.id.not_consume_tv, "field 'notConsumeTv'");
    target.notConsumeTv = finder.castView(view, R.id.not_consume_tv, "field 'notConsumeTv'");
    view = finder.findRequiredView(source, R.id.vp_bet, "field 'vpBet'");
    target.vpBet = finder.castView(view, R.id.vp_bet, "field 'vpBet'");
    view = finder.findRequiredView(source, R.id.already_consumed_tv, "field 'alreadyConsumedTv'");
    target.alreadyConsumedTv = finder.castView(view, R.id.already_consumed_tv, "field 'alreadyConsumedTv'");
    view = finder.findRequiredView(source, R.id.more_image_tv, "field 'moreTv'");
    target.moreTv = finder.castView(view, R.id.more_image_tv, "field 'moreTv'");
    view = finder.findRequiredView(source, R.id.title_cancel_tv, "field 'titleCancelTv'");
    target.titleCancelTv = finder.castView(view, R.id.title_cancel_tv, "field 'titleCancelTv'");
    view = finder.findRequiredView(source, R.id.cursor_bet_1, "field 'iv_1'");
    target.iv_1 = finder.castView(view, R.id.cursor_bet_1, "field 'iv_1'");
    view = finder.findRequiredView(source, R.id.cursor_bet_2, "field 'iv_2'");
    target.iv_2 = finder.castView(view, R.id.cursor_bet_2, "field 'iv_2'");
    view = finder.findRequiredView(source, R.id.cursor_bet_3, "field 'iv_3'");
    target.iv_3 = finder.castView(view, R.id.cursor_bet_3, "field 'iv_3'");
    return unbinder;
  }

  /**
   * Protected so an override can return a MyReservationUnbinder subclass that also clears extra
   * fields.
   */
  protected MyReservationUnbinder<T> createUnbinder(T target) {
    return new MyReservationUnbinder<T>(target);
  }

  protected static class MyReservationUnbinder<T extends com.dalletro.travel.activity.MyReservationActivity> implements Unbinder {
    private T target;

    protected MyReservationUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears every field that bind sets, so no view reference stays on the activity after
     * unbinding.
     */
    protected void unbindViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.wholeTv = null;
      target.notConsumeTv = null;
      target.vpBet = null;
      target.alreadyConsumedTv = null;
      target.moreTv = null;
      target.titleCancelTv = null;
      target.iv_1 = null;
      target.iv_2 = null;
      target.iv_3 = null;
    }
  }
}
