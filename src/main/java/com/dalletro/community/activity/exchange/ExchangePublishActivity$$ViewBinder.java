/*
 * Fills the seven view fields of ExchangePublishActivity from its layout and returns an unbinder
 * that nulls the same fields later. bind looks up each id through the Finder and casts the view to
 * the field's declared type. unbind can run only once, because it drops its target reference after
 * clearing the fields.
 */
package com.dalletro.community.activity.exchange;

import com.dalletro.common.widget.MyGridView;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ExchangePublishActivity$$ViewBinder<T extends com.dalletro.community.activity.exchange.ExchangePublishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and holds the target; because createUnbinder is
    // protected, a subclass can return its own unbinder type.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the source, and its message names the
    // quoted field; castView then casts the view to the type of the field being assigned.
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.cancelTv = finder.castView(finder.findRequiredView(source, R.id.tv_cancel, "field 'cancelTv'"), R.id.tv_cancel, "field 'cancelTv'");
    target.submitTv = finder.castView(finder.findRequiredView(source, R.id.tv_submit, "field 'submitTv'"), R.id.tv_submit, "field 'submitTv'");
    target.editTitle = finder.castView(finder.findRequiredView(source, R.id.edit_post_title, "field 'editTitle'"), R.id.edit_post_title, "field 'editTitle'");
    target.editContent = finder.castView(finder.findRequiredView(source, R.id.edit_edit_post_content, "field 'editContent'"), R.id.edit_edit_post_content, "field 'editContent'");
    target.uploadImage = finder.castView(finder.findRequiredView(source, R.id.newpost_upload_image, "field 'uploadImage'"), R.id.newpost_upload_image, "field 'uploadImage'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends ExchangePublishActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls the same seven fields that bind set, so the activity stops holding its views.
     */
    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.cancelTv = null;
      target.submitTv = null;
      target.editTitle = null;
      target.editContent = null;
      target.uploadImage = null;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, since the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
