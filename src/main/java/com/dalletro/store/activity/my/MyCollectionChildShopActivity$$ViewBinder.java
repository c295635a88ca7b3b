/*
 * Binds the views of the collection screen activity to its fields at runtime, and undoes that
 * binding. bind looks up each required view by id in the source and casts it into the matching
 * target field. For the cancel, delete and select-all views it also attaches a debounced click
 * listener that forwards to the activity's OnClick. Those three views are kept in the returned
 * unbinder so that unbind can later detach their listeners. unbind then nulls every bound field
 * and may be called only once.
 */
package com.dalletro.store.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// Generated code from Butter Knife. Do not modify!
public class MyCollectionChildShopActivity$$ViewBinder<T extends MyCollectionChildShopActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);

    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout; castView converts the found View to the field's declared type.
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    // The view is held in the unbinder as well as in the target because clearFields must remove
    // its click listener later.
    unbinder.titleCancelView = finder.findRequiredView(source, R.id.title_cancel_tv, "field 'title_cancel_tv' and method 'OnClick'");
    target.title_cancel_tv = finder.castView(unbinder.titleCancelView, R.id.title_cancel_tv, "field 'title_cancel_tv'");
    // All three listeners call the same OnClick, which tells the buttons apart by view id.
    unbinder.titleCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pull_Not_at_the = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'pull_Not_at_the'"), R.id.listview, "field 'pull_Not_at_the'");
    unbinder.deleteCheckedView = finder.findRequiredView(source, R.id.delete_checked_tv, "field 'delete_checked_tv' and method 'OnClick'");
    target.delete_checked_tv = finder.castView(unbinder.deleteCheckedView, R.id.delete_checked_tv, "field 'delete_checked_tv'");
    unbinder.deleteCheckedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    unbinder.checkAllView = finder.findRequiredView(source, R.id.checkall_rb, "field 'checkall_rb' and method 'OnClick'");
    target.checkall_rb = finder.castView(unbinder.checkAllView, R.id.checkall_rb, "field 'checkall_rb'");
    unbinder.checkAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can return an unbinder that clears further fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends MyCollectionChildShopActivity> implements Unbinder {
    private T target;

    View titleCancelView;

    View deleteCheckedView;

    View checkAllView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target null and throws, so each binding is cleared only once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      titleCancelView.setOnClickListener(null);
      target.title_cancel_tv = null;
      target.pull_Not_at_the = null;
      deleteCheckedView.setOnClickListener(null);
      target.delete_checked_tv = null;
      checkAllView.setOnClickListener(null);
      target.checkall_rb = null;
    }
  }
}
