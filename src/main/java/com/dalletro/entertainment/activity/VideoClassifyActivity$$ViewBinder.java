/*
 * Binds the activity's one RecyclerView field to its layout view by resource ID and returns an
 * unbinder that can clear it exactly once. bind finds the required view, casts it, stores it on
 * the target, and hands back the unbinder from createUnbinder, which a subclass can override to
 * supply its own.
 */
package com.dalletro.entertainment.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class VideoClassifyActivity$$ViewBinder<T extends VideoClassifyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ClassifyUnbinder<T> unbinder = createUnbinder(target);
    target.videoClassifyGv = finder.castView(finder.findRequiredView(source, R.id.video_classify_gv, "field 'videoClassifyGv'"), R.id.video_classify_gv, "field 'videoClassifyGv'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass can return an unbinder that also clears its
   * own bindings.
   */
  protected ClassifyUnbinder<T> createUnbinder(T target) {
    return new ClassifyUnbinder<>(target);
  }

  protected static class ClassifyUnbinder<T extends VideoClassifyActivity> implements Unbinder {
    private T target;

    protected ClassifyUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.videoClassifyGv = null;
    }

    @Override public final void unbind() {
      // The target reference is nulled after the first unbind, so a second call fails here instead
      // of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
