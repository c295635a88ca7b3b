/*
 * Looks up seven views of the community management layout by id and stores them in the activity's
 * fields: the pager, three tab labels, the avatar image, the name text and the date text. No click
 * handlers are attached here, so the unbinder holds only the target, and its clear step nulls each
 * of the seven fields. Every lookup is required, so a missing id makes binding fail with a message
 * that names the field.
 */
package com.dalletro.common.activity.my;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class CommunityManagementActivity$$ViewBinder<T extends CommunityManagementActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        CommunityUnbinder<T> unbinder = createUnbinder(target);
        // castView casts the found view to the field's type. The id and the description are passed
        // again so that a failed cast can name them.
        target.vpBet = finder.castView(finder.findRequiredView(source,
                R.id.vp_bet,
                "field 'vpBet'"),
                R.id.vp_bet,
                "field 'vpBet'");
        target.myZhuTieTv = finder.castView(finder.findRequiredView(source,
                R.id.my_zhu_tie_tv,
                "field 'myZhuTieTv'"),
                R.id.my_zhu_tie_tv,
                "field 'myZhuTieTv'");
        target.myRepliesTv = finder.castView(finder.findRequiredView(source,
                R.id.my_replies_tv,
                "field 'myRepliesTv'"),
                R.id.my_replies_tv,
                "field 'myRepliesTv'");
        target.myFocusCommunityTv = finder.castView(finder.findRequiredView(source,
                R.id.my_focus_community_tv,
                "field 'myFocusCommunityTv'"),
                R.id.my_focus_community_tv,
                "field 'myFocusCommunityTv'");
        // Bound to post_manager_image_tv and cast to ImageView, which matches the activity's field
        // type.
        target.myHeaderTv = finder.castView(finder.findRequiredView(source,
                R.id.post_manager_image_tv,
                "field 'myHeaderTv'"),
                R.id.post_manager_image_tv,
                "field 'myHeaderTv'");
        target.nameTv = finder.castView(finder.findRequiredView(source,
                R.id.post_manager_name_tv,
                "field 'nameTv'"),
                R.id.post_manager_name_tv,
                "field 'nameTv'");
        target.registeDateTv = finder.castView(finder.findRequiredView(source,
                R.id.post_manager_time_tv,
                "field 'registeDateTv'"),
                R.id.post_manager_time_tv,
                "field 'registeDateTv'");
        return unbinder;
    }

    protected CommunityUnbinder<T> createUnbinder(T target) {
        return new CommunityUnbinder<T>(target);
    }

    protected static class CommunityUnbinder<T extends CommunityManagementActivity>
            implements Unbinder {
        private T target;

        protected CommunityUnbinder(T target) {
            this.target = target;
        }

        protected void clearFields(T target) {
            target.vpBet = null;

            target.myZhuTieTv = null;

            target.myRepliesTv = null;

            target.myFocusCommunityTv = null;

            target.myHeaderTv = null;

            target.nameTv = null;

            target.registeDateTv = null;
        }

        @Override
        public final void unbind() {
            // After the first unbind the target is null, so any further call throws instead of
            // clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }
    }
}
