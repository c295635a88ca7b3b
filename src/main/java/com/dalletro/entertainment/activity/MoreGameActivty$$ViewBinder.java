/*
 * Assigns MoreGameActivty's single pull-to-refresh grid from the layout by resource ID. The
 * returned unbinder only nulls that field, because no listeners are attached here. A second unbind
 * call throws, because the first call clears target.
 */
package com.dalletro.entertainment.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class MoreGameActivty$$ViewBinder<T extends MoreGameActivty> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        MoreGameUnbinder<T> unbinder = createUnbinder(target);
        target.activityMoreGameGv = finder.<PullToRefreshGridView>castView(finder.findRequiredView(source, R.id.activity_more_game_gv, "field 'activityMoreGameGv'"), R.id.activity_more_game_gv, "field 'activityMoreGameGv'");
        return unbinder;
    }

    /**
     * This is a protected factory, so a subclass can supply an unbinder that clears more fields.
     */
    protected MoreGameUnbinder<T> createUnbinder(T target) {
        return new MoreGameUnbinder<T>(target);
    }

    protected static class MoreGameUnbinder<T extends MoreGameActivty> implements Unbinder {
        private T target;

        protected MoreGameUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;

        }

        protected void clearFields(T target) {
            target.activityMoreGameGv = null;

        }
    }
}
