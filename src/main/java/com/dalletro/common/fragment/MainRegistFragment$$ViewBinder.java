/*
 * Connects a MainRegistFragment to the views in its inflated layout and later undoes that
 * connection. bind looks up each required view id in source and casts it into the matching
 * fragment field. For the four clickable views it also installs a debouncing listener that
 * forwards to onViewClicked, and it keeps those views in the FragmentUnbinder it returns. unbind
 * must come after bind and may run only once: it clears the listeners through the kept views,
 * nulls every fragment field, then drops the target so that a second call throws.
 */
package com.dalletro.common.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MainRegistFragment$$ViewBinder<T extends MainRegistFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found; unbindViews later needs those references to remove the listeners.
    MainRegistFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.registIvBack = finder.castView(finder.findRequiredView(source, R.id.regist_ivBack, "field 'registIvBack'"), R.id.regist_ivBack, "field 'registIvBack'");	//用于投放 source 中的 viewId 为 R.id.regist_ivBack 的 View,也就是给根View中的imageview赋值
    target.registEdtPhoneNum = finder.castView(finder.findRequiredView(source, R.id.regist_edtPhoneNum, "field 'registEdtPhoneNum'"), R.id.regist_edtPhoneNum, "field 'registEdtPhoneNum'");
    target.registEdtSmsCode = finder.castView(finder.findRequiredView(source, R.id.regist_edtSmsCode, "field 'registEdtSmsCode'"), R.id.regist_edtSmsCode, "field 'registEdtSmsCode'");
    // The description string is what findRequiredView reports if the id is absent from source, so
    // here it names both the field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.regist_tvGetCode, "field 'registTvGetCode' and method 'onViewClicked'");
    target.registTvGetCode = finder.castView(view, R.id.regist_tvGetCode, "field 'registTvGetCode'");
    unbinder.getCodeView = view;
    // All four listeners call the same onViewClicked, and the fragment tells them apart by view
    // id; the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEdtPwd = finder.castView(finder.findRequiredView(source, R.id.regist_edtPwd, "field 'registEdtPwd'"), R.id.regist_edtPwd, "field 'registEdtPwd'");
    view = finder.findRequiredView(source, R.id.regist_btnRegist, "field 'registBtnRegist' and method 'onViewClicked'");
    target.registBtnRegist = finder.castView(view, R.id.regist_btnRegist, "field 'registBtnRegist'");
    unbinder.registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regist_toLogin, "field 'registToLogin' and method 'onViewClicked'");
    target.registToLogin = finder.castView(view, R.id.regist_toLogin, "field 'registToLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readedXieyiCb = finder.castView(finder.findRequiredView(source, R.id.readed_xieyi_cb, "field 'readedXieyiCb'"), R.id.readed_xieyi_cb, "field 'readedXieyiCb'");
    view = finder.findRequiredView(source, R.id.register_declare_tv, "field 'registerDeclareTv' and method 'onViewClicked'");
    target.registerDeclareTv = finder.castView(view, R.id.register_declare_tv, "field 'registerDeclareTv'");
    unbinder.declareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEdtPwdSure = finder.castView(finder.findRequiredView(source, R.id.regist_edtPwdSure, "field 'registEdtPwdSure'"), R.id.regist_edtPwdSure, "field 'registEdtPwdSure'");
    // veiw_title_bar is assigned without castView because the fragment field is declared as a
    // plain View.
    target.veiw_title_bar = finder.findRequiredView(source, R.id.veiw_title_bar, "field 'veiw_title_bar'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the four views that received listeners; those view fields
   * are package-visible so bind can fill them in directly.
   */
  protected static class FragmentUnbinder<T extends MainRegistFragment> implements Unbinder {
    private T target;

    View getCodeView;

    View registView;

    View loginView;

    View declareView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Listeners are removed through the stored view references, which bind sets for all four, so
     * this must only run after a completed bind; each field is nulled after its listener is
     * cleared.
     */
    protected void unbindViews(T target) {
      target.registIvBack = null;
      target.registEdtPhoneNum = null;
      target.registEdtSmsCode = null;
      getCodeView.setOnClickListener(null);
      target.registTvGetCode = null;
      target.registEdtPwd = null;
      registView.setOnClickListener(null);
      target.registBtnRegist = null;
      loginView.setOnClickListener(null);
      target.registToLogin = null;
      target.readedXieyiCb = null;
      declareView.setOnClickListener(null);
      target.registerDeclareTv = null;
      target.registEdtPwdSure = null;
      target.veiw_title_bar = null;
    }

    @Override
    public final void unbind() {
      // The target is copied to a local and the field is nulled only after unbindViews, so a
      // second unbind hits the null check and throws instead of touching the views again.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }
  }
}
