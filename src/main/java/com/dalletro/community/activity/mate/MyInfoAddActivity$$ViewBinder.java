/*
 * Binds and releases the view fields of MyInfoAddActivity for the ButterKnife library. bind looks
 * up each required view by id in the source, casts it to the field's declared type and stores it
 * on the target, then returns an unbinder that holds the activity. Calling unbind on that unbinder
 * nulls the same fields, so the bind list, the unbindViews list and the activity's @BindView
 * fields must stay in step. A second unbind call throws.
 */
package com.dalletro.community.activity.mate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * The type parameter accepts MyInfoAddActivity or any subclass, so one binder serves both, and
 * every field it writes must stay visible to this package.
 */
public class MyInfoAddActivity$$ViewBinder<T extends MyInfoAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned if every required view
    // below is found.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds a required view by id and then casts it to the field type; the
    // quoted text names the field in the finder's error if the view is absent or of the wrong
    // type.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = (ImageView) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.next_type, "field 'next_type'");
    target.next_type = (TextView) finder.castView(view, R.id.next_type, "field 'next_type'");
    view = finder.findRequiredView(source, R.id.sex_lly, "field 'sexLly'");
    target.sexLly = (LinearLayout) finder.castView(view, R.id.sex_lly, "field 'sexLly'");
    view = finder.findRequiredView(source, R.id.personal_details_id_number, "field 'peopleIdLly'");
    target.peopleIdLly = (LinearLayout) finder.castView(view, R.id.personal_details_id_number, "field 'peopleIdLly'");
    view = finder.findRequiredView(source, R.id.status_id_number, "field 'idTv'");
    target.idTv = (EditText) finder.castView(view, R.id.status_id_number, "field 'idTv'");
    view = finder.findRequiredView(source, R.id.personal_details_monthly_income, "field 'monthlyIncome'");
    target.monthlyIncome = (LinearLayout) finder.castView(view, R.id.personal_details_monthly_income, "field 'monthlyIncome'");
    view = finder.findRequiredView(source, R.id.status_monthly_income, "field 'monthlyEdit'");
    target.monthlyEdit = (TextView) finder.castView(view, R.id.status_monthly_income, "field 'monthlyEdit'");
    view = finder.findRequiredView(source, R.id.personal_details_marital_status, "field 'maritalStatus'");
    target.maritalStatus = (LinearLayout) finder.castView(view, R.id.personal_details_marital_status, "field 'maritalStatus'");
    view = finder.findRequiredView(source, R.id.status_marital_status, "field 'maritalEdit'");
    target.maritalEdit = (TextView) finder.castView(view, R.id.status_marital_status, "field 'maritalEdit'");
    view = finder.findRequiredView(source, R.id.personal_details_education_background, "field 'educationBGStatus'");
    target.educationBGStatus = (LinearLayout) finder.castView(view, R.id.personal_details_education_background, "field 'educationBGStatus'");
    view = finder.findRequiredView(source, R.id.status_education_background, "field 'educationEdit'");
    target.educationEdit = (TextView) finder.castView(view, R.id.status_education_background, "field 'educationEdit'");
    view = finder.findRequiredView(source, R.id.personal_details_stature, "field 'statureStatus'");
    target.statureStatus = (LinearLayout) finder.castView(view, R.id.personal_details_stature, "field 'statureStatus'");
    view = finder.findRequiredView(source, R.id.status_stature, "field 'statureEdit'");
    target.statureEdit = (TextView) finder.castView(view, R.id.status_stature, "field 'statureEdit'");
    view = finder.findRequiredView(source, R.id.personal_details_name, "field 'nameLly'");
    target.nameLly = (LinearLayout) finder.castView(view, R.id.personal_details_name, "field 'nameLly'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = (EditText) finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.status_home_address, "field 'addressTv'");
    target.addressTv = (EditText) finder.castView(view, R.id.status_home_address, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.personal_details_soliloquy, "field 'soliloquyLly'");
    target.soliloquyLly = (LinearLayout) finder.castView(view, R.id.personal_details_soliloquy, "field 'soliloquyLly'");
    view = finder.findRequiredView(source, R.id.status_soliloquy, "field 'solioquyTv'");
    target.solioquyTv = (EditText) finder.castView(view, R.id.status_soliloquy, "field 'solioquyTv'");
    // black_view is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.black_view, "field 'black_view'");
    target.black_view = view;
    view = finder.findRequiredView(source, R.id.rb_1, "field 'manRB'");
    target.manRB = (RadioButton) finder.castView(view, R.id.rb_1, "field 'manRB'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'womanRB'");
    target.womanRB = (RadioButton) finder.castView(view, R.id.rb_2, "field 'womanRB'");
    view = finder.findRequiredView(source, R.id.promise_cb, "field 'accept'");
    target.accept = (CheckBox) finder.castView(view, R.id.promise_cb, "field 'accept'");
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can override it to return an unbinder that also clears
   * fields of its own.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * A static nested class, so it keeps no link to the binder, only to the activity until unbind
   * runs.
   */
  protected static class ActivityUnbinder<T extends MyInfoAddActivity> implements Unbinder {
    private T activity;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    @Override public final void unbind() {
      // A null activity means unbind already ran; this turns a repeat call into an
      // IllegalStateException instead of writing to a cleared reference.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      // Dropping the reference lets the activity be released and marks this unbinder as used.
      activity = null;
    }

    /**
     * Mirrors bind field by field; a field bound above but left out here would keep its view
     * referenced after unbind.
     */
    protected void unbindViews(T activity) {
      activity.titleBackIv = null;
      activity.titleNameTv = null;
      activity.next_type = null;
      activity.sexLly = null;
      activity.peopleIdLly = null;
      activity.idTv = null;
      activity.monthlyIncome = null;
      activity.monthlyEdit = null;
      activity.maritalStatus = null;
      activity.maritalEdit = null;
      activity.educationBGStatus = null;
      activity.educationEdit = null;
      activity.statureStatus = null;
      activity.statureEdit = null;
      activity.nameLly = null;
      activity.name_tv = null;
      activity.addressTv = null;
      activity.soliloquyLly = null;
      activity.solioquyTv = null;
      activity.black_view = null;
      activity.manRB = null;
      activity.womanRB = null;
      activity.accept = null;
    }
  }
}
