/*
 * Binds PublishHomeLeaseActivity's view fields and click handlers to the views of its inflated
 * layout, and returns an Unbinder that undoes both. bind looks up each required view by its R.id,
 * casts it to the type of the matching activity field and assigns it. Every clickable view gets a
 * DebouncingOnClickListener that forwards to the single target.onClick, so that method must branch
 * on the view id. The unbinder keeps each clickable view so releaseViews can detach its listener
 * later, including the two views that have no activity field. unbind works once; a second call
 * throws.
 */
package com.dalletro.financial.activity;

import com.dalletro.common.widget.MyGridView;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * T may be any subclass of the activity; the activity fields it writes are package-private, which
 * is why this class sits in the same package.
 */
public class PublishHomeLeaseActivity$$ViewBinder<T extends PublishHomeLeaseActivity> implements ViewBinder<T> {
  /**
   * Bindings run in a fixed order, and each lookup throws as soon as one required view is missing,
   * so a layout lacking any of these ids fails the whole bind with no partial Unbinder returned.
   * source is the object the finder searches, normally the activity's own window.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    PublishHomeLeaseUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is not used for the lookup; it only names the field and method in the
    // error raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.publish_home_lease_typecheck, "field 'publishHomeLeaseTypecheck' and method 'onClick'");
    target.publishHomeLeaseTypecheck = finder.castView(view, R.id.publish_home_lease_typecheck, "field 'publishHomeLeaseTypecheck'");
    // The same view is stored on the unbinder as well as on the activity, because the activity
    // field is nulled during unbind and the listener still has to be removed.
    unbinder.typeCheckView = view;
    // DebouncingOnClickListener suppresses a second click that arrives while one is already being
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_lease_me, "field 'publishHomeLeaseMe' and method 'onClick'");
    target.publishHomeLeaseMe = finder.castView(view, R.id.publish_home_lease_me, "field 'publishHomeLeaseMe'");
    unbinder.meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_lease_seller, "field 'publishHomeLeaseSeller' and method 'onClick'");
    target.publishHomeLeaseSeller = finder.castView(view, R.id.publish_home_lease_seller, "field 'publishHomeLeaseSeller'");
    unbinder.sellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handler are found and cast in one expression and
    // are never stored on the unbinder.
    target.publishHomeLeaseHomename = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_homename, "field 'publishHomeLeaseHomename'"), R.id.publish_home_lease_homename, "field 'publishHomeLeaseHomename'");
    target.publishHomeLeaseShi = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_shi, "field 'publishHomeLeaseShi'"), R.id.publish_home_lease_shi, "field 'publishHomeLeaseShi'");
    target.publishHomeLeaseTing = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_ting, "field 'publishHomeLeaseTing'"), R.id.publish_home_lease_ting, "field 'publishHomeLeaseTing'");
    target.publishHomeLeaseWei = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_wei, "field 'publishHomeLeaseWei'"), R.id.publish_home_lease_wei, "field 'publishHomeLeaseWei'");
    target.publishHomeLeaseSq = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_sq, "field 'publishHomeLeaseSq'"), R.id.publish_home_lease_sq, "field 'publishHomeLeaseSq'");
    target.publishHomeLeaseFloor = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_floor, "field 'publishHomeLeaseFloor'"), R.id.publish_home_lease_floor, "field 'publishHomeLeaseFloor'");
    view = finder.findRequiredView(source, R.id.publish_home_lease_chaoxiang, "field 'publishHomeLeaseChaoxiang' and method 'onClick'");
    target.publishHomeLeaseChaoxiang = finder.castView(view, R.id.publish_home_lease_chaoxiang, "field 'publishHomeLeaseChaoxiang'");
    unbinder.chaoxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_lease_typezhuangxiu, "field 'publishHomeLeaseTypezhuangxiu' and method 'onClick'");
    target.publishHomeLeaseTypezhuangxiu = finder.castView(view, R.id.publish_home_lease_typezhuangxiu, "field 'publishHomeLeaseTypezhuangxiu'");
    unbinder.zhuangxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_lease_typezhuzhai, "field 'publishHomeLeaseTypezhuzhai' and method 'onClick'");
    target.publishHomeLeaseTypezhuzhai = finder.castView(view, R.id.publish_home_lease_typezhuzhai, "field 'publishHomeLeaseTypezhuzhai'");
    unbinder.zhuzhaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomeLeasePrice = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_price, "field 'publishHomeLeasePrice'"), R.id.publish_home_lease_price, "field 'publishHomeLeasePrice'");
    view = finder.findRequiredView(source, R.id.publish_home_lease_paytype, "field 'publishHomeLeasePaytype' and method 'onClick'");
    target.publishHomeLeasePaytype = finder.castView(view, R.id.publish_home_lease_paytype, "field 'publishHomeLeasePaytype'");
    unbinder.payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomeLeaseSheshirec = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_sheshirec, "field 'publishHomeLeaseSheshirec'"), R.id.publish_home_lease_sheshirec, "field 'publishHomeLeaseSheshirec'");
    target.publishHomeLeaseAbout = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_about, "field 'publishHomeLeaseAbout'"), R.id.publish_home_lease_about, "field 'publishHomeLeaseAbout'");
    target.publishHomeLeaseSc = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_sc, "field 'publishHomeLeaseSc'"), R.id.publish_home_lease_sc, "field 'publishHomeLeaseSc'");
    target.publishHomeName = finder.castView(finder.findRequiredView(source, R.id.publish_home_name, "field 'publishHomeName'"), R.id.publish_home_name, "field 'publishHomeName'");
    view = finder.findRequiredView(source, R.id.publish_home_man, "field 'publishHomeMan' and method 'onClick'");
    target.publishHomeMan = finder.castView(view, R.id.publish_home_man, "field 'publishHomeMan'");
    unbinder.manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_woman, "field 'publishHomeWoman' and method 'onClick'");
    target.publishHomeWoman = finder.castView(view, R.id.publish_home_woman, "field 'publishHomeWoman'");
    unbinder.womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomePhonenumber = finder.castView(finder.findRequiredView(source, R.id.publish_home_phonenumber, "field 'publishHomePhonenumber'"), R.id.publish_home_phonenumber, "field 'publishHomePhonenumber'");
    target.publishHomeCode = finder.castView(finder.findRequiredView(source, R.id.publish_home_code, "field 'publishHomeCode'"), R.id.publish_home_code, "field 'publishHomeCode'");
    view = finder.findRequiredView(source, R.id.publish_home_getcode, "field 'publishHomeGetcode' and method 'onClick'");
    target.publishHomeGetcode = finder.castView(view, R.id.publish_home_getcode, "field 'publishHomeGetcode'");
    unbinder.getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two LinearLayouts and a MyGridView are bound here; the activity toggles the include layout's
    // visibility to switch between its form steps.
    target.publishHomeInculdelayout = finder.castView(finder.findRequiredView(source, R.id.publish_home_inculdelayout, "field 'publishHomeInculdelayout'"), R.id.publish_home_inculdelayout, "field 'publishHomeInculdelayout'");
    target.publishHomeLeaseGv = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_gv, "field 'publishHomeLeaseGv'"), R.id.publish_home_lease_gv, "field 'publishHomeLeaseGv'");
    target.publichsLeaseIncludeLayout = finder.castView(finder.findRequiredView(source, R.id.publichs_lease_include_layout, "field 'publichsLeaseIncludeLayout'"), R.id.publichs_lease_include_layout, "field 'publichsLeaseIncludeLayout'");
    view = finder.findRequiredView(source, R.id.publish_home_lease_next, "field 'publishHomeLeaseNext' and method 'onClick'");
    target.publishHomeLeaseNext = finder.castView(view, R.id.publish_home_lease_next, "field 'publishHomeLeaseNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomeSellArea = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_area, "field 'publishHomeSellArea'"), R.id.publish_home_sell_area, "field 'publishHomeSellArea'");
    target.publishHomeLeaseFloorTotal = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_floor_total, "field 'publishHomeLeaseFloorTotal'"), R.id.publish_home_lease_floor_total, "field 'publishHomeLeaseFloorTotal'");
    target.publishHomeCodeLv = finder.castView(finder.findRequiredView(source, R.id.publish_home_code_lv, "field 'publishHomeCodeLv'"), R.id.publish_home_code_lv, "field 'publishHomeCodeLv'");
    target.publishHomeSexLv = finder.castView(finder.findRequiredView(source, R.id.publish_home_sex_lv, "field 'publishHomeSexLv'"), R.id.publish_home_sex_lv, "field 'publishHomeSexLv'");
    // publish_home_complete and publish_home_sell_choise have a click handler but no activity
    // field, so the unbinder reference is the only handle kept for them.
    view = finder.findRequiredView(source, R.id.publish_home_complete, "method 'onClick'");
    unbinder.completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_sell_choise, "method 'onClick'");
    unbinder.sellChoiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller has to keep this Unbinder and call unbind once the views are torn down; nothing
    // else clears these listeners.
    return unbinder;
  }

  /**
   * Subclass binders can override this hook to return their own unbinder subtype, while the
   * binding steps above stay shared.
   */
  protected PublishHomeLeaseUnbinder<T> createUnbinder(T target) {
    return new PublishHomeLeaseUnbinder<T>(target);
  }

