/*
 * Looks up every view of PublishHomeSellActivity's layout, casts it into the matching activity
 * field, and attaches click forwarding to the eleven tappable views. bind records each clickable
 * view in the ViewUnbinder it returns, so unbind can later detach those listeners and null every
 * field that bind set. findRequiredView fails when an id is absent, so the layout must contain
 * every listed id. unbind may run only once for each bind; a second call throws.
 */
package com.dalletro.financial.activity;

import com.dalletro.common.widget.MyGridView;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * Implements ButterKnife's ViewBinder for PublishHomeSellActivity; the type parameter T lets the
 * same binder fill the activity's fields for any subtype.
 */
public class PublishHomeSellActivity$$ViewBinder<T extends PublishHomeSellActivity> implements ViewBinder<T> {
  /**
   * Binds in layout order, one view at a time. The local view variable is reused only for views
   * that also get a listener, because those must be remembered in the unbinder; plain fields are
   * looked up and cast inline. Every click handler forwards to target.onClick, which branches on
   * the view id, so all eleven clickable views share one method.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be stored in its viewN slot as soon as
    // it is found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only names the field and method in the error raised when the id is
    // missing from the layout; it has no effect when the view exists.
    view = finder.findRequiredView(source, R.id.publish_home_sell_me, "field 'publishHomeSellMe' and method 'onClick'");
    // castView converts the found View to the field's declared type, so a layout view of the wrong
    // type fails here rather than on first use.
    target.publishHomeSellMe = finder.castView(view, R.id.publish_home_sell_me, "field 'publishHomeSellMe'");
    // Kept so unbindFields can remove this listener; the field on target is nulled separately.
    unbinder.view1 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // post has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view; onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_sell_seller, "field 'publishHomeSellSeller' and method 'onClick'");
    target.publishHomeSellSeller = finder.castView(view, R.id.publish_home_sell_seller, "field 'publishHomeSellSeller'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are only found and cast, so the unbinder stores nothing for them.
    target.publishHomeSellHomename = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_homename, "field 'publishHomeSellHomename'"), R.id.publish_home_sell_homename, "field 'publishHomeSellHomename'");
    target.publishHomeSellShi = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_shi, "field 'publishHomeSellShi'"), R.id.publish_home_sell_shi, "field 'publishHomeSellShi'");
    target.publishHomeSellTing = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_ting, "field 'publishHomeSellTing'"), R.id.publish_home_sell_ting, "field 'publishHomeSellTing'");
    target.publishHomeSellWei = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_wei, "field 'publishHomeSellWei'"), R.id.publish_home_sell_wei, "field 'publishHomeSellWei'");
    view = finder.findRequiredView(source, R.id.publish_home_sell_chaoxiang, "field 'publishHomeSellChaoxiang' and method 'onClick'");
    target.publishHomeSellChaoxiang = finder.castView(view, R.id.publish_home_sell_chaoxiang, "field 'publishHomeSellChaoxiang'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_sell_typezhuangxiu, "field 'publishHomeSellTypezhuangxiu' and method 'onClick'");
    target.publishHomeSellTypezhuangxiu = finder.castView(view, R.id.publish_home_sell_typezhuangxiu, "field 'publishHomeSellTypezhuangxiu'");
    unbinder.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_sell_typezhuzhai, "field 'publishHomeSellTypezhuzhai' and method 'onClick'");
    target.publishHomeSellTypezhuzhai = finder.castView(view, R.id.publish_home_sell_typezhuzhai, "field 'publishHomeSellTypezhuzhai'");
    unbinder.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomeSellSq = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_sq, "field 'publishHomeSellSq'"), R.id.publish_home_sell_sq, "field 'publishHomeSellSq'");
    target.publishHomeSellFloor = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_floor, "field 'publishHomeSellFloor'"), R.id.publish_home_sell_floor, "field 'publishHomeSellFloor'");
    // publishHomeSellSheshirec and publishHomeSellGv are cast to MyGridView, the type their
    // activity fields declare.
    target.publishHomeSellSheshirec = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_sheshirec, "field 'publishHomeSellSheshirec'"), R.id.publish_home_sell_sheshirec, "field 'publishHomeSellSheshirec'");
    target.publishHomeSellGv = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_gv, "field 'publishHomeSellGv'"), R.id.publish_home_sell_gv, "field 'publishHomeSellGv'");
    target.publishHomeSellAbout = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_about, "field 'publishHomeSellAbout'"), R.id.publish_home_sell_about, "field 'publishHomeSellAbout'");
    // publishHomeLeaseSc is the first-page container, which the activity hides and shows to switch
    // pages.
    target.publishHomeLeaseSc = finder.castView(finder.findRequiredView(source, R.id.publish_home_lease_sc, "field 'publishHomeLeaseSc'"), R.id.publish_home_lease_sc, "field 'publishHomeLeaseSc'");
    target.publishHomeName = finder.castView(finder.findRequiredView(source, R.id.publish_home_name, "field 'publishHomeName'"), R.id.publish_home_name, "field 'publishHomeName'");
    view = finder.findRequiredView(source, R.id.publish_home_man, "field 'publishHomeMan' and method 'onClick'");
    target.publishHomeMan = finder.castView(view, R.id.publish_home_man, "field 'publishHomeMan'");
    unbinder.view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_home_woman, "field 'publishHomeWoman' and method 'onClick'");
    target.publishHomeWoman = finder.castView(view, R.id.publish_home_woman, "field 'publishHomeWoman'");
    unbinder.view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomePhonenumber = finder.castView(finder.findRequiredView(source, R.id.publish_home_phonenumber, "field 'publishHomePhonenumber'"), R.id.publish_home_phonenumber, "field 'publishHomePhonenumber'");
    target.publishHomeCode = finder.castView(finder.findRequiredView(source, R.id.publish_home_code, "field 'publishHomeCode'"), R.id.publish_home_code, "field 'publishHomeCode'");
    view = finder.findRequiredView(source, R.id.publish_home_getcode, "field 'publishHomeGetcode' and method 'onClick'");
    target.publishHomeGetcode = finder.castView(view, R.id.publish_home_getcode, "field 'publishHomeGetcode'");
    unbinder.view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomeInculdelayout = finder.castView(finder.findRequiredView(source, R.id.publish_home_inculdelayout, "field 'publishHomeInculdelayout'"), R.id.publish_home_inculdelayout, "field 'publishHomeInculdelayout'");
    // publichsLeaseIncludeLayout is the second-page container, shown in place of
    // publishHomeLeaseSc.
    target.publichsLeaseIncludeLayout = finder.castView(finder.findRequiredView(source, R.id.publichs_lease_include_layout, "field 'publichsLeaseIncludeLayout'"), R.id.publichs_lease_include_layout, "field 'publichsLeaseIncludeLayout'");
    target.activityPublishHomeLease = finder.castView(finder.findRequiredView(source, R.id.activity_publish_home_lease, "field 'activityPublishHomeLease'"), R.id.activity_publish_home_lease, "field 'activityPublishHomeLease'");
    target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    // publishHomeSellNext both advances the page and submits; onClick reads its text to tell which
    // page is active.
    view = finder.findRequiredView(source, R.id.publish_home_sell_next, "field 'publishHomeSellNext' and method 'onClick'");
    target.publishHomeSellNext = finder.castView(view, R.id.publish_home_sell_next, "field 'publishHomeSellNext'");
    unbinder.view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomeSellArea = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_area, "field 'publishHomeSellArea'"), R.id.publish_home_sell_area, "field 'publishHomeSellArea'");
    target.publishHomeSellPrice = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_price, "field 'publishHomeSellPrice'"), R.id.publish_home_sell_price, "field 'publishHomeSellPrice'");
    target.publishHomeSellFloorTotal = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_floor_total, "field 'publishHomeSellFloorTotal'"), R.id.publish_home_sell_floor_total, "field 'publishHomeSellFloorTotal'");
    target.publishHomeCodeLv = finder.castView(finder.findRequiredView(source, R.id.publish_home_code_lv, "field 'publishHomeCodeLv'"), R.id.publish_home_code_lv, "field 'publishHomeCodeLv'");
    // publishHomeComplete is a second submit path in onClick, with its own validation.
    view = finder.findRequiredView(source, R.id.publish_home_complete, "field 'publishHomeComplete' and method 'onClick'");
    target.publishHomeComplete = finder.castView(view, R.id.publish_home_complete, "field 'publishHomeComplete'");
    unbinder.view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomeSellDanyuannumber = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_danyuannumber, "field 'publishHomeSellDanyuannumber'"), R.id.publish_home_sell_danyuannumber, "field 'publishHomeSellDanyuannumber'");
    view = finder.findRequiredView(source, R.id.publish_home_sell_choise, "field 'publishHomeSellChoise' and method 'onClick'");
    target.publishHomeSellChoise = finder.castView(view, R.id.publish_home_sell_choise, "field 'publishHomeSellChoise'");
    unbinder.view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishHomeSexLv = finder.castView(finder.findRequiredView(source, R.id.publish_home_sex_lv, "field 'publishHomeSexLv'"), R.id.publish_home_sex_lv, "field 'publishHomeSexLv'");
    target.publishHomeSellMenpainumber = finder.castView(finder.findRequiredView(source, R.id.publish_home_sell_menpainumber, "field 'publishHomeSellMenpainumber'"), R.id.publish_home_sell_menpainumber, "field 'publishHomeSellMenpainumber'");
    // The returned unbinder holds the target until unbind is called.
    return unbinder;
  }

  /**
   * Overridable factory: bind always gets its unbinder here, so a subclass can return a
   * ViewUnbinder subtype that clears extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder(target);
  }

  /**
   * Holds the clickable views and the target between bind and unbind; being static, it keeps no
   * reference to the binder instance.
   */
  protected static class ViewUnbinder<T extends PublishHomeSellActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private T target;


