/*
 * Connects ServicePublishActivity's view fields and click handling to its inflated layout, and
 * returns an object that later undoes that work. bind looks up each view by id and stores it in
 * the activity's field. For the six clickable views it also keeps the view in a ViewsUnbinder and
 * attaches a listener that forwards to onViewClicked, which switches on the view id. unbind must
 * follow a completed bind exactly once: it clears the listeners through the saved views and nulls
 * the activity's fields.
 */
package com.dalletro.homeservice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * T is bounded by ServicePublishActivity so that the field writes and onViewClicked calls below
 * can reach its package-private members, which requires this class to stay in the same package.
 */
public class ServicePublishActivity$$ViewBinder<T extends ServicePublishActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded in it as soon
        // as it is found.
        ViewsUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws an exception naming the field when the id is absent from the
        // layout, so every id here must exist in the content view; castView then casts the view to
        // the field's declared type.
        target.tvServiceTitle = finder.castView(finder.findRequiredView(source, R.id.tv_service_title, "field 'tvServiceTitle'"), R.id.tv_service_title, "field 'tvServiceTitle'");
        View view;
        // The description names both the field and the handler because this one lookup serves both
        // the field and the click binding.
        view = finder.findRequiredView(source, R.id.ll_service_user_info_empty, "field 'llServiceUserInfoEmpty' and method 'onViewClicked'");
        target.llServiceUserInfoEmpty = finder.castView(view, R.id.ll_service_user_info_empty, "field 'llServiceUserInfoEmpty'");
        // The view is held here so that unbindViews can clear its listener without relying on the
        // activity field.
        unbinder.userInfoEmptyView = view;
        // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view
        // resets it, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserPhone = finder.castView(finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'"), R.id.tv_user_phone, "field 'tvUserPhone'");
        target.tvUserAddress = finder.castView(finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'"), R.id.tv_user_address, "field 'tvUserAddress'");
        view = finder.findRequiredView(source, R.id.ll_service_user_info, "field 'llServiceUserInfo' and method 'onViewClicked'");
        target.llServiceUserInfo = finder.castView(view, R.id.ll_service_user_info, "field 'llServiceUserInfo'");
        unbinder.userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvServiceContent = finder.castView(finder.findRequiredView(source, R.id.tv_service_content, "field 'tvServiceContent'"), R.id.tv_service_content, "field 'tvServiceContent'");
        view = finder.findRequiredView(source, R.id.ll_service_content, "field 'llServiceContent' and method 'onViewClicked'");
        target.llServiceContent = finder.castView(view, R.id.ll_service_content, "field 'llServiceContent'");
        unbinder.contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvServiceSex = finder.castView(finder.findRequiredView(source, R.id.tv_service_sex, "field 'tvServiceSex'"), R.id.tv_service_sex, "field 'tvServiceSex'");
        view = finder.findRequiredView(source, R.id.ll_service_sex, "field 'llServiceSex' and method 'onViewClicked'");
        target.llServiceSex = finder.castView(view, R.id.ll_service_sex, "field 'llServiceSex'");
        unbinder.sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvServiceTime = finder.castView(finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'"), R.id.tv_service_time, "field 'tvServiceTime'");
        view = finder.findRequiredView(source, R.id.ll_service_time, "field 'llServiceTime' and method 'onViewClicked'");
        target.llServiceTime = finder.castView(view, R.id.ll_service_time, "field 'llServiceTime'");

        unbinder.timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.etServicePrice = finder.castView(finder.findRequiredView(source, R.id.et_service_price, "field 'etServicePrice'"), R.id.et_service_price, "field 'etServicePrice'");
        target.etServiceSupplement = finder.castView(finder.findRequiredView(source, R.id.et_service_supplement, "field 'etServiceSupplement'"), R.id.et_service_supplement, "field 'etServiceSupplement'");
        // The publish button goes through the same onViewClicked, where its id selects tryPublish.
        view = finder.findRequiredView(source, R.id.btn_service_publish, "field 'btnServicePublish' and method 'onViewClicked'");
        target.btnServicePublish = finder.castView(view, R.id.btn_service_publish, "field 'btnServicePublish'");
        unbinder.publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // common_iv_back comes from the shared R class like every other id here, so the layout
        // must include that back view.
        view = finder.findRequiredView(source, R.id.common_iv_back, "field 'commonIvBack' and method 'onViewClicked'");
        target.commonIvBack = finder.castView(view, R.id.common_iv_back, "field 'commonIvBack'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook that lets a subclass binder supply its own ViewsUnbinder, for example one
     * whose unbindViews clears more fields.
     */
    protected ViewsUnbinder<T> createUnbinder(T target) {
        return new ViewsUnbinder<T>(target);
    }

    /**
     * Holds the bound activity and the six clickable views; a non-null target also serves as the
     * "still bound" flag.
     */
    protected static class ViewsUnbinder<T extends ServicePublishActivity> implements Unbinder {
        private T target;

        View userInfoEmptyView;
        View userInfoView;
        View contentView;
        View sexView;
        View timeView;
        View publishView;
        View backView;

        protected ViewsUnbinder(T target) {
            this.target = target;
        }

        /**
         * Every saved view is dereferenced without a null check; bind always assigns all six
         * before returning, so this method is only reached after a completed bind.
         */
        protected void unbindViews(T target) {
            target.tvServiceTitle = null;
            userInfoEmptyView.setOnClickListener(null);
            target.llServiceUserInfoEmpty = null;

            target.tvUserName = null;
            target.tvUserPhone = null;
            target.tvUserAddress = null;
            userInfoView.setOnClickListener(null);
            target.llServiceUserInfo = null;
            target.tvServiceContent = null;
            contentView.setOnClickListener(null);
            target.llServiceContent = null;
            target.tvServiceSex = null;
            sexView.setOnClickListener(null);
            target.llServiceSex = null;
            target.tvServiceTime = null;
            timeView.setOnClickListener(null);
            target.llServiceTime = null;
            target.etServicePrice = null;
            target.etServiceSupplement = null;
            publishView.setOnClickListener(null);
            target.btnServicePublish = null;
            backView.setOnClickListener(null);
            target.commonIvBack = null;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of silently doing nothing, because the first call
            // nulls target below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }
    }
}
