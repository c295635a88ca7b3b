/*
 * Binds the views of PersonDetailActivity's layout to its annotated fields and later releases
 * them. bind looks up every required id in the given source, casts each view to the type of the
 * matching field and assigns it, then returns a ViewReleaser that holds the activity. Calling
 * unbind on that releaser nulls the same set of fields and drops the activity reference. So bind
 * must come first, and unbind may run only once per bind. The field lists in bind and in
 * clearFields must stay in step with the @BindView declarations in the activity.
 */
package com.dalletro.community.activity.mate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// Generated code from Butter Knife. Do not modify!
public class PersonDetailActivity$$ViewBinder<T extends com.dalletro.community.activity.mate.PersonDetailActivity> implements ViewBinder<T> {
  /**
   * Assigns all 62 view fields in one pass. If an id is absent from source, findRequiredView fails
   * with an exception whose message carries the quoted field description. In that case the fields
   * assigned before it stay set and no unbinder is returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The releaser is created before any lookup so it captures the target. createUnbinder is the
    // hook through which a subclass can supply its own ViewReleaser.
    ViewReleaser<T> unbinder = createUnbinder(target);
    // Every line follows one pattern: findRequiredView resolves the id against source, and
    // castView converts the result to the declared type of the target field. It reuses the same id
    // and description, so a type mismatch is reported against the same field. To add a binding,
    // add a matching line here and a null assignment in clearFields.
    target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
    target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
    // Rows come in pairs: the personal_details_* id fills a LinearLayout field, and the status_*
    // id right after fills the TextView that shows the value. The activity's field declarations
    // fix these types.
    target.monthlyIncome = finder.castView(finder.findRequiredView(source, R.id.personal_details_monthly_income, "field 'monthlyIncome'"), R.id.personal_details_monthly_income, "field 'monthlyIncome'");
    target.monthlyEdit = finder.castView(finder.findRequiredView(source, R.id.status_monthly_income, "field 'monthlyEdit'"), R.id.status_monthly_income, "field 'monthlyEdit'");
    target.maritalStatus = finder.castView(finder.findRequiredView(source, R.id.personal_details_marital_status, "field 'maritalStatus'"), R.id.personal_details_marital_status, "field 'maritalStatus'");
    target.maritalEdit = finder.castView(finder.findRequiredView(source, R.id.status_marital_status, "field 'maritalEdit'"), R.id.status_marital_status, "field 'maritalEdit'");
    target.educationBGStatus = finder.castView(finder.findRequiredView(source, R.id.personal_details_education_background, "field 'educationBGStatus'"), R.id.personal_details_education_background, "field 'educationBGStatus'");
    target.educationEdit = finder.castView(finder.findRequiredView(source, R.id.status_education_background, "field 'educationEdit'"), R.id.status_education_background, "field 'educationEdit'");
    target.statureStatus = finder.castView(finder.findRequiredView(source, R.id.personal_details_stature, "field 'statureStatus'"), R.id.personal_details_stature, "field 'statureStatus'");
    target.statureEdit = finder.castView(finder.findRequiredView(source, R.id.status_stature, "field 'statureEdit'"), R.id.status_stature, "field 'statureEdit'");
    target.nameLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_name, "field 'nameLly'"), R.id.personal_details_name, "field 'nameLly'");
    target.nameEdit = finder.castView(finder.findRequiredView(source, R.id.status_name, "field 'nameEdit'"), R.id.status_name, "field 'nameEdit'");
    target.peopleIdLly = finder.castView(finder.findRequiredView(source, R.id.personal_details_id_number, "field 'peopleIdLly'"), R.id.personal_details_id_number, "field 'peopleIdLly'");
    target.idTv = finder.castView(finder.findRequiredView(source, R.id.status_id_number, "field 'idTv'"), R.id.status_id_number, "field 'idTv'");
    // Many of the ids from here on bind only a status_* TextView, with no paired row, and the
    // field name repeats the id.
    target.status_sex_status = finder.castView(finder.findRequiredView(source, R.id.status_sex_status, "field 'status_sex_status'"), R.id.status_sex_status, "field 'status_sex_status'");
    target.status_birthday_status = finder.castView(finder.findRequiredView(source, R.id.status_birthday_status, "field 'status_birthday_status'"), R.id.status_birthday_status, "field 'status_birthday_status'");
    target.status_workarea_status = finder.castView(finder.findRequiredView(source, R.id.status_workarea_status, "field 'status_workarea_status'"), R.id.status_workarea_status, "field 'status_workarea_status'");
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
    target.constellationTv = finder.castView(finder.findRequiredView(source, R.id.status_constellation, "field 'constellationTv'"), R.id.status_constellation, "field 'constellationTv'");
    target.bloodTypeTv = finder.castView(finder.findRequiredView(source, R.id.status_blood_type, "field 'bloodTypeTv'"), R.id.status_blood_type, "field 'bloodTypeTv'");
    target.somatoTypesTv = finder.castView(finder.findRequiredView(source, R.id.status_somatotypes, "field 'somatoTypesTv'"), R.id.status_somatotypes, "field 'somatoTypesTv'");
    target.status_weight = finder.castView(finder.findRequiredView(source, R.id.status_weight, "field 'status_weight'"), R.id.status_weight, "field 'status_weight'");
    target.status_profession = finder.castView(finder.findRequiredView(source, R.id.status_profession, "field 'status_profession'"), R.id.status_profession, "field 'status_profession'");
    target.status_purchase = finder.castView(finder.findRequiredView(source, R.id.status_purchase, "field 'status_purchase'"), R.id.status_purchase, "field 'status_purchase'");
    target.status_buy_car = finder.castView(finder.findRequiredView(source, R.id.status_buy_car, "field 'status_buy_car'"), R.id.status_buy_car, "field 'status_buy_car'");
    target.status_mastering_languages = finder.castView(finder.findRequiredView(source, R.id.status_mastering_languages, "field 'status_mastering_languages'"), R.id.status_mastering_languages, "field 'status_mastering_languages'");
    target.status_schooltag = finder.castView(finder.findRequiredView(source, R.id.status_schooltag, "field 'status_schooltag'"), R.id.status_schooltag, "field 'status_schooltag'");
    target.status_major = finder.castView(finder.findRequiredView(source, R.id.status_major, "field 'status_major'"), R.id.status_major, "field 'status_major'");
    target.status_details_faith = finder.castView(finder.findRequiredView(source, R.id.status_details_faith, "field 'status_details_faith'"), R.id.status_details_faith, "field 'status_details_faith'");
    target.status_daily_life_system = finder.castView(finder.findRequiredView(source, R.id.status_daily_life_system, "field 'status_daily_life_system'"), R.id.status_daily_life_system, "field 'status_daily_life_system'");
    target.status_without_children = finder.castView(finder.findRequiredView(source, R.id.status_without_children, "field 'status_without_children'"), R.id.status_without_children, "field 'status_without_children'");
    target.status_appearance = finder.castView(finder.findRequiredView(source, R.id.status_appearance, "field 'status_appearance'"), R.id.status_appearance, "field 'status_appearance'");
    target.status_smoking = finder.castView(finder.findRequiredView(source, R.id.status_smoking, "field 'status_smoking'"), R.id.status_smoking, "field 'status_smoking'");
    target.status_drinking = finder.castView(finder.findRequiredView(source, R.id.status_drinking, "field 'status_drinking'"), R.id.status_drinking, "field 'status_drinking'");
    target.status_ranking_in_the_home = finder.castView(finder.findRequiredView(source, R.id.status_ranking_in_the_home, "field 'status_ranking_in_the_home'"), R.id.status_ranking_in_the_home, "field 'status_ranking_in_the_home'");
    target.status_parent_status = finder.castView(finder.findRequiredView(source, R.id.status_parent_status, "field 'status_parent_status'"), R.id.status_parent_status, "field 'status_parent_status'");
    target.status_father_work = finder.castView(finder.findRequiredView(source, R.id.status_father_work, "field 'status_father_work'"), R.id.status_father_work, "field 'status_father_work'");
    target.status_mother_work = finder.castView(finder.findRequiredView(source, R.id.status_mother_work, "field 'status_mother_work'"), R.id.status_mother_work, "field 'status_mother_work'");
    target.status_parents_economic = finder.castView(finder.findRequiredView(source, R.id.status_parents_economic, "field 'status_parents_economic'"), R.id.status_parents_economic, "field 'status_parents_economic'");
    target.status_parents_medicare = finder.castView(finder.findRequiredView(source, R.id.status_parents_medicare, "field 'status_parents_medicare'"), R.id.status_parents_medicare, "field 'status_parents_medicare'");
    target.status_work_with_elders = finder.castView(finder.findRequiredView(source, R.id.status_work_with_elders, "field 'status_work_with_elders'"), R.id.status_work_with_elders, "field 'status_work_with_elders'");
    target.status_get_married = finder.castView(finder.findRequiredView(source, R.id.status_get_married, "field 'status_get_married'"), R.id.status_get_married, "field 'status_get_married'");
    target.status_want_baby = finder.castView(finder.findRequiredView(source, R.id.status_want_baby, "field 'status_want_baby'"), R.id.status_want_baby, "field 'status_want_baby'");
    target.status_intention_to_age = finder.castView(finder.findRequiredView(source, R.id.status_intention_to_age, "field 'status_intention_to_age'"), R.id.status_intention_to_age, "field 'status_intention_to_age'");
    target.status_intention_height = finder.castView(finder.findRequiredView(source, R.id.status_intention_height, "field 'status_intention_height'"), R.id.status_intention_height, "field 'status_intention_height'");
    target.status_intention_record = finder.castView(finder.findRequiredView(source, R.id.status_intention_record, "field 'status_intention_record'"), R.id.status_intention_record, "field 'status_intention_record'");
    target.status_intention_monthincome = finder.castView(finder.findRequiredView(source, R.id.status_intention_monthincome, "field 'status_intention_monthincome'"), R.id.status_intention_monthincome, "field 'status_intention_monthincome'");
    target.status_intention_area = finder.castView(finder.findRequiredView(source, R.id.status_intention_area, "field 'status_intention_area'"), R.id.status_intention_area, "field 'status_intention_area'");
    target.status_intention_married = finder.castView(finder.findRequiredView(source, R.id.status_intention_married, "field 'status_intention_married'"), R.id.status_intention_married, "field 'status_intention_married'");
    target.status_intention_hashouse = finder.castView(finder.findRequiredView(source, R.id.status_intention_hashouse, "field 'status_intention_hashouse'"), R.id.status_intention_hashouse, "field 'status_intention_hashouse'");
    target.status_intention_haschild = finder.castView(finder.findRequiredView(source, R.id.status_intention_haschild, "field 'status_intention_haschild'"), R.id.status_intention_haschild, "field 'status_intention_haschild'");
    // liuyan_tv is the view the activity attaches its message click listener to.
    target.liuyan_tv = finder.castView(finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyan_tv'"), R.id.liuyan_tv, "field 'liuyan_tv'");
    // Binds the activity's MyGridView field, which later receives the head image adapter when the
    // response lists images.
    target.goods_comment_gridview = finder.castView(finder.findRequiredView(source, R.id.goods_comment_gridview, "field 'goods_comment_gridview'"), R.id.goods_comment_gridview, "field 'goods_comment_gridview'");
    // The caller owns this Unbinder and may call unbind at most once; a second call throws.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return a ViewReleaser subclass with extra
   * clearing; this version just wraps target.
   */
  protected ViewReleaser<T> createUnbinder(T target) {
    return new ViewReleaser<>(target);
  }

