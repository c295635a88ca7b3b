/*
 * Assigns thirteen view fields of ShopMainActivity from its layout. It also attaches a click
 * listener to each of the four tab containers that forwards the clicked view to the activity's
 * onClick. The returned unbinder keeps those four container views, so that unbind can remove their
 * listeners and null every field. unbind may be called only once.
 */
package com.dalletro.store.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopMainActivity$$ViewBinder<T extends com.dalletro.store.activity.ShopMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each container with a listener can be recorded on it as soon as it is
    // found.
    ShopMainActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_tab_home, "field 'tv_tab_home'");
    target.tv_tab_home = finder.castView(view, R.id.tv_tab_home, "field 'tv_tab_home'");
    view = finder.findRequiredView(source, R.id.tv_tab_category, "field 'tv_tab_category'");
    target.tv_tab_category = finder.castView(view, R.id.tv_tab_category, "field 'tv_tab_category'");
    view = finder.findRequiredView(source, R.id.tv_tab_cart, "field 'tv_tab_cart'");
    target.tv_tab_cart = finder.castView(view, R.id.tv_tab_cart, "field 'tv_tab_cart'");
    view = finder.findRequiredView(source, R.id.tv_tab_my, "field 'tv_tab_my'");
    target.tv_tab_my = finder.castView(view, R.id.tv_tab_my, "field 'tv_tab_my'");
    view = finder.findRequiredView(source, R.id.shop_home_iv, "field 'shopHomeIv'");
    target.shopHomeIv = finder.castView(view, R.id.shop_home_iv, "field 'shopHomeIv'");
    // The description names both the field and the onClick method because this view serves both,
    // and it appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.shop_home_llyt, "field 'shopHomeLlyt' and method 'onClick'");
    target.shopHomeLlyt = finder.castView(view, R.id.shop_home_llyt, "field 'shopHomeLlyt'");
    // Kept on the unbinder because the local view variable is reused for the next lookup, and
    // clearViews needs this reference to detach the listener.
    unbinder.shopHomeView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classification_iv, "field 'classificationIv'");
    target.classificationIv = finder.castView(view, R.id.classification_iv, "field 'classificationIv'");
    view = finder.findRequiredView(source, R.id.classification_llyt, "field 'classificationLlyt' and method 'onClick'");
    target.classificationLlyt = finder.castView(view, R.id.classification_llyt, "field 'classificationLlyt'");
    unbinder.classificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart icon and container are bound from the recharge_iv and recharge_llyt ids. The
    // activity's tab switch also matches recharge_llyt for the cart tab.
    view = finder.findRequiredView(source, R.id.recharge_iv, "field 'cartIv'");
    target.cartIv = finder.castView(view, R.id.recharge_iv, "field 'cartIv'");
    view = finder.findRequiredView(source, R.id.recharge_llyt, "field 'cartLlyt' and method 'onClick'");
    target.cartLlyt = finder.castView(view, R.id.recharge_llyt, "field 'cartLlyt'");
    unbinder.cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_iv, "field 'userIv'");
    target.userIv = finder.castView(view, R.id.user_iv, "field 'userIv'");
    view = finder.findRequiredView(source, R.id.user_llyt, "field 'userLlyt' and method 'onClick'");
    target.userLlyt = finder.castView(view, R.id.user_llyt, "field 'userLlyt'");
    unbinder.userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shoping_cart_count, "field 'tv_shoping_cart_count'");
    target.tv_shoping_cart_count = finder.castView(view, R.id.tv_shoping_cart_count, "field 'tv_shoping_cart_count'");
    return unbinder;
  }

  protected ShopMainActivityUnbinder<T> createUnbinder(T target) {
    return new ShopMainActivityUnbinder<>(target);
  }

  protected static class ShopMainActivityUnbinder<T extends com.dalletro.store.activity.ShopMainActivity> implements Unbinder {
    private T target;

    View shopHomeView;

    View classificationView;

    View cartView;

    View userView;

    protected ShopMainActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the marker that unbinding is done: it is nulled after clearing, so a
      // repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tv_tab_home = null;
      target.tv_tab_category = null;
      target.tv_tab_cart = null;
      target.tv_tab_my = null;
      target.shopHomeIv = null;
      // Detaching the listeners stops these views from calling onClick on an activity whose view
      // fields have been nulled.
      shopHomeView.setOnClickListener(null);
      target.shopHomeLlyt = null;
      target.classificationIv = null;
      classificationView.setOnClickListener(null);
      target.classificationLlyt = null;
      target.cartIv = null;
      cartView.setOnClickListener(null);
      target.cartLlyt = null;
      target.userIv = null;
      userView.setOnClickListener(null);
      target.userLlyt = null;
      target.tv_shoping_cart_count = null;
    }
  }
}
