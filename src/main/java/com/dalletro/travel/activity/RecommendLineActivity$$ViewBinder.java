/*
 * Generated-style ButterKnife binder for RecommendLineActivity: bind looks up the back icon, the
 * title text and the pull-to-refresh grid in the source by resource id, casts each to its field
 * type and stores it on the activity, then returns an unbinder that holds the activity. Calling
 * unbind on that unbinder nulls the same three fields again.
 */
package com.dalletro.travel.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class RecommendLineActivity$$ViewBinder<T extends RecommendLineActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, but it is returned only after every required
        // view has been found and assigned.
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
        // The grid field is filled from the cold_weather_base_pull id; the quoted description
        // names the field in any lookup error message.
        target.pull_Not_at_the = finder.castView(finder.findRequiredView(source, R.id.cold_weather_base_pull, "field 'pull_Not_at_the'"), R.id.cold_weather_base_pull, "field 'pull_Not_at_the'");
        return unbinder;
    }

    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends RecommendLineActivity> implements Unbinder {
        private T activity;

        protected ActivityUnbinder(T target) {
            this.activity = target;
        }

        @Override
        public final void unbind() {
            // The activity reference is dropped after clearing, so a second unbind call reaches
            // this throw instead of clearing twice.
            if (activity == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(activity);
            activity = null;
        }

        /**
         * Must null exactly the fields that bind assigned, so the activity keeps no view
         * references after unbinding.
         */
        protected void clearFields(T target) {
            target.titleBackIv = null;
            target.titleNameTv = null;
            target.pull_Not_at_the = null;

        }
    }
}