  /**
   * Holds the bound target and every view that received a click listener, so one unbind call can
   * reverse the work of bind.
   */
  protected static class PublishHomeLeaseUnbinder<T extends PublishHomeLeaseActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already released.
     */
    private T target;

    /**
     * These fields are filled only by bind in the same outer class and are read only by
     * releaseViews, which detaches their listeners.
     */
    View typeCheckView;

    View meView;

    View sellerView;

    View chaoxiangView;

    View zhuangxiuView;

    View zhuzhaiView;

    View payTypeView;

    View manView;

    View womanView;

    View getCodeView;

    View nextView;

    View completeView;

    View sellChoiseView;

    protected PublishHomeLeaseUnbinder(T target) {
      this.target = target;
    }

    /**
     * Takes the target as a parameter rather than reading the field, so unbind can still pass it
     * in while it is clearing this.target. Each listener is removed before the matching activity
     * field is nulled, and every field assigned in bind is reset.
     */
    protected void releaseViews(T target) {
      typeCheckView.setOnClickListener(null);
      target.publishHomeLeaseTypecheck = null;
      meView.setOnClickListener(null);
      target.publishHomeLeaseMe = null;
      sellerView.setOnClickListener(null);
      target.publishHomeLeaseSeller = null;
      target.publishHomeLeaseHomename = null;
      target.publishHomeLeaseShi = null;
      target.publishHomeLeaseTing = null;
      target.publishHomeLeaseWei = null;
      target.publishHomeLeaseSq = null;
      target.publishHomeLeaseFloor = null;
      chaoxiangView.setOnClickListener(null);
      target.publishHomeLeaseChaoxiang = null;
      zhuangxiuView.setOnClickListener(null);
      target.publishHomeLeaseTypezhuangxiu = null;
      zhuzhaiView.setOnClickListener(null);
      target.publishHomeLeaseTypezhuzhai = null;
      target.publishHomeLeasePrice = null;
      payTypeView.setOnClickListener(null);
      target.publishHomeLeasePaytype = null;
      target.publishHomeLeaseSheshirec = null;
      target.publishHomeLeaseAbout = null;
      target.publishHomeLeaseSc = null;
      target.publishHomeName = null;
      manView.setOnClickListener(null);
      target.publishHomeMan = null;
      womanView.setOnClickListener(null);
      target.publishHomeWoman = null;
      target.publishHomePhonenumber = null;
      target.publishHomeCode = null;
      getCodeView.setOnClickListener(null);
      target.publishHomeGetcode = null;
      target.publishHomeInculdelayout = null;
      target.publishHomeLeaseGv = null;
      target.publichsLeaseIncludeLayout = null;
      nextView.setOnClickListener(null);
      target.publishHomeLeaseNext = null;
      target.publishHomeSellArea = null;
      target.publishHomeLeaseFloorTotal = null;
      target.publishHomeCodeLv = null;
      target.publishHomeSexLv = null;
      // These last two views have no activity field to clear, so only their listeners are removed.
      completeView.setOnClickListener(null);
      sellChoiseView.setOnClickListener(null);
    }

    /**
     * Declared final so subclasses change what is released by overriding releaseViews, not the
     * once-only check in this method.
     */
    @Override public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, rather than running releaseViews
      // over fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared only after releaseViews returns, so the release step still sees the target it has
      // to reset.
      this.target = null;
    }
  }
}
