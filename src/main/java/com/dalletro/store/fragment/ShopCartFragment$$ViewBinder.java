/*
 * Binds the title-bar views of a ShopCartFragment and returns an object that later clears them.
 * bind finds each required view in the source by resource id through the Finder, casts it to the
 * field's type and stores it straight into the fragment's package-visible fields. The returned
 * ShopCartUnbinder keeps the fragment until unbind is called. unbind nulls those same fields and
 * then forgets the fragment, so only the first call does any work.
 */
package com.dalletro.store.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ShopCartUnbinder<T> unbinder = createUnbinder(target);
        target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
        target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
        target.titleEditTv = finder.castView(finder.findRequiredView(source, R.id.title_edit_tv, "field 'titleEditTv'"), R.id.title_edit_tv, "field 'titleEditTv'");
        target.veiw_title_bar = finder.findRequiredView(source, R.id.veiw_title_bar, "field 'veiw_title_bar'");
        return unbinder;
    }

    /**
     * Kept as a protected factory so that a subclass binder can return an unbinder that releases
     * more views.
     */
    protected ShopCartUnbinder<T> createUnbinder(T target) {
        return new ShopCartUnbinder<>(target);
    }

    protected static class ShopCartUnbinder<T extends ShopCartFragment> implements Unbinder {
        private T target;

        protected ShopCartUnbinder(T target) {
            this.target = target;
        }

        /**
         * Must clear exactly the fields that bind assigned; a field missed here would keep its
         * view alive after unbind.
         */
        protected void releaseViews(T target) {
            target.titleBackIv = null;
            target.titleNameTv = null;
            target.titleEditTv = null;
            target.veiw_title_bar = null;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first release, so a second unbind fails loudly instead of
            // silently running again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }
    }
}
