/*
 * Binds the activity's view fields with ButterKnife and can clear them again. bind looks up each
 * view by its resource id in the source, casts it to the field's declared widget type and stores
 * it on the target, then returns an unbinder that holds that target. Every lookup is a required
 * one, so a missing id or a wrong type fails the whole bind instead of leaving a null field.
 * unbind nulls the same fields, and a second call throws because the target reference is gone.
 */
package com.dalletro.community.activity.exchange;

import com.dalletro.common.widget.MyGridView;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ExchangeDetailActivity$$ViewBinder<T extends ExchangeDetailActivity>
    implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.titleBackIv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.postTitleTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.post_title, "field 'postTitleTv'"), R.id.post_title, "field 'postTitleTv'");
    target.postContentTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.post_content_tv, "field 'postContentTv'"), R.id.post_content_tv, "field 'postContentTv'");
    target.headPersoner = (ImageView) finder.castView(finder.findRequiredView(source, R.id.header_personer_iv, "field 'headPersoner'"), R.id.header_personer_iv, "field 'headPersoner'");
    target.nameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.tiemTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'tiemTv'"), R.id.time_tv, "field 'tiemTv'");
    target.commentNumberTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.comment_number, "field 'commentNumberTv'"), R.id.comment_number, "field 'commentNumberTv'");
    target.delete_post = (TextView) finder.castView(finder.findRequiredView(source, R.id.delete_post, "field 'delete_post'"), R.id.delete_post, "field 'delete_post'");
    // Library widgets such as MyGridView and PullToRefreshScrollView are cast the same way as
    // platform widgets, so the declared field type must match the view class in the layout.
    target.mGridView = (MyGridView) finder.castView(finder.findRequiredView(source, R.id.gridview_community_exchange, "field 'mGridView'"), R.id.gridview_community_exchange, "field 'mGridView'");
    target.add_comment_lly = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.add_comment_lly, "field 'add_comment_lly'"), R.id.add_comment_lly, "field 'add_comment_lly'");
    target.add_comment_edit = (EditText) finder.castView(finder.findRequiredView(source, R.id.add_comment_edit, "field 'add_comment_edit'"), R.id.add_comment_edit, "field 'add_comment_edit'");
    target.add_comment_lly2 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.add_comment_lly2, "field 'add_comment_lly2'"), R.id.add_comment_lly2, "field 'add_comment_lly2'");
    target.add_comment_edit2 = (EditText) finder.castView(finder.findRequiredView(source, R.id.add_comment_edit2, "field 'add_comment_edit2'"), R.id.add_comment_edit2, "field 'add_comment_edit2'");
    target.scrollView = (PullToRefreshScrollView) finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'"), R.id.scrollview, "field 'scrollView'");
    return unbinder;
  }

  /**
   * A subclass can override this to return its own ViewUnbinder subclass, for example one whose
   * clearViews also clears extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind. A non-null target is the only state that marks the
   * bindings as still live.
   */
  protected static class ViewUnbinder<T extends ExchangeDetailActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls exactly the fields that bind assigned, so after unbinding the activity keeps no
     * references to its views.
     */
    protected void clearViews(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.postTitleTv = null;
      target.postContentTv = null;
      target.headPersoner = null;
      target.nameTv = null;
      target.tiemTv = null;
      target.commentNumberTv = null;
      target.delete_post = null;
      target.mGridView = null;
      target.add_comment_lly = null;
      target.add_comment_edit = null;
      target.add_comment_lly2 = null;
      target.add_comment_edit2 = null;
      target.scrollView = null;
    }

    @Override
    public final void unbind() {
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(this.target);
      // Dropping the reference lets the activity be released, and it makes any later unbind call
      // hit the already-cleared check.
      this.target = null;
    }
  }
}
