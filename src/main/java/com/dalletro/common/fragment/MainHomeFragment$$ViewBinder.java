/*
 * Connects the home fragment's views to its fields and its single click handler. bind looks up
 * each required view in the source by resource id and stores the cast view on the target. Where a
 * view handles clicks, it attaches a debouncing listener that forwards to target.onViewClicked.
 * The returned FragmentUnbinder keeps every view that received a listener, so unbind can later
 * detach those listeners and null the target's fields. unbind must follow bind and may run only
 * once.
 */
package com.dalletro.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.common.R;

public class MainHomeFragment$$ViewBinder<T extends MainHomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found; findRequiredView fails when an id is absent from the layout, and the
    // description string only feeds that failure message.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.home_money, "field 'homeMoney' and method 'onViewClicked'");
    target.homeMoney = finder.castView(view, R.id.home_money, "field 'homeMoney'");
    unbinder.moneyView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_msg, "field 'tv_home_msg' and method 'onViewClicked'");
    target.tv_home_msg = finder.castView(view, R.id.tv_home_msg, "field 'tv_home_msg'");
    unbinder.tvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar and the banner are bound as fields only, with no listener, so the unbinder
    // keeps no reference to them.
    target.veiw_title_bar = finder.findRequiredView(source, R.id.veiw_title_bar, "field 'veiw_title_bar'");
    target.homeBanner = finder.castView(finder.findRequiredView(source, R.id.convenient_banner_home, "field 'homeBanner'"), R.id.convenient_banner_home, "field 'homeBanner'");
    // These five views only handle clicks: no field on the target holds them, so the unbinder's
    // reference is the only way to clear their listeners later.
    view = finder.findRequiredView(source, R.id.home_homeService, "method 'onViewClicked'");
    unbinder.homeServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_oldPersionShop, "method 'onViewClicked'");
    unbinder.oldShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_health, "method 'onViewClicked'");
    unbinder.healthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_happy, "method 'onViewClicked'");
    unbinder.happyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_gam, "method 'onViewClicked'");
    unbinder.gamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /** Creates an unbinder bound to the specified {@code target}. */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the target together with every view that received a listener. The target becomes null
   * after the first unbind, which is how a repeated call is detected.
   */
  protected static class FragmentUnbinder<T extends MainHomeFragment> implements Unbinder {
    private T target;

    View moneyView;

    View tvMsgView;

    View homeServiceView;

    View oldShopView;

    View healthView;

    View happyView;

    View gamView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);


        target = null;
    }

    /**
     * Clearing the listeners breaks the link from each view back to the fragment through the
     * anonymous listener classes. Nulling the fields lets the fragment drop the old view hierarchy
     * after onDestroyView.
     */
    protected void unbindViews(T target) {
              moneyView.setOnClickListener(null);
      target.homeMoney = null;
              tvMsgView.setOnClickListener(null);
      target.tv_home_msg = null;
      target.veiw_title_bar = null;
      target.homeBanner = null;

      homeServiceView.setOnClickListener(null);

      oldShopView.setOnClickListener(null);

      healthView.setOnClickListener(null);

      happyView.setOnClickListener(null);

      gamView.setOnClickListener(null);
          }
  }
}
