/*
 * Binds the seven view fields of a CommunityActivity to the views with matching ids in the given
 * source, and returns an unbinder that later sets those fields back to null. bind fills the fields
 * in layout order. The returned unbinder may be used only once.
 */
package com.dalletro.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.dalletro.common.widget.ListViewForScrollView;
import com.dalletro.common.widget.MyGridView;

/**
 * Implements ButterKnife's ViewBinder for CommunityActivity and its subclasses. Each field is
 * found with findRequiredView and then cast to its declared type, and the quoted field name is
 * passed along for the error message if either step fails.
 */
public class CommunityActivity$$ViewBinder<T extends CommunityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and keeps a reference to the target, so it can
    // null the same fields later.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = (ImageView) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.ll_community_mate, "field 'll_community_mate'");
    target.ll_community_mate = (LinearLayout) finder.castView(view, R.id.ll_community_mate, "field 'll_community_mate'");
    view = finder.findRequiredView(source, R.id.gv_community_mate, "field 'mGridViewMate'");
    target.mGridViewMate = (MyGridView) finder.castView(view, R.id.gv_community_mate, "field 'mGridViewMate'");
    view = finder.findRequiredView(source, R.id.ll_community_exchange, "field 'll_community_exchange'");
    target.ll_community_exchange = (LinearLayout) finder.castView(view, R.id.ll_community_exchange, "field 'll_community_exchange'");
    view = finder.findRequiredView(source, R.id.gv_community_exchange, "field 'mGridViewExchange'");
    target.mGridViewExchange = (MyGridView) finder.castView(view, R.id.gv_community_exchange, "field 'mGridViewExchange'");
    view = finder.findRequiredView(source, R.id.ll_community_info, "field 'll_community_info'");
    target.ll_community_info = (LinearLayout) finder.castView(view, R.id.ll_community_info, "field 'll_community_info'");
    view = finder.findRequiredView(source, R.id.listview_community_info, "field 'mListview'");
    target.mListview = (ListViewForScrollView) finder.castView(view, R.id.listview_community_info, "field 'mListview'");
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own ViewUnbinder that also clears extra
   * fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends CommunityActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Must list every field that bind sets, so the activity keeps no views after unbinding.
     */
    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.ll_community_mate = null;
      target.mGridViewMate = null;
      target.ll_community_exchange = null;
      target.mGridViewExchange = null;
      target.ll_community_info = null;
      target.mListview = null;
    }
  }
}
