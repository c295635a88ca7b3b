/*
 * Copies the views of MyInfoActivity's layout into its annotated fields, and later clears them
 * again. bind looks up each required view by resource id through the Finder, casts it to the
 * field's declared type and stores it on the target. It then returns a ViewUnbinder that holds
 * that target. Calling unbind on that object nulls every field that bind filled. A second call
 * throws, because the target reference has already been dropped.
 */
package com.dalletro.common.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// Generated code from Butter Knife. Do not modify!
public class MyInfoActivity$$ViewBinder<T extends com.dalletro.common.activity.my.MyInfoActivity> implements ViewBinder<T> {
  /**
   * Holds the bound activity so that its view fields can be released exactly once. A subclass can
   * override clearBindings to release more state.
   */
  protected static class ViewUnbinder<T extends com.dalletro.common.activity.my.MyInfoActivity> implements Unbinder {
    private T target;

    /**
     * The unbinder keeps a strong reference to the activity until unbind is called.
     */
    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbind that has already finished, so a repeated call fails with
      // IllegalStateException instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      // Dropping the reference lets the activity be garbage-collected, and it arms the repeat-call
      // check above.
      target = null;
    }

    /**
     * Must null exactly the fields that bind sets. A field added to bind but not here would keep
     * its view reachable after unbind.
     */
    protected void clearBindings(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.myPortrait = null;
      target.headPortrait = null;
      target.myNickName = null;
      target.nickNameEdit = null;
      target.nameLly = null;
      target.nameEdit = null;
      target.peopleIdLly = null;
      target.idTv = null;
      target.homeAddressLly = null;
      target.addressTv = null;
      target.sexRg = null;
      target.manRB = null;
      target.womanRB = null;
      target.upview = null;
      target.submitBtn = null;
    }
  }

  /**
   * Factory hook, so a subclass binder can return its own ViewUnbinder subclass. bind always
   * creates its unbinder through this method.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is missing from source. A missing view therefore aborts
    // bind partway, and the unbinder is never returned.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: find the view by id, then castView to the field's declared type.
    // The quoted string names the field in any error message.
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.personal_details_head_portrait, "field 'myPortrait'");
    target.myPortrait = finder.castView(view, R.id.personal_details_head_portrait, "field 'myPortrait'");
    view = finder.findRequiredView(source, R.id.ShowCircleImg, "field 'headPortrait'");
    target.headPortrait = finder.castView(view, R.id.ShowCircleImg, "field 'headPortrait'");
    view = finder.findRequiredView(source, R.id.personal_details_nickname, "field 'myNickName'");
    target.myNickName = finder.castView(view, R.id.personal_details_nickname, "field 'myNickName'");
    view = finder.findRequiredView(source, R.id.status_nickname, "field 'nickNameEdit'");
    target.nickNameEdit = finder.castView(view, R.id.status_nickname, "field 'nickNameEdit'");
    view = finder.findRequiredView(source, R.id.personal_details_name, "field 'nameLly'");
    target.nameLly = finder.castView(view, R.id.personal_details_name, "field 'nameLly'");
    view = finder.findRequiredView(source, R.id.status_name, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.status_name, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.personal_details_id_number, "field 'peopleIdLly'");
    target.peopleIdLly = finder.castView(view, R.id.personal_details_id_number, "field 'peopleIdLly'");
    view = finder.findRequiredView(source, R.id.status_id_number, "field 'idTv'");
    target.idTv = finder.castView(view, R.id.status_id_number, "field 'idTv'");
    view = finder.findRequiredView(source, R.id.personal_details_home_address, "field 'homeAddressLly'");
    target.homeAddressLly = finder.castView(view, R.id.personal_details_home_address, "field 'homeAddressLly'");
    view = finder.findRequiredView(source, R.id.status_home_address, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.status_home_address, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.rg_need_invoice, "field 'sexRg'");
    target.sexRg = finder.castView(view, R.id.rg_need_invoice, "field 'sexRg'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'manRB'");
    target.manRB = finder.castView(view, R.id.rb_1, "field 'manRB'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'womanRB'");
    target.womanRB = finder.castView(view, R.id.rb_2, "field 'womanRB'");
    // upview is declared as a plain View, so no cast is needed and the found view is stored
    // directly.
    view = finder.findRequiredView(source, R.id.upview, "field 'upview'");
    target.upview = view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.btn_submit, "field 'submitBtn'");
    return unbinder;
  }
}
