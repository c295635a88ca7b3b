/*
 * Binds RegistActivity's ten views to its fields and sends clicks on back, get-code, register,
 * to-login and the agreement text to onViewClicked. bind fills target in layout-id order and keeps
 * each clickable View in the unbinder alongside its listener. The returned unbinder, called once,
 * removes those listeners and nulls all ten fields.
 */
package com.dalletro.common.activity.login;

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

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        RegistUnbinder<T> unbinder = createUnbinder(target);
        // view is reused for every clickable lookup, so each one is copied into its unbinder field
        // before the next findRequiredView replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.regist_ivBack, "field 'registIvBack' and method 'onViewClicked'");
        target.registIvBack = finder.castView(view, R.id.regist_ivBack, "field 'registIvBack'");
        unbinder.ivBackView = view;
        // All five clickable views get the same debounced listener shape, which forwards to
        // onViewClicked; the handler tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The input fields, the checkbox and the confirm-password field have no click binding;
        // they are only looked up, cast and assigned.
        target.registEdtPhoneNum = finder.castView(finder.findRequiredView(source, R.id.regist_edtPhoneNum, "field 'registEdtPhoneNum'"), R.id.regist_edtPhoneNum, "field 'registEdtPhoneNum'");
        target.registEdtSmsCode = finder.castView(finder.findRequiredView(source, R.id.regist_edtSmsCode, "field 'registEdtSmsCode'"), R.id.regist_edtSmsCode, "field 'registEdtSmsCode'");
        view = finder.findRequiredView(source, R.id.regist_tvGetCode, "field 'registTvGetCode' and method 'onViewClicked'");
        target.registTvGetCode = finder.castView(view, R.id.regist_tvGetCode, "field 'registTvGetCode'");
        unbinder.tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.registEdtPwd = finder.castView(finder.findRequiredView(source, R.id.regist_edtPwd, "field 'registEdtPwd'"), R.id.regist_edtPwd, "field 'registEdtPwd'");
        view = finder.findRequiredView(source, R.id.regist_btnRegist, "field 'registBtnRegist' and method 'onViewClicked'");
        target.registBtnRegist = finder.castView(view, R.id.regist_btnRegist, "field 'registBtnRegist'");
        unbinder.btnRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.regist_toLogin, "field 'registToLogin' and method 'onViewClicked'");
        target.registToLogin = finder.castView(view, R.id.regist_toLogin, "field 'registToLogin'");
        unbinder.toLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The checkbox's change listener is not set here. RegistActivity.onCreate attaches it
        // after bind returns, so the agreement flag depends on that order.
        target.readedXieyiCb = finder.castView(finder.findRequiredView(source, R.id.readed_xieyi_cb, "field 'readedXieyiCb'"), R.id.readed_xieyi_cb, "field 'readedXieyiCb'");
        view = finder.findRequiredView(source, R.id.register_declare_tv, "field 'registerDeclareTv' and method 'onViewClicked'");
        target.registerDeclareTv = finder.castView(view, R.id.register_declare_tv, "field 'registerDeclareTv'");
        unbinder.declareTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.registEdtPwdSure = finder.castView(finder.findRequiredView(source, R.id.regist_edtPwdSure, "field 'registEdtPwdSure'"), R.id.regist_edtPwdSure, "field 'registEdtPwdSure'");
        return unbinder;
    }

    /**
     * A subclass binder can override this hook to return its own unbinder subtype.
     */
    protected RegistUnbinder<T> createUnbinder(T target) {
        return new RegistUnbinder<>(target);
    }

    protected static class RegistUnbinder<T extends RegistActivity> implements Unbinder {
        private T target;

        /**
         * These views let unbindViews detach listeners without going through target's fields,
         * which it nulls in the same pass.
         */
        View ivBackView;
        View tvGetCodeView;
        View btnRegistView;
        View toLoginView;
        View declareTvView;

        protected RegistUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Throwing on a null target makes a repeat call fail instead of touching the views a
            // second time. target is cleared only after unbindViews finishes.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * This must stay in step with bind: every field bind assigns is nulled here, and each of
         * the five listeners it set is cleared.
         */
        protected void unbindViews(T target) {
            ivBackView.setOnClickListener(null);
            target.registIvBack = null;

            target.registEdtPhoneNum = null;
            target.registEdtSmsCode = null;
            tvGetCodeView.setOnClickListener(null);
            target.registTvGetCode = null;
            target.registEdtPwd = null;
            btnRegistView.setOnClickListener(null);
            target.registBtnRegist = null;
            toLoginView.setOnClickListener(null);
            target.registToLogin = null;
            target.readedXieyiCb = null;
            declareTvView.setOnClickListener(null);
            target.registerDeclareTv = null;
            target.registEdtPwdSure = null;
        }
    }
}
