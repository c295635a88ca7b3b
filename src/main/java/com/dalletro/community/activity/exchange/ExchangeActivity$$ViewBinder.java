/*
 * Wires ExchangeActivity's view fields to views in the given source by resource id, and returns an
 * Unbinder that later nulls those same fields. bind creates the unbinder first and then assigns
 * each field. Each assignment uses findRequiredView, which fails when the id is absent, and
 * castView, which converts the view to the field's declared type. The unbinder keeps the target
 * until unbind is called once.
 */
package com.dalletro.community.activity.exchange;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mcxtzhang.nestlistview.NestFullListView;

/**
 * T is bounded by ExchangeActivity so the package-visible view fields of that activity can be
 * assigned directly from this same package.
 */
public class ExchangeActivity$$ViewBinder<T extends com.dalletro.community.activity.exchange.ExchangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ExchangeActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each line pairs a resource id with a description string that names the field in the error
    // raised when that view is missing or has the wrong type.
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.title_edit_iv = finder.castView(finder.findRequiredView(source, R.id.title_edit_iv, "field 'title_edit_iv'"), R.id.title_edit_iv, "field 'title_edit_iv'");
    target.imagePost = finder.castView(finder.findRequiredView(source, R.id.image_post, "field 'imagePost'"), R.id.image_post, "field 'imagePost'");
    target.communityName = finder.castView(finder.findRequiredView(source, R.id.community_name, "field 'communityName'"), R.id.community_name, "field 'communityName'");
    target.simpleInfo = finder.castView(finder.findRequiredView(source, R.id.simple_info, "field 'simpleInfo'"), R.id.simple_info, "field 'simpleInfo'");
    target.postCount = finder.castView(finder.findRequiredView(source, R.id.post_bar_count, "field 'postCount'"), R.id.post_bar_count, "field 'postCount'");
    target.addAttentionIv = finder.castView(finder.findRequiredView(source, R.id.image_add_attention, "field 'addAttentionIv'"), R.id.image_add_attention, "field 'addAttentionIv'");
    target.cstFullShowListView = finder.castView(finder.findRequiredView(source, R.id.cstFullShowListView, "field 'cstFullShowListView'"), R.id.cstFullShowListView, "field 'cstFullShowListView'");
    target.scrollview = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
    return unbinder;
  }

  /**
   * Kept protected so a subclass binder can return its own unbinder, one that also releases any
   * extra fields it binds.
   */
  protected ExchangeActivityUnbinder<T> createUnbinder(T target) {
    return new ExchangeActivityUnbinder<T>(target);
  }

  protected static class ExchangeActivityUnbinder<T extends com.dalletro.community.activity.exchange.ExchangeActivity> implements Unbinder {
    private T target;

    protected ExchangeActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null right after the first release, so
      // each result of bind can be released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
    /**
     * Must clear the same ten fields that bind assigns, so the activity holds no view references
     * after unbinding.
     */
    protected void releaseViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.title_edit_iv = null;
      target.imagePost = null;
      target.communityName = null;
      target.simpleInfo = null;
      target.postCount = null;
      target.addAttentionIv = null;
      target.cstFullShowListView = null;
      target.scrollview = null;
    }
  }
}