  /**
   * Static nested class, so it holds no hidden reference to the binder. Its only link to the
   * activity is the target field, which it clears on unbind.
   */
  protected static class ViewReleaser<T extends com.dalletro.community.activity.mate.PersonDetailActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live; null marks them as already released, which is what the
     * guard in unbind checks.
     */
    private T target;

    /**
     * Stores the activity that bind filled. Nothing reassigns it except unbind, which sets it to
     * null.
     */
    protected ViewReleaser(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses cannot skip the guard or the reference drop; they can customize only
     * clearFields.
     */
    @Override
    public final void unbind() {
      // A second unbind on the same releaser reaches this line with target already null and throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs before target is nulled because clearFields needs the activity to write to.
      clearFields(target);
      // Dropping the reference lets the activity be collected even while this releaser is still
      // held, and arms the guard above.
      target = null;
    }

    /**
     * Nulls every field that bind assigned, in the same order, so the activity keeps no views
     * after unbind. A field assigned in bind but missing here would keep its view reachable.
     */
    protected void clearFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.monthlyIncome = null;
      target.monthlyEdit = null;
      target.maritalStatus = null;
      target.maritalEdit = null;
      target.educationBGStatus = null;
      target.educationEdit = null;
      target.statureStatus = null;
      target.statureEdit = null;
      target.nameLly = null;
      target.nameEdit = null;
      target.peopleIdLly = null;
      target.idTv = null;
      target.status_sex_status = null;
      target.status_birthday_status = null;
      target.status_workarea_status = null;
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
      target.constellationTv = null;
      target.bloodTypeTv = null;
      target.somatoTypesTv = null;
      target.status_weight = null;
      target.status_profession = null;
      target.status_purchase = null;
      target.status_buy_car = null;
      target.status_mastering_languages = null;
      target.status_schooltag = null;
      target.status_major = null;
      target.status_details_faith = null;
      target.status_daily_life_system = null;
      target.status_without_children = null;
      target.status_appearance = null;
      target.status_smoking = null;
      target.status_drinking = null;
      target.status_ranking_in_the_home = null;
      target.status_parent_status = null;
      target.status_father_work = null;
      target.status_mother_work = null;
      target.status_parents_economic = null;
      target.status_parents_medicare = null;
      target.status_work_with_elders = null;
      target.status_get_married = null;
      target.status_want_baby = null;
      target.status_intention_to_age = null;
      target.status_intention_height = null;
      target.status_intention_record = null;
      target.status_intention_monthincome = null;
      target.status_intention_area = null;
      target.status_intention_married = null;
      target.status_intention_hashouse = null;
      target.status_intention_haschild = null;
      // These last two clears match the last two bindings; keep both lists the same length when
      // fields are added or removed.
      target.liuyan_tv = null;
      target.goods_comment_gridview = null;
    }
  }
}
