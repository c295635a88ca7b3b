/*
 * Binds the customer center screen's title text, back image, an inline QQ text and three contact
 * rows to the activity's fields. Clicks on five of these views are routed to the activity's single
 * onViewClicked(View) method. Each clickable view gets its own debouncing listener and is also
 * saved on the unbinder, which later removes the five listeners and nulls all six fields. The
 * title text is bound without a listener. unbind may run once, and a second call throws.
 */
package com.dalletro.common.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CustomerCenterActivity$$ViewBinder<T extends CustomerCenterActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        CustomerCenterUnbinder<T> unbinder = createUnbinder(target);
        target.itemTopTv = finder.castView(finder.findRequiredView(source,
                R.id.itemTop_tv,
                "field 'itemTopTv'"),
                R.id.itemTop_tv,
                "field 'itemTopTv'");
        // One local variable is reused for each clickable view. Each view is copied to its own
        // unbinder field before the next lookup overwrites the variable.
        View view;
        view = finder.findRequiredView(source,
                R.id.tv_customer_qq, "field 'tv_customer_qq' and method 'onViewClicked'");
        target.tv_customer_qq = finder.castView(view,
                R.id.tv_customer_qq,
                "field 'tv_customer_qq'");
        unbinder.customerQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that onViewClicked can tell the five sources
                // apart by their id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.itemTop_ivBack, "field 'itemTopIvBack' and method 'onViewClicked'");
        target.itemTopIvBack = finder.castView(view,
                R.id.itemTop_ivBack,
                "field 'itemTopIvBack'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.customCenter_telphoe, "field 'customCenterTelphoe' and method 'onViewClicked'");
        // Cast to RelativeLayout, which is the type of the matching activity field.
        target.customCenterTelphoe = finder.castView(view,
                R.id.customCenter_telphoe,
                "field 'customCenterTelphoe'");
        unbinder.telphoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.customCenter_QQ, "field 'customCenterQQ' and method 'onViewClicked'");
        target.customCenterQQ = finder.castView(view,
                R.id.customCenter_QQ,
                "field 'customCenterQQ'");
        unbinder.qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.customCenter_Mail, "field 'customCenterMail' and method 'onViewClicked'");
        target.customCenterMail = finder.castView(view,
                R.id.customCenter_Mail,
                "field 'customCenterMail'");
        unbinder.mailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected CustomerCenterUnbinder<T> createUnbinder(T target) {
        return new CustomerCenterUnbinder<>(target);
    }

    /**
     * Holds one reference per clickable view, so that clearFields can remove each listener from
     * the same view object that was bound earlier.
     */
    protected static class CustomerCenterUnbinder<T extends CustomerCenterActivity> implements Unbinder {
        private T target;
        View customerQqView;
        View backView;
        View telphoneView;
        View qqView;
        View mailView;

        protected CustomerCenterUnbinder(T target) {
            this.target = target;
        }

        protected void clearFields(T target) {
            target.itemTopTv = null;

            // Each listener is removed before its field is nulled, so a click after unbinding no
            // longer calls into the activity.
            customerQqView.setOnClickListener(null);
            target.tv_customer_qq = null;

            backView.setOnClickListener(null);
            target.itemTopIvBack = null;

            telphoneView.setOnClickListener(null);
            target.customCenterTelphoe = null;

            qqView.setOnClickListener(null);
            target.customCenterQQ = null;

            mailView.setOnClickListener(null);
            target.customCenterMail = null;
        }

        @Override
        public final void unbind() {
            // Because target is nulled after clearFields, a repeated unbind fails at this check.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }
    }
}
