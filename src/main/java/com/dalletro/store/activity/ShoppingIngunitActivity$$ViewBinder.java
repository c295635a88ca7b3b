/*
 * Wires a ShoppingIngunitActivity to its layout and later undoes that wiring. bind looks up each
 * required view in source by id, casts it to the target field's type and stores it. For eleven
 * clickable views it also keeps the view on the unbinder and attaches a debouncing listener that
 * forwards to target.onClick. The returned ActivityUnbinder is the only way back: unbind may run
 * once, after bind has finished, and it removes those listeners and nulls every field that bind
 * assigned.
 */
package com.dalletro.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * Generic over T, so the same binder also accepts subclasses of the activity. It writes the fields
 * directly, so they must stay non-private and visible from this package.
 */
public class ShoppingIngunitActivity$$ViewBinder<T extends ShoppingIngunitActivity> implements ViewBinder<T> {

    /**
     * Lookups run in field order. If an id is missing from source, or the view has the wrong type,
     * ButterKnife throws an error that carries the quoted description, and the unbinder built so
     * far is never returned.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so that each clickable view can be recorded on it as soon as its listener
        // is attached.
        ActivityUnbinder<T> unbinder = createUnbinder(target);

        target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
        // Reused for every clickable view. That one View is stored in the field, kept on the
        // unbinder and given a listener, while non-clickable views are only cast and stored.
        View view;
        // The description names both the field and the method, so an error for this view points to
        // the click binding too.
        view = finder.findRequiredView(source, R.id.ll_shop_category_name, "field 'll_shop_category_name' and method 'onClick'");
        target.ll_shop_category_name = finder.castView(view, R.id.ll_shop_category_name, "field 'll_shop_category_name'");
        // Kept apart from the activity field because clearFields nulls the field but still needs
        // the view to detach its listener.
        unbinder.categoryView = view;
        // The debouncing listener drops further taps until a reset it posts to the main thread has
        // run. doClick then passes the view itself to onClick, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tv_shop_category_name = finder.castView(finder.findRequiredView(source, R.id.tv_shop_category_name, "field 'tv_shop_category_name'"), R.id.tv_shop_category_name, "field 'tv_shop_category_name'");
        target.shop_name_tv = finder.castView(finder.findRequiredView(source, R.id.shop_name_tv, "field 'shop_name_tv'"), R.id.shop_name_tv, "field 'shop_name_tv'");
        // From here the id and the field name differ: edit_3 feeds main_product_edit, edit_4
        // contact_name_edit, edit_5 mailbox_edit and edit_6 enterprise_name_edit. Renaming either
        // side means checking the other by hand.
        target.main_product_edit = finder.castView(finder.findRequiredView(source, R.id.edit_3, "field 'main_product_edit'"), R.id.edit_3, "field 'main_product_edit'");
        target.contact_name_edit = finder.castView(finder.findRequiredView(source, R.id.edit_4, "field 'contact_name_edit'"), R.id.edit_4, "field 'contact_name_edit'");
        target.phone_edit = finder.castView(finder.findRequiredView(source, R.id.phone_edit, "field 'phone_edit'"), R.id.phone_edit, "field 'phone_edit'");
        target.mailbox_edit = finder.castView(finder.findRequiredView(source, R.id.edit_5, "field 'mailbox_edit'"), R.id.edit_5, "field 'mailbox_edit'");
        target.enterprise_name_edit = finder.castView(finder.findRequiredView(source, R.id.edit_6, "field 'enterprise_name_edit'"), R.id.edit_6, "field 'enterprise_name_edit'");
        // Each of the four image slots and their four delete buttons repeats this pattern, and
        // onClick tells them apart only by view id.
        view = finder.findRequiredView(source, R.id.image_view_1, "field 'image_view_1' and method 'onClick'");
        target.image_view_1 = finder.castView(view, R.id.image_view_1, "field 'image_view_1'");
        unbinder.image1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_2, "field 'image_view_2' and method 'onClick'");
        target.image_view_2 = finder.castView(view, R.id.image_view_2, "field 'image_view_2'");
        unbinder.image2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_3, "field 'image_view_3' and method 'onClick'");
        target.image_view_3 = finder.castView(view, R.id.image_view_3, "field 'image_view_3'");
        unbinder.image3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.image_view_4, "field 'image_view_4' and method 'onClick'");
        target.image_view_4 = finder.castView(view, R.id.image_view_4, "field 'image_view_4'");
        unbinder.image4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.master_regist_photo_delete1, "field 'masterRegistPhotoDelete1' and method 'onClick'");
        target.masterRegistPhotoDelete1 = finder.castView(view, R.id.master_regist_photo_delete1, "field 'masterRegistPhotoDelete1'");
        unbinder.delete1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.master_regist_photo_delete2, "field 'masterRegistPhotoDelete2' and method 'onClick'");
        target.masterRegistPhotoDelete2 = finder.castView(view, R.id.master_regist_photo_delete2, "field 'masterRegistPhotoDelete2'");
        unbinder.delete2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.master_regist_photo_delete3, "field 'masterRegistPhotoDelete3' and method 'onClick'");
        target.masterRegistPhotoDelete3 = finder.castView(view, R.id.master_regist_photo_delete3, "field 'masterRegistPhotoDelete3'");
        unbinder.delete3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.master_regist_photo_delete4, "field 'masterRegistPhotoDelete4' and method 'onClick'");
        target.masterRegistPhotoDelete4 = finder.castView(view, R.id.master_regist_photo_delete4, "field 'masterRegistPhotoDelete4'");
        unbinder.delete4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.shop_xieyi_tv, "field 'shop_xieyi_tv' and method 'onClick'");
        target.shop_xieyi_tv = finder.castView(view, R.id.shop_xieyi_tv, "field 'shop_xieyi_tv'");
        unbinder.xieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
        unbinder.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The three containers are bound last. The activity toggles their visibility to show
        // either the form or one of its two status panels.
        target.all_layout_sv = finder.castView(finder.findRequiredView(source, R.id.all_layout_sv, "field 'all_layout_sv'"), R.id.all_layout_sv, "field 'all_layout_sv'");
        target.chekcing_lly = finder.castView(finder.findRequiredView(source, R.id.chekcing_lly, "field 'chekcing_lly'"), R.id.chekcing_lly, "field 'chekcing_lly'");
        target.cheked_lly = finder.castView(finder.findRequiredView(source, R.id.cheked_lly, "field 'cheked_lly'"), R.id.cheked_lly, "field 'cheked_lly'");
        return unbinder;
    }

    /**
     * Creates the unbinder.
     */
    protected ActivityUnbinder<T> createUnbinder(T target) {
        // Keeps the target so that unbind can reach its fields. Because the method is protected, a
        // subclass binder may override it to return its own ActivityUnbinder subclass.
        return new ActivityUnbinder<T>(target);
    }