    /**
     * view1 to view11 keep the clickable views in the order bind found them, from
     * publishHomeSellMe to publishHomeSellChoise, so their listeners can still be removed after
     * the target fields are nulled.
     */
    View view1;

    View view2;

    View view3;

    View view4;

    View view5;

    View view6;

    View view7;

    View view8;

    View view9;

    View view10;

    View view11;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * For each clickable view, the listener is removed through the stored viewN before the field
     * is nulled. Nulling the field alone would leave the anonymous listener on the view, still
     * holding target.
     */
    protected void unbindFields(T target) {
        view1.setOnClickListener(null);
        target.publishHomeSellMe = null;

        view2.setOnClickListener(null);
        target.publishHomeSellSeller = null;

      target.publishHomeSellHomename = null;
      target.publishHomeSellShi = null;
      target.publishHomeSellTing = null;
      target.publishHomeSellWei = null;

        view3.setOnClickListener(null);
        target.publishHomeSellChaoxiang = null;

        view4.setOnClickListener(null);
        target.publishHomeSellTypezhuangxiu = null;

        view5.setOnClickListener(null);
        target.publishHomeSellTypezhuzhai = null;

      target.publishHomeSellSq = null;
      target.publishHomeSellFloor = null;
      target.publishHomeSellSheshirec = null;
      target.publishHomeSellGv = null;
      target.publishHomeSellAbout = null;
      target.publishHomeLeaseSc = null;
      target.publishHomeName = null;

        view6.setOnClickListener(null);
        target.publishHomeMan = null;

        view7.setOnClickListener(null);
        target.publishHomeWoman = null;

      target.publishHomePhonenumber = null;
      target.publishHomeCode = null;

        view8.setOnClickListener(null);
        target.publishHomeGetcode = null;

      target.publishHomeInculdelayout = null;
      target.publichsLeaseIncludeLayout = null;
      target.activityPublishHomeLease = null;
      target.textView = null;

        view9.setOnClickListener(null);
        target.publishHomeSellNext = null;

      target.publishHomeSellArea = null;
      target.publishHomeSellPrice = null;
      target.publishHomeSellFloorTotal = null;
      target.publishHomeCodeLv = null;

        view10.setOnClickListener(null);
        target.publishHomeComplete = null;

      target.publishHomeSellDanyuannumber = null;

        view11.setOnClickListener(null);
        target.publishHomeSellChoise = null;

      target.publishHomeSexLv = null;
      target.publishHomeSellMenpainumber = null;
    }

    /**
     * final so subclasses change only unbindFields; the guard makes a second call throw
     * IllegalStateException instead of passing a null target to unbindFields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Dropping the reference lets the activity be collected even if the unbinder outlives it,
      // and arms the guard above.
      target = null;
    }
  }
}
