/*
 * Connects a MyInfoModifyActivity to views in its inflated layout. bind looks up each required
 * view by id, casts it to the field's declared type and stores it on the activity. For the
 * tappable rows it also attaches a debouncing click listener that forwards to the activity's
 * single onClick(View), and remembers that view on an ActivityUnbinder, which bind returns. A
 * later unbind call on that object removes those listeners, nulls the bound fields and drops its
 * reference to the activity, so it can succeed only once. The activity's view fields hold nothing
 * from the layout until bind has run.
 */
package com.dalletro.community.activity.mate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * Bound to T extends MyInfoModifyActivity, so a subclass of the activity can reuse these bindings,
 * provided it declares no differently typed fields under the same names.
 */
public class MyInfoModifyActivity$$ViewBinder<T extends MyInfoModifyActivity> implements ViewBinder<T> {

  /**
   * Runs top to bottom with no rollback. If any lookup or cast throws partway, the fields and
   * listeners set before that point stay in place and no Unbinder is returned, so nothing can undo
   * them through this object. finder decides how views are located inside source. The quoted third
   * argument of each call only labels the field or method in the exception message when that id is
   * missing or has the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any view is looked up, so each clickable view can be recorded
    // on it as soon as its listener is attached. Going through createUnbinder lets a subclass
    // supply its own ActivityUnbinder.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Scratch slot reused by each tappable row: it holds the found view long enough to cast it
    // into the field, save it on the unbinder and attach a listener. A plain field binding skips
    // it and nests the lookup inside castView.
    View view;
    // The ids come from com.dalletro.common.R, so the inflated layout must contain every one of
    // them, each with the type its field declares.
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    // Plain binding: findRequiredView throws when the id is absent, and castView throws when the
    // view's runtime class does not fit the field's type. Either failure stops the rest of bind.
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    // The field is saveTv but the id is title_preservation_tv. Renaming either side means keeping
    // this pairing and its matching null assignment in unbindFields in step.
    target.saveTv = finder.castView(finder.findRequiredView(source, R.id.title_preservation_tv, "field 'saveTv'"), R.id.title_preservation_tv, "field 'saveTv'");
    target.myPortrait = finder.castView(finder.findRequiredView(source, R.id.personal_details_head_portrait, "field 'myPortrait'"), R.id.personal_details_head_portrait, "field 'myPortrait'");
    target.headPortrait = finder.castView(finder.findRequiredView(source, R.id.head_portrait_iv, "field 'headPortrait'"), R.id.head_portrait_iv, "field 'headPortrait'");
    target.monthlyIncome = finder.castView(finder.findRequiredView(source, R.id.personal_details_monthly_income, "field 'monthlyIncome'"), R.id.personal_details_monthly_income, "field 'monthlyIncome'");
    target.monthlyEdit = finder.castView(finder.findRequiredView(source, R.id.status_monthly_income, "field 'monthlyEdit'"), R.id.status_monthly_income, "field 'monthlyEdit'");
    target.maritalStatus = finder.castView(finder.findRequiredView(source, R.id.personal_details_marital_status, "field 'maritalStatus'"), R.id.personal_details_marital_status, "field 'maritalStatus'");
    target.maritalEdit = finder.castView(finder.findRequiredView(source, R.id.status_marital_status, "field 'maritalEdit'"), R.id.status_marital_status, "field 'maritalEdit'");
    target.educationBGStatus = finder.castView(finder.findRequiredView(source, R.id.personal_details_education_background, "field 'educationBGStatus'"), R.id.personal_details_education_background, "field 'educationBGStatus'");
    target.educationEdit = finder.castView(finder.findRequiredView(source, R.id.status_education_background, "field 'educationEdit'"), R.id.status_education_background, "field 'educationEdit'");
    target.statureStatus = finder.castView(finder.findRequiredView(source, R.id.personal_details_stature, "field 'statureStatus'"), R.id.personal_details_stature, "field 'statureStatus'");
    target.statureEdit = finder.castView(finder.findRequiredView(source, R.id.status_stature, "field 'statureEdit'"), R.id.status_stature, "field 'statureEdit'");
    // First tappable row. Its message text names both the field and the onClick method, because
    // the same lookup also feeds the listener set below.
    view = finder.findRequiredView(source, R.id.personal_details_workarea_status, "field 'personal_details_workarea_status' and method 'onClick'");
    // The uncast view stays in the local so the listener and the unbinder get exactly the object
    // stored in the field.
    target.personal_details_workarea_status = finder.castView(view, R.id.personal_details_workarea_status, "field 'personal_details_workarea_status'");
    // Kept on the unbinder so unbindFields can remove the listener from this same view object,
    // even if the activity has changed or nulled its own field by then.
    unbinder.workAreaStatusView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks: a click that arrives before the
    // previous accepted one has been re-enabled is ignored, and doClick is not called. The
    // anonymous class captures target, so the view holds the activity through this listener until
    // it is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every tappable row forwards to this same onClick. The clicked view v is the only thing
        // that tells the rows apart. For example, a tap on the smoking row passes the view whose
        // getId() is R.id.personal_details_smoking.
        target.onClick(v);
      }
    });
    // The status_ view beside each personal_details_ row is bound without a listener, so only the
    // row itself reacts to taps.
    target.status_workarea_status = finder.castView(finder.findRequiredView(source, R.id.status_workarea_status, "field 'status_workarea_status'"), R.id.status_workarea_status, "field 'status_workarea_status'");
    // Plain fields from here through status_daily_life_system follow the same two-step pattern.
    // Adding one means adding its lookup here and its null assignment in unbindFields.
    target.nameLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_name, "field 'nameLly'"), R.id.personal_details_name, "field 'nameLly'");
    target.nameEdit = finder.castView(finder.findRequiredView(source, R.id.status_name, "field 'nameEdit'"), R.id.status_name, "field 'nameEdit'");
    target.peopleIdLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_id_number, "field 'peopleIdLly'"), R.id.personal_details_id_number, "field 'peopleIdLly'");
    target.idTv = finder.castView(finder.findRequiredView(source, R.id.status_id_number, "field 'idTv'"), R.id.status_id_number, "field 'idTv'");
    target.homeAddressLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_home_address, "field 'homeAddressLly'"), R.id.personal_details_home_address, "field 'homeAddressLly'");
    target.addressTv = finder.castView(finder.findRequiredView(source, R.id.status_home_address, "field 'addressTv'"), R.id.status_home_address, "field 'addressTv'");
    target.soliloquyLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_soliloquy, "field 'soliloquyLly'"), R.id.personal_details_soliloquy, "field 'soliloquyLly'");
    target.solioquyTv = finder.castView(finder.findRequiredView(source, R.id.status_soliloquy, "field 'solioquyTv'"), R.id.status_soliloquy, "field 'solioquyTv'");
    target.nationLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_nation, "field 'nationLly'"), R.id.personal_details_nation, "field 'nationLly'");
    target.nationTv = finder.castView(finder.findRequiredView(source, R.id.status_nation, "field 'nationTv'"), R.id.status_nation, "field 'nationTv'");
    target.hometownLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_hometown, "field 'hometownLly'"), R.id.personal_details_hometown, "field 'hometownLly'");
    target.hometownTv = finder.castView(finder.findRequiredView(source, R.id.status_hometown, "field 'hometownTv'"), R.id.status_hometown, "field 'hometownTv'");
    target.zodiacLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_zodiac, "field 'zodiacLly'"), R.id.personal_details_zodiac, "field 'zodiacLly'");
    target.zodiacTv = finder.castView(finder.findRequiredView(source, R.id.status_zodiac, "field 'zodiacTv'"), R.id.status_zodiac, "field 'zodiacTv'");
    // Field names from this point match their id names exactly, unlike the camel-case fields
    // above.
    target.personal_details_constellation = finder.castView(finder.findRequiredView(source, R.id.personal_details_constellation, "field 'personal_details_constellation'"), R.id.personal_details_constellation, "field 'personal_details_constellation'");
    target.status_constellation = finder.castView(finder.findRequiredView(source, R.id.status_constellation, "field 'status_constellation'"), R.id.status_constellation, "field 'status_constellation'");
    target.personal_details_blood_type = finder.castView(finder.findRequiredView(source, R.id.personal_details_blood_type, "field 'personal_details_blood_type'"), R.id.personal_details_blood_type, "field 'personal_details_blood_type'");
    target.status_blood_type = finder.castView(finder.findRequiredView(source, R.id.status_blood_type, "field 'status_blood_type'"), R.id.status_blood_type, "field 'status_blood_type'");
    target.personal_details_somatotypes = finder.castView(finder.findRequiredView(source, R.id.personal_details_somatotypes, "field 'personal_details_somatotypes'"), R.id.personal_details_somatotypes, "field 'personal_details_somatotypes'");
    target.status_somatotypes = finder.castView(finder.findRequiredView(source, R.id.status_somatotypes, "field 'status_somatotypes'"), R.id.status_somatotypes, "field 'status_somatotypes'");
    target.personal_details_weight = finder.castView(finder.findRequiredView(source, R.id.personal_details_weight, "field 'personal_details_weight'"), R.id.personal_details_weight, "field 'personal_details_weight'");
    target.status_weight = finder.castView(finder.findRequiredView(source, R.id.status_weight, "field 'status_weight'"), R.id.status_weight, "field 'status_weight'");
    target.personal_details_profession = finder.castView(finder.findRequiredView(source, R.id.personal_details_profession, "field 'personal_details_profession'"), R.id.personal_details_profession, "field 'personal_details_profession'");
    target.status_profession = finder.castView(finder.findRequiredView(source, R.id.status_profession, "field 'status_profession'"), R.id.status_profession, "field 'status_profession'");
    target.personal_details_purchase = finder.castView(finder.findRequiredView(source, R.id.personal_details_purchase, "field 'personal_details_purchase'"), R.id.personal_details_purchase, "field 'personal_details_purchase'");
    target.status_purchase = finder.castView(finder.findRequiredView(source, R.id.status_purchase, "field 'status_purchase'"), R.id.status_purchase, "field 'status_purchase'");
    target.personal_details_buy_car = finder.castView(finder.findRequiredView(source, R.id.personal_details_buy_car, "field 'personal_details_buy_car'"), R.id.personal_details_buy_car, "field 'personal_details_buy_car'");
    target.status_buy_car = finder.castView(finder.findRequiredView(source, R.id.status_buy_car, "field 'status_buy_car'"), R.id.status_buy_car, "field 'status_buy_car'");
    target.personal_details_mastering_languages = finder.castView(finder.findRequiredView(source, R.id.personal_details_mastering_languages, "field 'personal_details_mastering_languages'"), R.id.personal_details_mastering_languages, "field 'personal_details_mastering_languages'");
    target.status_mastering_languages = finder.castView(finder.findRequiredView(source, R.id.status_mastering_languages, "field 'status_mastering_languages'"), R.id.status_mastering_languages, "field 'status_mastering_languages'");
    target.personal_details_schooltag = finder.castView(finder.findRequiredView(source, R.id.personal_details_schooltag, "field 'personal_details_schooltag'"), R.id.personal_details_schooltag, "field 'personal_details_schooltag'");
    target.status_schooltag = finder.castView(finder.findRequiredView(source, R.id.status_schooltag, "field 'status_schooltag'"), R.id.status_schooltag, "field 'status_schooltag'");
    target.personal_details_major = finder.castView(finder.findRequiredView(source, R.id.personal_details_major, "field 'personal_details_major'"), R.id.personal_details_major, "field 'personal_details_major'");
    target.status_major = finder.castView(finder.findRequiredView(source, R.id.status_major, "field 'status_major'"), R.id.status_major, "field 'status_major'");
    target.personal_details_faith = finder.castView(finder.findRequiredView(source, R.id.personal_details_faith, "field 'personal_details_faith'"), R.id.personal_details_faith, "field 'personal_details_faith'");
    // Exception to the naming pattern: the field and id are status_details_faith, not
    // status_faith. Renaming means changing both the layout id and the field.
    target.status_details_faith = finder.castView(finder.findRequiredView(source, R.id.status_details_faith, "field 'status_details_faith'"), R.id.status_details_faith, "field 'status_details_faith'");
    target.personal_details_daily_life_system = finder.castView(finder.findRequiredView(source, R.id.personal_details_daily_life_system, "field 'personal_details_daily_life_system'"), R.id.personal_details_daily_life_system, "field 'personal_details_daily_life_system'");
    target.status_daily_life_system = finder.castView(finder.findRequiredView(source, R.id.status_daily_life_system, "field 'status_daily_life_system'"), R.id.status_daily_life_system, "field 'status_daily_life_system'");
    // Second tappable row. It repeats the same five steps: find, cast into the field, record on
    // the unbinder, attach the forwarding listener, then bind the status view next to it.
    view = finder.findRequiredView(source, R.id.personal_details_without_children, "field 'personal_details_without_children' and method 'onClick'");
    target.personal_details_without_children = finder.castView(view, R.id.personal_details_without_children, "field 'personal_details_without_children'");
    unbinder.withoutChildrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_without_children = finder.castView(finder.findRequiredView(source, R.id.status_without_children, "field 'status_without_children'"), R.id.status_without_children, "field 'status_without_children'");
    target.personal_details_appearance = finder.castView(finder.findRequiredView(source, R.id.personal_details_appearance, "field 'personal_details_appearance'"), R.id.personal_details_appearance, "field 'personal_details_appearance'");
    target.status_appearance = finder.castView(finder.findRequiredView(source, R.id.status_appearance, "field 'status_appearance'"), R.id.status_appearance, "field 'status_appearance'");
    // The tappable rows from here to wantBaby come in pairs with their status views. Each one
    // stores its view on a distinct unbinder field, and unbindFields relies on that field to
    // detach the listener.
    view = finder.findRequiredView(source, R.id.personal_details_smoking, "field 'personal_details_smoking' and method 'onClick'");
    target.personal_details_smoking = finder.castView(view, R.id.personal_details_smoking, "field 'personal_details_smoking'");
    unbinder.smokingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_smoking = finder.castView(finder.findRequiredView(source, R.id.status_smoking, "field 'status_smoking'"), R.id.status_smoking, "field 'status_smoking'");
    view = finder.findRequiredView(source, R.id.personal_details_drinking, "field 'personal_details_drinking' and method 'onClick'");
    target.personal_details_drinking = finder.castView(view, R.id.personal_details_drinking, "field 'personal_details_drinking'");
    unbinder.drinkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_drinking = finder.castView(finder.findRequiredView(source, R.id.status_drinking, "field 'status_drinking'"), R.id.status_drinking, "field 'status_drinking'");
    // The unbinder field names are camel-case versions of the id; here
    // personal_details_ranking_in_the_home becomes rankingInTheHomeView.
    view = finder.findRequiredView(source, R.id.personal_details_ranking_in_the_home, "field 'personal_details_ranking_in_the_home' and method 'onClick'");
    target.personal_details_ranking_in_the_home = finder.castView(view, R.id.personal_details_ranking_in_the_home, "field 'personal_details_ranking_in_the_home'");
    unbinder.rankingInTheHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_ranking_in_the_home = finder.castView(finder.findRequiredView(source, R.id.status_ranking_in_the_home, "field 'status_ranking_in_the_home'"), R.id.status_ranking_in_the_home, "field 'status_ranking_in_the_home'");
    view = finder.findRequiredView(source, R.id.personal_details_parent_status, "field 'personal_details_parent_status' and method 'onClick'");
    target.personal_details_parent_status = finder.castView(view, R.id.personal_details_parent_status, "field 'personal_details_parent_status'");
    unbinder.parentStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_parent_status = finder.castView(finder.findRequiredView(source, R.id.status_parent_status, "field 'status_parent_status'"), R.id.status_parent_status, "field 'status_parent_status'");
    view = finder.findRequiredView(source, R.id.personal_details_father_work, "field 'personal_details_father_work' and method 'onClick'");
    target.personal_details_father_work = finder.castView(view, R.id.personal_details_father_work, "field 'personal_details_father_work'");
    unbinder.fatherWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_father_work = finder.castView(finder.findRequiredView(source, R.id.status_father_work, "field 'status_father_work'"), R.id.status_father_work, "field 'status_father_work'");
    view = finder.findRequiredView(source, R.id.personal_details_mother_work, "field 'personal_details_mother_work' and method 'onClick'");
    target.personal_details_mother_work = finder.castView(view, R.id.personal_details_mother_work, "field 'personal_details_mother_work'");
    unbinder.motherWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_mother_work = finder.castView(finder.findRequiredView(source, R.id.status_mother_work, "field 'status_mother_work'"), R.id.status_mother_work, "field 'status_mother_work'");
    view = finder.findRequiredView(source, R.id.personal_details_parents_economic, "field 'personal_details_parents_economic' and method 'onClick'");
    target.personal_details_parents_economic = finder.castView(view, R.id.personal_details_parents_economic, "field 'personal_details_parents_economic'");
    unbinder.parentsEconomicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_parents_economic = finder.castView(finder.findRequiredView(source, R.id.status_parents_economic, "field 'status_parents_economic'"), R.id.status_parents_economic, "field 'status_parents_economic'");
    // Same pattern for parents_medicare. A copy-paste slip that stored the view on the wrong
    // unbinder field would make unbindFields clear one listener twice and leave another attached.
    view = finder.findRequiredView(source, R.id.personal_details_parents_medicare, "field 'personal_details_parents_medicare' and method 'onClick'");
    target.personal_details_parents_medicare = finder.castView(view, R.id.personal_details_parents_medicare, "field 'personal_details_parents_medicare'");
    unbinder.parentsMedicareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_parents_medicare = finder.castView(finder.findRequiredView(source, R.id.status_parents_medicare, "field 'status_parents_medicare'"), R.id.status_parents_medicare, "field 'status_parents_medicare'");
    view = finder.findRequiredView(source, R.id.personal_details_work_with_elders, "field 'personal_details_work_with_elders' and method 'onClick'");
    target.personal_details_work_with_elders = finder.castView(view, R.id.personal_details_work_with_elders, "field 'personal_details_work_with_elders'");
    unbinder.workWithEldersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_work_with_elders = finder.castView(finder.findRequiredView(source, R.id.status_work_with_elders, "field 'status_work_with_elders'"), R.id.status_work_with_elders, "field 'status_work_with_elders'");
    view = finder.findRequiredView(source, R.id.personal_details_get_married, "field 'personal_details_get_married' and method 'onClick'");
    target.personal_details_get_married = finder.castView(view, R.id.personal_details_get_married, "field 'personal_details_get_married'");
    unbinder.getMarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_get_married = finder.castView(finder.findRequiredView(source, R.id.status_get_married, "field 'status_get_married'"), R.id.status_get_married, "field 'status_get_married'");
    view = finder.findRequiredView(source, R.id.personal_details_want_baby, "field 'personal_details_want_baby' and method 'onClick'");
    target.personal_details_want_baby = finder.castView(view, R.id.personal_details_want_baby, "field 'personal_details_want_baby'");
    unbinder.wantBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_want_baby = finder.castView(finder.findRequiredView(source, R.id.status_want_baby, "field 'status_want_baby'"), R.id.status_want_baby, "field 'status_want_baby'");
    // No castView here. findRequiredView already returns a View, and the field stores a plain
    // View, so no narrowing cast is needed.
    target.black_view = finder.findRequiredView(source, R.id.black_view, "field 'black_view'");
    // The field uploadImage is bound to the id newpost_upload_image, so the layout for this screen
    // must include a view with that id too.
    target.uploadImage = finder.castView(finder.findRequiredView(source, R.id.newpost_upload_image, "field 'uploadImage'"), R.id.newpost_upload_image, "field 'uploadImage'");
    // The ids rb_1 and rb_2 go to manRB and womanRB. Swapping the ids in the layout would swap
    // which field each button lands in without any error, because both casts would still succeed.
    target.manRB = finder.castView(finder.findRequiredView(source, R.id.rb_1, "field 'manRB'"), R.id.rb_1, "field 'manRB'");
    target.womanRB = finder.castView(finder.findRequiredView(source, R.id.rb_2, "field 'womanRB'"), R.id.rb_2, "field 'womanRB'");
    // Tappable rows resume after the plain bindings above. The birthday row and the intention rows
    // below all use the shared onClick.
    view = finder.findRequiredView(source, R.id.personal_details_birthday, "field 'personal_details_birthday' and method 'onClick'");
    target.personal_details_birthday = finder.castView(view, R.id.personal_details_birthday, "field 'personal_details_birthday'");
    unbinder.birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_birthday = finder.castView(finder.findRequiredView(source, R.id.status_birthday, "field 'status_birthday'"), R.id.status_birthday, "field 'status_birthday'");
    // Intention rows from here to haschild each pair a tappable personal_details_intention_ view
    // with a status_intention_ view, in the same order as the earlier rows.
    view = finder.findRequiredView(source, R.id.personal_details_intention_to_age, "field 'personal_details_intention_to_age' and method 'onClick'");
    target.personal_details_intention_to_age = finder.castView(view, R.id.personal_details_intention_to_age, "field 'personal_details_intention_to_age'");
    unbinder.intentionToAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_intention_to_age = finder.castView(finder.findRequiredView(source, R.id.status_intention_to_age, "field 'status_intention_to_age'"), R.id.status_intention_to_age, "field 'status_intention_to_age'");
    view = finder.findRequiredView(source, R.id.personal_details_intention_height, "field 'personal_details_intention_height' and method 'onClick'");
    target.personal_details_intention_height = finder.castView(view, R.id.personal_details_intention_height, "field 'personal_details_intention_height'");
    unbinder.intentionHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_intention_height = finder.castView(finder.findRequiredView(source, R.id.status_intention_height, "field 'status_intention_height'"), R.id.status_intention_height, "field 'status_intention_height'");
    view = finder.findRequiredView(source, R.id.personal_details_intention_record, "field 'personal_details_intention_record' and method 'onClick'");
    target.personal_details_intention_record = finder.castView(view, R.id.personal_details_intention_record, "field 'personal_details_intention_record'");
    unbinder.intentionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_intention_record = finder.castView(finder.findRequiredView(source, R.id.status_intention_record, "field 'status_intention_record'"), R.id.status_intention_record, "field 'status_intention_record'");
    view = finder.findRequiredView(source, R.id.personal_details_intention_monthincome, "field 'personal_details_intention_monthincome' and method 'onClick'");
    target.personal_details_intention_monthincome = finder.castView(view, R.id.personal_details_intention_monthincome, "field 'personal_details_intention_monthincome'");
    unbinder.intentionMonthincomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_intention_monthincome = finder.castView(finder.findRequiredView(source, R.id.status_intention_monthincome, "field 'status_intention_monthincome'"), R.id.status_intention_monthincome, "field 'status_intention_monthincome'");
    view = finder.findRequiredView(source, R.id.personal_details_intention_area, "field 'personal_details_intention_area' and method 'onClick'");
    target.personal_details_intention_area = finder.castView(view, R.id.personal_details_intention_area, "field 'personal_details_intention_area'");
    unbinder.intentionAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_intention_area = finder.castView(finder.findRequiredView(source, R.id.status_intention_area, "field 'status_intention_area'"), R.id.status_intention_area, "field 'status_intention_area'");
    view = finder.findRequiredView(source, R.id.personal_details_intention_married, "field 'personal_details_intention_married' and method 'onClick'");
    target.personal_details_intention_married = finder.castView(view, R.id.personal_details_intention_married, "field 'personal_details_intention_married'");
    unbinder.intentionMarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_intention_married = finder.castView(finder.findRequiredView(source, R.id.status_intention_married, "field 'status_intention_married'"), R.id.status_intention_married, "field 'status_intention_married'");
    view = finder.findRequiredView(source, R.id.personal_details_intention_hashouse, "field 'personal_details_intention_hashouse' and method 'onClick'");
    target.personal_details_intention_hashouse = finder.castView(view, R.id.personal_details_intention_hashouse, "field 'personal_details_intention_hashouse'");
    unbinder.intentionHashouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.status_intention_hashouse = finder.castView(finder.findRequiredView(source, R.id.status_intention_hashouse, "field 'status_intention_hashouse'"), R.id.status_intention_hashouse, "field 'status_intention_hashouse'");
    view = finder.findRequiredView(source, R.id.personal_details_intention_haschild, "field 'personal_details_intention_haschild' and method 'onClick'");
    target.personal_details_intention_haschild = finder.castView(view, R.id.personal_details_intention_haschild, "field 'personal_details_intention_haschild'");
    unbinder.intentionHaschildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding. Only after it succeeds does the caller receive the unbinder, so a failure on
    // this line leaves all the earlier work without an unbinder.
    target.status_intention_haschild = finder.castView(finder.findRequiredView(source, R.id.status_intention_haschild, "field 'status_intention_haschild'"), R.id.status_intention_haschild, "field 'status_intention_haschild'");
    // The caller must keep this object to undo the bindings, because the binder stores nothing
    // about it.
    return unbinder;
  }

  /**
   * Protected hook: a subclass of this binder can override it to return a subclass of
   * ActivityUnbinder that clears extra state in its own unbindFields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the views that have listeners, plus the bound activity. It is filled by bind and used
   * once by unbind.
   */
  protected static class ActivityUnbinder<T extends MyInfoModifyActivity> implements Unbinder {
    /**
     * Each View field below is written exactly once in bind, just before its listener is attached.
     * They are package-private so bind can assign them directly.
     */
    View workAreaStatusView;

