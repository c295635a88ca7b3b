/*
 * Binds the picture, name and age views of an ImgFriendFinderAdapter row holder: bind finds each
 * required view by id in source, casts it into the matching field and returns an unbinder that
 * nulls the same three fields.
 */
package com.dalletro.community.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ImgFriendFinderAdapter$ViewHoder$$ViewBinder<T extends ImgFriendFinderAdapter.ViewHoder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made through the protected createUnbinder hook, so a subclass can return its own unbinder.
    ImgFriendFinderAdapter$ViewHoder$$ViewBinder.ImgFriendFinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.daily_furniture_iv, "field 'picture'");
    target.picture = finder.castView(view, R.id.daily_furniture_iv, "field 'picture'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name'");
    target.name = finder.castView(view, R.id.name_tv, "field 'name'");
    view = finder.findRequiredView(source, R.id.age_tv, "field 'age'");
    target.age = finder.castView(view, R.id.age_tv, "field 'age'");
    return unbinder;
  }

  protected ImgFriendFinderUnbinder<T> createUnbinder(T target) {
    return new ImgFriendFinderUnbinder<>(target);
  }

  protected static class ImgFriendFinderUnbinder<T extends ImgFriendFinderAdapter.ViewHoder> implements Unbinder {
    private T target;

    protected ImgFriendFinderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears exactly the fields bind assigned.
     */
    protected void clearFields(T target) {
      target.picture = null;
      target.name = null;
      target.age = null;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
