/*
 * Binds MyNewDetailsActivity's back icon, title text and pullto_listview list to views in source
 * through ButterKnife. bind finds each required view, casts it to the field's type and assigns it,
 * then returns an unbinder whose unbind nulls those fields.
 */
package com.dalletro.common.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyNewDetailsActivity$$ViewBinder<T extends com.dalletro.common.activity.my.MyNewDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own unbinder; it runs
    // before the lookups, and a missing view throws before it is returned.
    ActivityUnbinder unbinder = createUnbinder(target);
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.pullto_listview, "field 'listView'"), R.id.pullto_listview, "field 'listView'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends com.dalletro.common.activity.my.MyNewDetailsActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls exactly the fields that bind assigned, including listView.
     */
    protected void clear(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.listView = null;
    }

    @Override
    public final void unbind() {
      // Unbind works only once: target is nulled after clear, so a repeat call throws and the
      // activity is no longer referenced.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(target);
      target = null;
    }
  }
}
