/*
 * Attaches a message row holder's time and name TextViews, its avatar ImageView and its whole-row
 * LinearLayout to the views with matching ids in a source. It returns an Unbinder that nulls those
 * fields. The Unbinder keeps the holder from bind until unbind, which may run once.
 */
package com.dalletro.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyMessageAdapter$ViewHolder$$ViewBinder<T extends MyMessageAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    com.dalletro.common.adapter.MyMessageAdapter$ViewHolder$$ViewBinder.MyMessageUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name only labels the Finder's error when a required id is missing or the
    // view has another type.
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.m_name_new, "field 'mNameNew'");
    target.mNameNew = finder.castView(view, R.id.m_name_new, "field 'mNameNew'");
    view = finder.findRequiredView(source, R.id.gdm_img, "field 'imageHeader'");
    target.imageHeader = finder.castView(view, R.id.gdm_img, "field 'imageHeader'");
    view = finder.findRequiredView(source, R.id.all_layout_item, "field 'allItem'");
    target.allItem = finder.castView(view, R.id.all_layout_item, "field 'allItem'");
    return unbinder;
  }

  /**
   * Kept apart from bind so a subclass can supply its own Unbinder.
   */
  protected MyMessageUnbinder<T> createUnbinder(T target) {
    return new MyMessageUnbinder<T>(target);
  }

  protected static class MyMessageUnbinder<T extends MyMessageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected MyMessageUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws on a second call, since the first call already dropped the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the same four fields that bind assigns, so the holder stops referencing the row views.
     */
    protected void clearFields(T target) {
      target.timeTv = null;
      target.mNameNew = null;
      target.imageHeader = null;
      target.allItem = null;
    }
  }
}
