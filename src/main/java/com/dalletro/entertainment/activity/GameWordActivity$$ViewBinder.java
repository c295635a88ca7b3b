/*
 * Connects GameWordActivity's view fields and two buttons to the inflated layout, using Butter
 * Knife's runtime binder contract. bind looks up each view by resource ID, casts it and assigns it
 * to the target. It routes taps on the two button views to the activity's single onClick. It keeps
 * those two views on the returned unbinder, so that a later unbind can null the fields and detach
 * both listeners.
 */
package com.dalletro.entertainment.activity;

import com.dalletro.common.widget.MyGridView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalletro.common.R;

public class GameWordActivity$$ViewBinder<T extends GameWordActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that the button views looked up below can be stored on
        // it for listener removal later.
        GameWordUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with an exception if the ID is absent from source, and castView
        // checks the type; the quoted description only feeds those error messages.
        target.videoShowActivityBanner = finder.<ConvenientBanner>castView(finder.findRequiredView(source, R.id.video_show_activity_banner, "field 'videoShowActivityBanner'"), R.id.video_show_activity_banner, "field 'videoShowActivityBanner'");
        target.gameWordActivityQiGv = finder.<MyGridView>castView(finder.findRequiredView(source, R.id.game_word_activity_qi_gv, "field 'gameWordActivityQiGv'"), R.id.game_word_activity_qi_gv, "field 'gameWordActivityQiGv'");
        target.gameWordActivityPaiGv = finder.<MyGridView>castView(finder.findRequiredView(source, R.id.game_word_activity_pai_gv, "field 'gameWordActivityPaiGv'"), R.id.game_word_activity_pai_gv, "field 'gameWordActivityPaiGv'");
        target.gameWordClassify1 = finder.<TextView>castView(finder.findRequiredView(source, R.id.game_word_classify1, "field 'gameWordClassify1'"), R.id.game_word_classify1, "field 'gameWordClassify1'");
        target.gameWordClassify2 = finder.<TextView>castView(finder.findRequiredView(source, R.id.game_word_classify2, "field 'gameWordClassify2'"), R.id.game_word_classify2, "field 'gameWordClassify2'");
        unbinder.qiButton = finder.findRequiredView(source, R.id.game_word_activity_qi, "method 'onClick'");
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been released, then forwards the tapped view so one activity method can tell both
        // buttons apart by ID.
        unbinder.qiButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            };
        });
        unbinder.paiButton = finder.findRequiredView(source, R.id.game_word_activity_pai, "method 'onClick'");
        unbinder.paiButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            };
        });
        return unbinder;
    }

    /**
     * This is a protected factory, so a subclass binder can return an unbinder subclass that
     * clears more fields.
     */
    protected GameWordUnbinder<T> createUnbinder(T target) {
        return new GameWordUnbinder<T>(target);
    }

    protected static class GameWordUnbinder<T extends GameWordActivity> implements Unbinder {
        private T target;

        /**
         * These two views have no field on the activity, so the unbinder holds them to be able to
         * remove their listeners.
         */
        View qiButton;

        View paiButton;

        protected GameWordUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first call nulls target, so a second unbind always lands on this exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;

        }

        /**
         * Nulling the fields drops the activity's references to the view tree, and clearing the
         * listeners drops the views' references back to the target held by the anonymous
         * listeners.
         */
        protected void clearFields(T target) {
            target.videoShowActivityBanner = null;

            target.gameWordActivityQiGv = null;

            target.gameWordActivityPaiGv = null;

            target.gameWordClassify1 = null;

            target.gameWordClassify2 = null;

            qiButton.setOnClickListener(null);
            paiButton.setOnClickListener(null);
        }
    }
}
