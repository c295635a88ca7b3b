/*
 * Wires LoginActivity's views to its fields and routes their clicks to one handler, then returns
 * an unbinder that reverses both. bind looks up each view by id in source and casts it into the
 * matching field of target. For the four clickable views it also keeps the View in the unbinder
 * and installs a listener that calls onViewClicked. unbind may run only once after bind; it
 * removes the listeners, nulls every field and forgets target.
 */
package com.dalletro.common.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
    /**
     * Every lookup is required. The text passed along names the field and, where present, the
     * click method, so a missing id raises an error that points at them. The same view variable is
     * reused for each clickable view, so each one must be stored in the unbinder before the next
     * lookup overwrites it.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        LoginUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.login_ivBack, "field 'loginIvBack' and method 'onViewClicked'");
        target.loginIvBack = finder.castView(view, R.id.login_ivBack, "field 'loginIvBack'");
        unbinder.ivBackView = view;
        // The debounced listener filters rapid repeat clicks. All four clickable views share
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Non-clickable views are only cast and assigned. Nothing of them is kept in the unbinder
        // because there is no listener to remove.
        target.loginLogo = finder.castView(finder.findRequiredView(source, R.id.login_logo, "field 'loginLogo'"), R.id.login_logo, "field 'loginLogo'");
        target.loginEdtPhoneNum = finder.castView(finder.findRequiredView(source, R.id.login_edtPhoneNum, "field 'loginEdtPhoneNum'"), R.id.login_edtPhoneNum, "field 'loginEdtPhoneNum'");
        target.loginUserName = finder.castView(finder.findRequiredView(source, R.id.login_userName, "field 'loginUserName'"), R.id.login_userName, "field 'loginUserName'");
        target.loginEdtPwd = finder.castView(finder.findRequiredView(source, R.id.login_edtPwd, "field 'loginEdtPwd'"), R.id.login_edtPwd, "field 'loginEdtPwd'");
        target.loginPwd = finder.castView(finder.findRequiredView(source, R.id.login_pwd, "field 'loginPwd'"), R.id.login_pwd, "field 'loginPwd'");
        view = finder.findRequiredView(source, R.id.login_btnLogin, "field 'loginBtnLogin' and method 'onViewClicked'");
        target.loginBtnLogin = finder.castView(view, R.id.login_btnLogin, "field 'loginBtnLogin'");
        unbinder.btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.login_forgetPwd, "field 'loginForgetPwd' and method 'onViewClicked'");
        target.loginForgetPwd = finder.castView(view, R.id.login_forgetPwd, "field 'loginForgetPwd'");
        unbinder.forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.login_tvRegist, "field 'loginTvRegist' and method 'onViewClicked'");
        target.loginTvRegist = finder.castView(view, R.id.login_tvRegist, "field 'loginTvRegist'");
        unbinder.tvRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        return unbinder;
    }

    /**
     * A subclass binder can override this hook to return its own unbinder subtype.
     */
    protected LoginUnbinder<T> createUnbinder(T target) {
        return new LoginUnbinder<>(target);
    }

    protected static class LoginUnbinder<T extends LoginActivity> implements Unbinder {
        private T target;

        /**
         * These views are held apart from target's fields, so their listeners can still be reached
         * while those fields are being nulled.
         */
        View ivBackView;
        View btnLoginView;
        View forgetPwdView;
        View tvRegistView;

        protected LoginUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second call finds target already null and throws, so unbind works only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            // Listeners are removed through the unbinder's own View references. Then every bound
            // field on target is set to null, whether it is clickable or not.
            ivBackView.setOnClickListener(null);
            target.loginIvBack = null;

            target.loginLogo = null;
            target.loginEdtPhoneNum = null;
            target.loginUserName = null;
            target.loginEdtPwd = null;
            target.loginPwd = null;
            btnLoginView.setOnClickListener(null);
            target.loginBtnLogin = null;
            forgetPwdView.setOnClickListener(null);
            target.loginForgetPwd = null;
            tvRegistView.setOnClickListener(null);
            target.loginTvRegist = null;
        }
    }
}
