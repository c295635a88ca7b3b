/*
 * Binds nine views of a SeclectAreaActivity and forwards clicks on the back image to
 * target.onClick, returning an unbinder that undoes both. Each id is looked up as a required view
 * and cast to its field's type. The back view is also kept in the unbinder so its listener can be
 * removed later. unbind may run once: it clears the listener and every field, then drops the
 * target; a second call throws IllegalStateException.
 */
package com.dalletro.financial.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class SeclectAreaActivity$$ViewBinder<T extends SeclectAreaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SeclectAreaUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A single lookup serves both the field and the click handler, so the description used when
    // the view is missing names both.
    view = finder.findRequiredView(source, R.id.selectArea_iv_back, "field 'selectAreaIvBack' and method 'onClick'");
    target.selectAreaIvBack = finder.castView(view, R.id.selectArea_iv_back, "field 'selectAreaIvBack'");
    // Held separately because clearViews nulls the target's field but still needs this view to
    // detach its listener.
    unbinder.backView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and hands the rest to doClick,
    // which ignores the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.selectAreaRlTitle = finder.castView(finder.findRequiredView(source, R.id.selectArea_rl_title, "field 'selectAreaRlTitle'"), R.id.selectArea_rl_title, "field 'selectAreaRlTitle'");
    target.selectAreaTvProvice = finder.castView(finder.findRequiredView(source, R.id.selectArea_tv_provice, "field 'selectAreaTvProvice'"), R.id.selectArea_tv_provice, "field 'selectAreaTvProvice'");
    target.selectAreaTvCity = finder.castView(finder.findRequiredView(source, R.id.selectArea_tv_city, "field 'selectAreaTvCity'"), R.id.selectArea_tv_city, "field 'selectAreaTvCity'");
    target.selectAreaTvCountry = finder.castView(finder.findRequiredView(source, R.id.selectArea_tv_country, "field 'selectAreaTvCountry'"), R.id.selectArea_tv_country, "field 'selectAreaTvCountry'");
    target.selectAreaLlArea = finder.castView(finder.findRequiredView(source, R.id.selectArea_ll_area, "field 'selectAreaLlArea'"), R.id.selectArea_ll_area, "field 'selectAreaLlArea'");
    target.selectAreaLvPrivince = finder.castView(finder.findRequiredView(source, R.id.selectArea_lv_privince, "field 'selectAreaLvPrivince'"), R.id.selectArea_lv_privince, "field 'selectAreaLvPrivince'");
    target.selectAreaLvCity = finder.castView(finder.findRequiredView(source, R.id.selectArea_lv_city, "field 'selectAreaLvCity'"), R.id.selectArea_lv_city, "field 'selectAreaLvCity'");
    target.selectAreaLvCountry = finder.castView(finder.findRequiredView(source, R.id.selectArea_lv_country, "field 'selectAreaLvCountry'"), R.id.selectArea_lv_country, "field 'selectAreaLvCountry'");
    return unbinder;
  }

  protected SeclectAreaUnbinder<T> createUnbinder(T target) {
    return new SeclectAreaUnbinder<>(target);
  }

  protected static class SeclectAreaUnbinder<T extends SeclectAreaActivity> implements Unbinder {
    private T target;

    /**
     * Assigned only in bind, and clearViews dereferences it, so bind must have run before unbind.
     */
    View backView;

    protected SeclectAreaUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      T target = this.target;
      clearViews(target);
      this.target = null;
    }

    protected void clearViews(T target) {
      // Detaching the listener removes the view's reference back to the target through the
      // anonymous class.
      backView.setOnClickListener(null);
      target.selectAreaIvBack = null;
      target.selectAreaRlTitle = null;
      target.selectAreaTvProvice = null;
      target.selectAreaTvCity = null;
      target.selectAreaTvCountry = null;
      target.selectAreaLlArea = null;
      target.selectAreaLvPrivince = null;
      target.selectAreaLvCity = null;
      target.selectAreaLvCountry = null;
    }
  }
}
