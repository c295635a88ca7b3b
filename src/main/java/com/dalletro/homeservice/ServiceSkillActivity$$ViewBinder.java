/*
 * Connects a ServiceSkillActivity to its layout by looking up the skill grid, the back icon and
 * the confirm button, and sending clicks on the icon and the button to the activity's
 * onViewClicked through debouncing listeners. The views whose listeners were set are held in the
 * returned unbinder, whose unbind clears the activity's view fields and removes both listeners.
 */
package com.dalletro.homeservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServiceSkillActivity$$ViewBinder<T extends ServiceSkillActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SkillUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_service_skill, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview_service_skill, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.common_iv_back, "field 'common_iv_back' and method 'onViewClicked'");
    target.common_iv_back = finder.castView(view, R.id.common_iv_back, "field 'common_iv_back'");
    // Kept so that unbindViews can detach this listener later.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button gets no field on the activity, so this unbinder reference is the only
    // handle left for removing its listener.
    view = finder.findRequiredView(source, R.id.btn_service_skill_confirm, "method 'onViewClicked'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own SkillUnbinder subtype.
   */
  protected SkillUnbinder<T> createUnbinder(T target) {
    return new SkillUnbinder<T>(target);
  }

  protected static class SkillUnbinder<T extends ServiceSkillActivity> implements Unbinder {
    private T target;

    View backView;

    View confirmView;

    protected SkillUnbinder(T target) {
      this.target = target;
    }

    /**
     * Removing the listeners drops the anonymous listeners, which hold the activity, from views
     * that may outlive it.
     */
    protected void unbindViews(T target) {
      target.mRecyclerView = null;
      target.common_iv_back = null;

      backView.setOnClickListener(null);

      confirmView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is set to null at the end, so a second unbind call throws here instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }
  }
}
