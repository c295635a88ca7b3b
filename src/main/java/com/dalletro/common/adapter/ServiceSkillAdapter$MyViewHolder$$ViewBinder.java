/*
 * Fills the three view fields of a ServiceSkillAdapter.MyViewHolder by looking up their ids in the
 * row view, and returns an Unbinder that later sets those same fields back to null. bind must run
 * before the holder's fields are read. unbind may run only once, because a second call finds its
 * target already cleared and throws.
 */
package com.dalletro.common.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ServiceSkillAdapter$MyViewHolder$$ViewBinder<T extends ServiceSkillAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first and keeps the target, so unbind clears exactly the fields
        // assigned below.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is missing, quoting the field name in its message,
        // rather than leaving the field null.
        target.cb_publish_service_item = finder.castView(finder.findRequiredView(source, R.id.cb_publish_service_item, "field 'cb_publish_service_item'"), R.id.cb_publish_service_item, "field 'cb_publish_service_item'");
        target.ll_item_price = finder.castView(finder.findRequiredView(source, R.id.ll_publish_service_item_price, "field 'll_item_price'"), R.id.ll_publish_service_item_price, "field 'll_item_price'");
        target.tv_item_price = finder.castView(finder.findRequiredView(source, R.id.tv_publish_service_item_price, "field 'tv_item_price'"), R.id.tv_publish_service_item_price, "field 'tv_item_price'");

        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<T>(target);
    }

    protected static class ViewHolderUnbinder<T extends ServiceSkillAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }


        protected void releaseViews(T target) {
            target.cb_publish_service_item = null;
            target.ll_item_price = null;
            target.tv_item_price = null;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a repeated call fails loudly instead
            // of silently releasing nothing.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.releaseViews(target);
            this.target = null;
        }
    }
}