    /**
     * Simple activity-based unbinder.
     */
    protected static class ActivityUnbinder<T extends ShoppingIngunitActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind runs; null afterwards marks that the bindings
         * are gone.
         */
        private T activity;
        /**
         * Clickable views recorded by bind. All eleven must be set before clearFields runs,
         * because it calls setOnClickListener on each of them without a null check.
         */
        View categoryView;
        View image1View;
        View image2View;
        View image3View;
        View image4View;
        View delete1View;
        View delete2View;
        View delete3View;
        View delete4View;
        View xieyiView;
        View submitView;

        protected ActivityUnbinder(T activity) {
            this.activity = activity;
        }

        @Override
        public final void unbind() {
            // A second call throws instead of clearing again, because the first call already set
            // activity to null.
            if (activity == null) throw new IllegalStateException("Bindings already cleared.");
            // activity is nulled only after clearFields returns, so if clearing throws, the
            // binding still counts as live.
            clearFields(activity);
            activity = null;
        }

        /**
         * Removes each click listener through the view kept on the unbinder, then nulls the
         * matching field. Afterwards no bound view holds a listener that captured the activity.
         */
        protected void clearFields(T target) {
            target.titleBackIv = null;
            target.titleNameTv = null;
            categoryView.setOnClickListener(null);
            target.ll_shop_category_name = null;
            target.tv_shop_category_name = null;
            target.shop_name_tv = null;
            target.main_product_edit = null;
            target.contact_name_edit = null;
            target.phone_edit = null;
            target.mailbox_edit = null;
            target.enterprise_name_edit = null;
            image1View.setOnClickListener(null);
            target.image_view_1 = null;
            image2View.setOnClickListener(null);
            target.image_view_2 = null;
            image3View.setOnClickListener(null);
            target.image_view_3 = null;
            image4View.setOnClickListener(null);
            target.image_view_4 = null;
            delete1View.setOnClickListener(null);
            target.masterRegistPhotoDelete1 = null;
            delete2View.setOnClickListener(null);
            target.masterRegistPhotoDelete2 = null;
            delete3View.setOnClickListener(null);
            target.masterRegistPhotoDelete3 = null;
            delete4View.setOnClickListener(null);
            target.masterRegistPhotoDelete4 = null;
            xieyiView.setOnClickListener(null);
            target.shop_xieyi_tv = null;
            submitView.setOnClickListener(null);
            target.submit_tv = null;
            target.all_layout_sv = null;
            target.chekcing_lly = null;
            target.cheked_lly = null;
        }
    }
}