    View withoutChildrenView;

    View smokingView;

    View drinkingView;

    View rankingInTheHomeView;

    View parentStatusView;

    View fatherWorkView;

    View motherWorkView;

    View parentsEconomicView;

    View parentsMedicareView;

    View workWithEldersView;

    View getMarriedView;

    View wantBabyView;

    View birthdayView;

    View intentionToAgeView;

    View intentionHeightView;

    View intentionRecordView;

    View intentionMonthincomeView;

    View intentionAreaView;

    View intentionMarriedView;

    View intentionHashouseView;

    /**
     * Last of the listener-holding views. Each field here is read only in unbindFields, where it
     * must be non-null or the setOnClickListener(null) call would fail.
     */
    View intentionHaschildView;

    /**
     * Non-null from construction until the first unbind call. unbind treats null as "already
     * cleared".
     */
    private T target;

    /**
     * Stores the activity so that unbind needs no argument, and so a second call can be detected.
     */
    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Receives the target from unbind rather than reading the field, which lets subclasses that
     * override this work with the same instance. Listeners are cleared through the unbinder's
     * saved views before the matching activity fields are nulled. This keeps the views from
     * holding the activity through the captured listener after it is gone.
     */
    protected void unbindFields(T target) {
      // Nulling the activity's fields releases its references to views from the layout. The title
      // and portrait fields had no listeners, so only their fields are cleared.
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.saveTv = null;
      target.myPortrait = null;
      target.headPortrait = null;
      target.monthlyIncome = null;
      target.monthlyEdit = null;
      target.maritalStatus = null;
      target.maritalEdit = null;
      target.educationBGStatus = null;
      target.educationEdit = null;
      target.statureStatus = null;
      target.statureEdit = null;
      // Uses workAreaStatusView, saved during bind, rather than
      // target.personal_details_workarea_status. The listener is removed from the view that
      // actually carries it, whatever the activity's field holds now.
      workAreaStatusView.setOnClickListener(null);
      target.personal_details_workarea_status = null;
      target.status_workarea_status = null;
      // Plain fields are only nulled, mirroring bind. A field added to bind but not here would
      // keep its view alive after unbind.
      target.nameLly = null;
      target.nameEdit = null;
      target.peopleIdLly = null;
      target.idTv = null;
      target.homeAddressLly = null;
      target.addressTv = null;
      target.soliloquyLly = null;
      target.solioquyTv = null;
      target.nationLly = null;
      target.nationTv = null;
      target.hometownLly = null;
      target.hometownTv = null;
      target.zodiacLly = null;
      target.zodiacTv = null;
      target.personal_details_constellation = null;
      target.status_constellation = null;
      target.personal_details_blood_type = null;
      target.status_blood_type = null;
      target.personal_details_somatotypes = null;
      target.status_somatotypes = null;
      target.personal_details_weight = null;
      target.status_weight = null;
      target.personal_details_profession = null;
      target.status_profession = null;
      target.personal_details_purchase = null;
      target.status_purchase = null;
      target.personal_details_buy_car = null;
      target.status_buy_car = null;
      target.personal_details_mastering_languages = null;
      target.status_mastering_languages = null;
      target.personal_details_schooltag = null;
      target.status_schooltag = null;
      target.personal_details_major = null;
      target.status_major = null;
      target.personal_details_faith = null;
      target.status_details_faith = null;
      target.personal_details_daily_life_system = null;
      target.status_daily_life_system = null;
      // Second listener removal, in the same order as bind. Each setOnClickListener(null) is
      // paired with the two fields of that row.
      withoutChildrenView.setOnClickListener(null);
      target.personal_details_without_children = null;
      target.status_without_children = null;
      target.personal_details_appearance = null;
      target.status_appearance = null;
      smokingView.setOnClickListener(null);
      target.personal_details_smoking = null;
      target.status_smoking = null;
      drinkingView.setOnClickListener(null);
      target.personal_details_drinking = null;
      target.status_drinking = null;
      rankingInTheHomeView.setOnClickListener(null);
      target.personal_details_ranking_in_the_home = null;
      target.status_ranking_in_the_home = null;
      parentStatusView.setOnClickListener(null);
      target.personal_details_parent_status = null;
      target.status_parent_status = null;
      fatherWorkView.setOnClickListener(null);
      target.personal_details_father_work = null;
      target.status_father_work = null;
      motherWorkView.setOnClickListener(null);
      target.personal_details_mother_work = null;
      target.status_mother_work = null;
      parentsEconomicView.setOnClickListener(null);
      target.personal_details_parents_economic = null;
      target.status_parents_economic = null;
      parentsMedicareView.setOnClickListener(null);
      target.personal_details_parents_medicare = null;
      target.status_parents_medicare = null;
      workWithEldersView.setOnClickListener(null);
      target.personal_details_work_with_elders = null;
      target.status_work_with_elders = null;
      getMarriedView.setOnClickListener(null);
      target.personal_details_get_married = null;
      target.status_get_married = null;
      wantBabyView.setOnClickListener(null);
      target.personal_details_want_baby = null;
      target.status_want_baby = null;
      // black_view, uploadImage and the two radio buttons had no listeners in bind, so only their
      // fields are cleared here.
      target.black_view = null;
      target.uploadImage = null;
      target.manRB = null;
      target.womanRB = null;
      // The birthday and intention rows follow. Each clears its listener through the saved view,
      // then nulls the tappable row and its status view.
      birthdayView.setOnClickListener(null);
      target.personal_details_birthday = null;
      target.status_birthday = null;
      intentionToAgeView.setOnClickListener(null);
      target.personal_details_intention_to_age = null;
      target.status_intention_to_age = null;
      intentionHeightView.setOnClickListener(null);
      target.personal_details_intention_height = null;
      target.status_intention_height = null;
      intentionRecordView.setOnClickListener(null);
      target.personal_details_intention_record = null;
      target.status_intention_record = null;
      intentionMonthincomeView.setOnClickListener(null);
      target.personal_details_intention_monthincome = null;
      target.status_intention_monthincome = null;
      intentionAreaView.setOnClickListener(null);
      target.personal_details_intention_area = null;
      target.status_intention_area = null;
      intentionMarriedView.setOnClickListener(null);
      target.personal_details_intention_married = null;
      target.status_intention_married = null;
      intentionHashouseView.setOnClickListener(null);
      target.personal_details_intention_hashouse = null;
      target.status_intention_hashouse = null;
      // Final listener removal. After the next two lines, no listener attached by bind remains on
      // any view recorded in this unbinder.
      intentionHaschildView.setOnClickListener(null);
      target.personal_details_intention_haschild = null;
      target.status_intention_haschild = null;
    }

    /**
     * Final, so the guard and the clearing of target cannot be bypassed by a subclass. Subclasses
     * extend unbindFields instead.
     */
    @Override
    public final void unbind() {
      // A second call throws instead of repeating the work, which would also fail on fields
      // already nulled or on an activity already let go.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Passes the still-set target before it is cleared, so unbindFields can reach the activity's
      // fields.
      unbindFields(target);
      // Dropping the reference lets the activity be collected even if this unbinder object is
      // kept, and arms the guard above for any later call.
      target = null;
    }
  }
}
