/*
 * Binds MainAboutFragment's three view fields with ButterKnife: bind looks each id up in the
 * source view, casts it where needed and stores it in the fragment. It returns an Unbinder that
 * later sets those fields back to null, and a second unbind call on it throws.
 */
package com.dalletro.common.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MainAboutFragment$$ViewBinder<T extends MainAboutFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only keeps the target; the fields are filled after it is created.
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'"), R.id.id_recyclerview_horizontal, "field 'mRecyclerView'");
    target.jcVideoPlayerStandard = finder.castView(finder.<JCVideoPlayerStandard>findRequiredView(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'"), R.id.videoplayer, "field 'jcVideoPlayerStandard'");
    // The description string names the field in the error raised when the id is missing. This view
    // is stored as a plain View, so no cast step is needed.
    target.veiw_title_bar = finder.findRequiredView(source, R.id.veiw_title_bar, "field 'veiw_title_bar'");
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends MainAboutFragment> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat call fails here because the target reference is cleared below after the first
      // reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      T target = this.target;
      resetFields(target);
      this.target = null;
    }

    protected void resetFields(T target) {
      target.mRecyclerView = null;
      target.jcVideoPlayerStandard = null;
      target.veiw_title_bar = null;
    }
  }
}
