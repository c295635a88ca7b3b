/*
 * Connects an AssessActivity's annotated fields and click handler to the views in its layout, and
 * returns an unbinder that reverses the work. Each required view is found by id and cast into its
 * field: the title, the back icon, the four rating buttons, their group, the text box and the
 * submit view. The back icon and submit view also get debouncing listeners that call
 * onViewClicked, and both are kept on the unbinder. Later, unbind nulls every field and removes
 * those two listeners, and it works only once.
 */
package com.dalletro.homeservice.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class AssessActivity$$ViewBinder<T extends AssessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so clickable views can be stored on it as they are found.
    AssessActivity$$ViewBinder.AssessUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.itemTopTv = finder.castView(finder.findRequiredView(source, R.id.itemTop_tv, "field 'itemTopTv'"), R.id.itemTop_tv, "field 'itemTopTv'");
    view = finder.findRequiredView(source, R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
    target.itemTopIvBack = finder.castView(view, R.id.itemTop_ivBack, "field 'itemTopIvBack'");
    // Saved so clearBindings can detach the listener.
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Only the views are bound here; the group's change listener is attached by the activity
    // itself.
    target.assessRb1 = finder.castView(finder.findRequiredView(source, R.id.assess_rb1, "field 'assessRb1'"), R.id.assess_rb1, "field 'assessRb1'");
    target.assessRb2 = finder.castView(finder.findRequiredView(source, R.id.assess_rb2, "field 'assessRb2'"), R.id.assess_rb2, "field 'assessRb2'");
    target.assessRb3 = finder.castView(finder.findRequiredView(source, R.id.assess_rb3, "field 'assessRb3'"), R.id.assess_rb3, "field 'assessRb3'");
    target.assessRb4 = finder.castView(finder.findRequiredView(source, R.id.assess_rb4, "field 'assessRb4'"), R.id.assess_rb4, "field 'assessRb4'");
    target.assessRg = finder.castView(finder.findRequiredView(source, R.id.assess_rg, "field 'assessRg'"), R.id.assess_rg, "field 'assessRg'");
    target.assessEdt = finder.castView(finder.findRequiredView(source, R.id.assess_edt, "field 'assessEdt'"), R.id.assess_edt, "field 'assessEdt'");
    view = finder.findRequiredView(source, R.id.assess_submit, "field 'assessSubmit' and method 'onViewClicked'");
    target.assessSubmit = finder.castView(view, R.id.assess_submit, "field 'assessSubmit'");
    // Saved for listener removal in the same way as the back view.
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder.
   */
  protected AssessUnbinder<T> createUnbinder(T target) {
    return new AssessUnbinder<T>(target);
  }

  protected static class AssessUnbinder<T extends AssessActivity> implements Unbinder {
    private T target;

    View backButtonView;

    View submitView;

    protected AssessUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls each bound field and detaches both listeners; nothing is looked up again, so the order
     * of these steps does not matter.
     */
    protected void clearBindings(T target) {
      target.itemTopTv = null;
      backButtonView.setOnClickListener(null);
      target.itemTopIvBack = null;
      target.assessRb1 = null;
      target.assessRb2 = null;
      target.assessRb3 = null;
      target.assessRb4 = null;
      target.assessRg = null;
      target.assessEdt = null;
      submitView.setOnClickListener(null);
      target.assessSubmit = null;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
  }
}
