/*
 * Binds the title views, list, delete button and select-all button of MyCollectionChildActivity,
 * and routes clicks on the cancel text, delete text and select-all button to the activity's
 * OnClick. Each view is found by id as a required view and cast into its field. The three
 * clickable views are also kept on the ChildActivityUnbinder, so unbind can detach their listeners
 * before nulling the fields. unbind can run only once; after it the unbinder holds no target.
 */
package com.dalletro.store.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyCollectionChildActivity$$ViewBinder<T extends MyCollectionChildActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChildActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.title_cancel_tv, "field 'title_cancel_tv' and method 'OnClick'");
    target.title_cancel_tv = finder.castView(view, R.id.title_cancel_tv, "field 'title_cancel_tv'");
    // The view is kept on the unbinder because clearFields needs it to remove this listener, while
    // the target's field is nulled separately.
    unbinder.cancelView = view;
    // ButterKnife's debouncing listener passes a click on to OnClick and drops clicks that arrive
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The view with id listview is assigned to the field pull_Not_at_the.
    view = finder.findRequiredView(source, R.id.listview, "field 'pull_Not_at_the'");
    target.pull_Not_at_the = finder.castView(view, R.id.listview, "field 'pull_Not_at_the'");
    view = finder.findRequiredView(source, R.id.delete_checked_tv, "field 'delete_checked_tv' and method 'OnClick'");
    target.delete_checked_tv = finder.castView(view, R.id.delete_checked_tv, "field 'delete_checked_tv'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.checkall_rb, "field 'checkall_rb' and method 'OnClick'");
    target.checkall_rb = finder.castView(view, R.id.checkall_rb, "field 'checkall_rb'");
    unbinder.checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    return unbinder;
   }

  protected ChildActivityUnbinder<T> createUnbinder(T target) {
    return new ChildActivityUnbinder<>(target);
  }

  protected static class ChildActivityUnbinder<T extends MyCollectionChildActivity> implements Unbinder {
    private T target;

    /**
     * These three fields hold the clickable views so that unbind can clear their listeners.
     */
    View cancelView;

    View deleteView;

    View checkAllView;

    protected ChildActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, so the views no longer call back into
     * the activity.
     */
    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      cancelView.setOnClickListener(null);
      target.title_cancel_tv = null;
      target.pull_Not_at_the = null;
      deleteView.setOnClickListener(null);
      target.delete_checked_tv = null;
      checkAllView.setOnClickListener(null);
      target.checkall_rb = null;
    }
  }
}
