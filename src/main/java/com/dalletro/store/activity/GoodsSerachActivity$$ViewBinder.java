/*
 * Wires the search screen's views into its fields and connects its three click targets to OnClick.
 * It returns an unbinder that later undoes this. bind looks up each view by id in source, casts it
 * to the field type and assigns it on target. The back, search and clear views are also kept on
 * the unbinder so their listeners can be removed. Each listener is a DebouncingOnClickListener
 * that forwards to target.OnClick, which switches on the view id. unbind clears those listeners,
 * nulls every bound field and drops target, so a second call throws IllegalStateException.
 */
package com.dalletro.store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.dalletro.common.utils.CrossView;

public class GoodsSerachActivity$$ViewBinder<T extends com.dalletro.store.activity.GoodsSerachActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    GoodsSerachActivity$$ViewBinder.GoodsSerachUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string only
    // feeds that error message. The same view is then reused for the field, the unbinder and the
    // listener.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'OnClick'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one expression and are not kept on
    // the unbinder.
    target.queryEdit = finder.castView(finder.findRequiredView(source, R.id.query_edit, "field 'queryEdit'"), R.id.query_edit, "field 'queryEdit'");
    view = finder.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'OnClick'");
    target.search_tv = finder.castView(view, R.id.search_tv, "field 'search_tv'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.clean_editText_iv, "field 'clean_editText_iv' and method 'OnClick'");
    target.clean_editText_iv = finder.castView(view, R.id.clean_editText_iv, "field 'clean_editText_iv'");
    unbinder.cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.hotCrossView = finder.castView(finder.findRequiredView(source, R.id.hot_tag_view, "field 'hotCrossView'"), R.id.hot_tag_view, "field 'hotCrossView'");
    target.historyCrossview = finder.castView(finder.findRequiredView(source, R.id.crossview_history, "field 'historyCrossview'"), R.id.crossview_history, "field 'historyCrossview'");
    target.tv_goods_search_history = finder.castView(finder.findRequiredView(source, R.id.tv_goods_search_history, "field 'tv_goods_search_history'"), R.id.tv_goods_search_history, "field 'tv_goods_search_history'");
    return unbinder;
  }

  /**
   * The hook bind uses to create the unbinder, which holds target until unbind runs.
   */
  protected GoodsSerachUnbinder<T> createUnbinder(T target) {
    return new GoodsSerachUnbinder<T>(target);
  }

  protected static class GoodsSerachUnbinder<T extends com.dalletro.store.activity.GoodsSerachActivity> implements Unbinder {
    private T target;

    View backView;

    View searchView;

    View cleanView;

    protected GoodsSerachUnbinder(T target) {
      this.target = target;
    }

    /**
     * Listeners are removed through the views saved in bind, because the target fields are nulled
     * in the same pass.
     */
    protected void releaseViews(T target) {
      backView.setOnClickListener(null);
      target.backIv = null;
      target.queryEdit = null;
      searchView.setOnClickListener(null);
      target.search_tv = null;
      cleanView.setOnClickListener(null);
      target.clean_editText_iv = null;
      target.hotCrossView = null;
      target.historyCrossview = null;
      target.tv_goods_search_history = null;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so each unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }
  }
}
