/*
 * Generated-style ButterKnife binder for RecommendLineDetailsActivity. bind finds ten views in the
 * source by resource id: the back icon, the title, seven detail text views (name, content, shihe,
 * start time, end time, phone and price) and a ListViewForScrollView. It casts each view to its
 * field type and assigns it on the activity. It returns a DetailsUnbinder that holds the activity
 * until unbind nulls those same ten fields.
 */
package com.dalletro.travel.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.dalletro.common.widget.ListViewForScrollView;

public class RecommendLineDetailsActivity$$ViewBinder<T extends RecommendLineDetailsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first, but it only reaches the caller if every lookup below
        // succeeds. A view missing from the layout stops the bind partway through.
        DetailsUnbinder<T> unbinder = createUnbinder(target);
        target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
        // Each detail field is tied to a tv_line_details_* id; the quoted text names the field and
        // is used only in error messages.
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_line_details_name, "field 'tv_name'"), R.id.tv_line_details_name, "field 'tv_name'");
        target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_line_details_content, "field 'tv_content'"), R.id.tv_line_details_content, "field 'tv_content'");
        target.tv_shihe = finder.castView(finder.findRequiredView(source, R.id.tv_line_details_shihe, "field 'tv_shihe'"), R.id.tv_line_details_shihe, "field 'tv_shihe'");
        target.tv_start_time = finder.castView(finder.findRequiredView(source, R.id.tv_line_details_start_time, "field 'tv_start_time'"), R.id.tv_line_details_start_time, "field 'tv_start_time'");
        target.tv_end_time = finder.castView(finder.findRequiredView(source, R.id.tv_line_details_end_time, "field 'tv_end_time'"), R.id.tv_line_details_end_time, "field 'tv_end_time'");
        target.tv_phone = finder.castView(finder.findRequiredView(source, R.id.tv_line_details_phone, "field 'tv_phone'"), R.id.tv_line_details_phone, "field 'tv_phone'");
        target.tv_price = finder.castView(finder.findRequiredView(source, R.id.tv_line_details_price, "field 'tv_price'"), R.id.tv_line_details_price, "field 'tv_price'");
        // The list is typed as ListViewForScrollView, so the view with the lv_line_details id must
        // be of that class for the cast to work.
        target.lv = finder.castView(finder.findRequiredView(source, R.id.lv_line_details, "field 'lv'"), R.id.lv_line_details, "field 'lv'");
        return unbinder;
    }

    protected DetailsUnbinder<T> createUnbinder(T target) {
        return new DetailsUnbinder<>(target);
    }

    /**
     * Holds the bound activity so unbind can clear its view fields later; the generic bound
     * matches the binder's, so the unbinder accepts the same activity types.
     */
    protected static class DetailsUnbinder<T extends RecommendLineDetailsActivity> implements Unbinder {
        private T activity;

        protected DetailsUnbinder(T target) {
            this.activity = target;
        }

        @Override
        public final void unbind() {
            // unbind works only once: after the fields are cleared the reference is set to null,
            // and any later call throws.
            if (activity == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(activity);
            activity = null;
        }

        /**
         * Protected so a subclass of the unbinder can change the clearing. It has to null every
         * field that bind set, or the activity would keep references to its views.
         */
        protected void clearFields(T target) {
            target.titleBackIv = null;
            target.titleNameTv = null;
            target.tv_name = null;
            target.tv_content = null;
            target.tv_shihe = null;
            target.tv_start_time = null;
            target.tv_end_time = null;
            target.tv_phone = null;
            target.tv_price = null;
            target.lv = null;
        }
    }
}
