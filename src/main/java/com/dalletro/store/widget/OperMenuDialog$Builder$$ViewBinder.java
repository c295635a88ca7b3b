/*
 * Binds and clears the three view fields of OperMenuDialog.Builder for ButterKnife. bind looks up
 * each required id in the source view and casts it onto the target's field. The returned unbinder
 * nulls those same fields once; a second unbind throws.
 */
package com.dalletro.store.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class OperMenuDialog$Builder$$ViewBinder<T extends OperMenuDialog.Builder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTitleBackView = finder.castView(finder.findRequiredView(source, R.id.title_back_view, "field 'mTitleBackView'"), R.id.title_back_view, "field 'mTitleBackView'");
    target.mAppTitleView = finder.castView(finder.findRequiredView(source, R.id.app_title_view, "field 'mAppTitleView'"), R.id.app_title_view, "field 'mAppTitleView'");
    target.mMenuListListview = finder.castView(finder.findRequiredView(source, R.id.menu_list_listview, "field 'mMenuListListview'"), R.id.menu_list_listview, "field 'mMenuListListview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OperMenuDialog.Builder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is cleared after the first unbind, so a repeated unbind fails here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTitleBackView = null;
      target.mAppTitleView = null;
      target.mMenuListListview = null;
    }
  }
}
