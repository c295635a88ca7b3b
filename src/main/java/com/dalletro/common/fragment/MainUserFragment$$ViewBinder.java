/*
 * Binds the views of MainUserFragment's layout to its fields, routes clicks on sixteen of them to
 * the fragment's single onViewClicked handler, and returns an Unbinder that undoes both. bind
 * looks up each id through the Finder and casts it into the matching field. For each clickable
 * view it also keeps the view in a FragmentUnbinder and attaches a debouncing listener. A later
 * unbind on that object clears the listeners and nulls the fragment's fields; it may be called
 * only once per bind, and the fragment must not touch the bound fields afterwards.
 */
package com.dalletro.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MainUserFragment$$ViewBinder<T extends MainUserFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so every clickable view can be recorded on it as its listener is attached.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The same local is reused for every id. castView checks the found view against the field's
    // declared type (here ImageView) and fails with the field description if they do not match.
    view = finder.findRequiredView(source, R.id.user_ivHeadPic, "field 'userIvHeadPic' and method 'onViewClicked'");
    target.userIvHeadPic = finder.castView(view, R.id.user_ivHeadPic, "field 'userIvHeadPic'");
    // Kept on the unbinder so the listener can later be removed from the exact view that received
    // it, without going through the fragment's field.
    unbinder.headPicView = view;
    // Every listener forwards to the one onViewClicked method, which dispatches on the view id.
    // ButterKnife's debouncing base class drops a repeat click that arrives before it re-enables
    // itself, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.user_tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = finder.castView(view, R.id.user_tvUserName, "field 'tvUserName'");
    unbinder.userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The balance text is bound as a field only: it gets no click listener and so is not recorded
    // on the unbinder.
    view = finder.findRequiredView(source, R.id.user_tvMyMoney, "field 'userTvMyMoney'");
    target.userTvMyMoney = finder.castView(view, R.id.user_tvMyMoney, "field 'userTvMyMoney'");
    view = finder.findRequiredView(source, R.id.user_tvshopInto, "field 'userTvshopInto' and method 'onViewClicked'");
    target.userTvshopInto = finder.castView(view, R.id.user_tvshopInto, "field 'userTvshopInto'");
    unbinder.shopIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relaLayout_masterUrl, "field 'relaLayoutMasterUrl' and method 'onViewClicked'");
    target.relaLayoutMasterUrl = finder.castView(view, R.id.relaLayout_masterUrl, "field 'relaLayoutMasterUrl'");
    unbinder.masterUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relaLayout_myMsg, "field 'relaLayoutMyMsg' and method 'onViewClicked'");
    target.relaLayoutMyMsg = finder.castView(view, R.id.relaLayout_myMsg, "field 'relaLayoutMyMsg'");
    unbinder.myMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relaLayout_myPublish, "field 'relaLayoutMyPublish' and method 'onViewClicked'");
    target.relaLayoutMyPublish = finder.castView(view, R.id.relaLayout_myPublish, "field 'relaLayoutMyPublish'");
    unbinder.myPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relaLayout_myLeaveWord, "field 'relaLayoutMyLeaveWord' and method 'onViewClicked'");
    target.relaLayoutMyLeaveWord = finder.castView(view, R.id.relaLayout_myLeaveWord, "field 'relaLayoutMyLeaveWord'");
    unbinder.myLeaveWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relaLayout_myLike, "field 'relaLayoutMyLike' and method 'onViewClicked'");
    target.relaLayoutMyLike = finder.castView(view, R.id.relaLayout_myLike, "field 'relaLayoutMyLike'");
    unbinder.myLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relaLayoutsetting, "field 'relaLayoutsetting' and method 'onViewClicked'");
    target.relaLayoutsetting = finder.castView(view, R.id.relaLayoutsetting, "field 'relaLayoutsetting'");
    unbinder.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relaLayout_postBarManager, "field 'relaLayoutPostBarManager' and method 'onViewClicked'");
    target.relaLayoutPostBarManager = finder.castView(view, R.id.relaLayout_postBarManager, "field 'relaLayoutPostBarManager'");
    unbinder.postBarManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relaLayout_service, "field 'll_service' and method 'onViewClicked'");
    target.ll_service = finder.castView(view, R.id.relaLayout_service, "field 'll_service'");
    unbinder.serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_cart, "field 'tv_my_cart' and method 'onViewClicked'");
    target.tv_my_cart = finder.castView(view, R.id.tv_my_cart, "field 'tv_my_cart'");
    unbinder.myCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_order, "field 'tv_my_order' and method 'onViewClicked'");
    target.tv_my_order = finder.castView(view, R.id.tv_my_order, "field 'tv_my_order'");
    unbinder.myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_wallet, "field 'tvMyWallet' and method 'onViewClicked'");
    target.tvMyWallet = finder.castView(view, R.id.tv_my_wallet, "field 'tvMyWallet'");
    unbinder.myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only, like the balance view; the fragment shows or hides it from the cached cart
    // count.
    view = finder.findRequiredView(source, R.id.tv_shoping_cart_count, "field 'tv_shoping_cart_count'");
    target.tv_shoping_cart_count = finder.castView(view, R.id.tv_shoping_cart_count, "field 'tv_shoping_cart_count'");
    view = finder.findRequiredView(source, R.id.user_tvToLogin, "field 'userTvToLogin' and method 'onViewClicked'");
    target.userTvToLogin = finder.castView(view, R.id.user_tvToLogin, "field 'userTvToLogin'");
    unbinder.toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logged-in panel is field-only too; the fragment toggles its visibility against the login
    // prompt.
    view = finder.findRequiredView(source, R.id.user_reLayoutLogined, "field 'userReLayoutLogined'");
    target.userReLayoutLogined = finder.castView(view, R.id.user_reLayoutLogined, "field 'userReLayoutLogined'");
    // This id is bound for its click only: no fragment field receives it, so releaseViews has no
    // fragment field to null for it.
    view = finder.findRequiredView(source, R.id.tv_my_community, "method 'onViewClicked'");
    unbinder.myCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The caller must hold this object and call unbind when the views go away.
    return unbinder;
  }

  /**
   * Returns a fresh unbinder holding the target, so each bind call gets its own and cannot clear
   * bindings made by another call. Being protected and overridable, it lets a subclass binder
   * supply its own unbinder type.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Remembers the bound fragment plus every view that received a click listener. target doubles as
   * the bound flag: it is non-null from construction until the first unbind.
   */
  protected static class FragmentUnbinder<T extends MainUserFragment> implements Unbinder {
    private T target;

    /**
     * Package-private slots that bind fills as it finds each view. All sixteen are set before bind
     * returns, because findRequiredView fails rather than returning null.
     */
    View headPicView;
    View userNameView;
    View shopIntoView;
    View masterUrlView;
    View myMsgView;
    View myPublishView;
    View myLeaveWordView;
    View myLikeView;
    View settingView;
    View postBarManagerView;
    View serviceView;
    View myCartView;
    View myOrderView;
    View myWalletView;
    View toLoginView;
    View myCommunityView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Undoes bind for every id: listeners come off the stored views and the fragment's fields are
     * set to null, so the fragment no longer refers to the old view tree. The slots are used
     * without null checks because a completed bind has set them all.
     */
    protected void releaseViews(T target) {
      headPicView.setOnClickListener(null);
      target.userIvHeadPic = null;
      userNameView.setOnClickListener(null);
      target.tvUserName = null;
      // The three field-only views have no listener to clear, so only their fields are nulled.
      target.userTvMyMoney = null;
      shopIntoView.setOnClickListener(null);
      target.userTvshopInto = null;
      masterUrlView.setOnClickListener(null);
      target.relaLayoutMasterUrl = null;
      myMsgView.setOnClickListener(null);
      target.relaLayoutMyMsg = null;
      myPublishView.setOnClickListener(null);
      target.relaLayoutMyPublish = null;
      myLeaveWordView.setOnClickListener(null);
      target.relaLayoutMyLeaveWord = null;
      myLikeView.setOnClickListener(null);
      target.relaLayoutMyLike = null;
      settingView.setOnClickListener(null);
      target.relaLayoutsetting = null;
      postBarManagerView.setOnClickListener(null);
      target.relaLayoutPostBarManager = null;
      serviceView.setOnClickListener(null);
      target.ll_service = null;
      myCartView.setOnClickListener(null);
      target.tv_my_cart = null;
      myOrderView.setOnClickListener(null);
      target.tv_my_order = null;
      myWalletView.setOnClickListener(null);
      target.tvMyWallet = null;
      target.tv_shoping_cart_count = null;
      toLoginView.setOnClickListener(null);
      target.userTvToLogin = null;
      target.userReLayoutLogined = null;
      // The community view only has its listener removed, since no fragment field was bound to it.
      myCommunityView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
      // A second call throws instead of silently repeating. The fragment guards only against a
      // null unbinder, so it must call this at most once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared after the views are released; this both marks the unbinder as spent and drops its
      // reference to the fragment.
      target = null;
    }
  }
}
