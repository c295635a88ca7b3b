/*
 * Binds ShopCategorizeFragment's two category lists, its title bar and its search box, and routes
 * clicks on the search box to the fragment's OnClick. bind looks up each required view by id
 * through the Finder, casts it into the fragment's field and attaches a debouncing click listener
 * to the search view. The returned ShopCategorizeUnbinder keeps both the fragment and the search
 * view. On its first unbind it nulls the fields and detaches the listener; any later unbind throws
 * IllegalStateException.
 */
package com.dalletro.store.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopCategorizeFragment$$ViewBinder<T extends ShopCategorizeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ShopCategorizeUnbinder<T> unbinder = createUnbinder(target);
        target.mListViewLeft = finder.castView(finder.findRequiredView(source, R.id.category_left_lstv, "field 'mListViewLeft'"), R.id.category_left_lstv, "field 'mListViewLeft'");
        target.mListViewRight = finder.castView(finder.findRequiredView(source, R.id.category_right_lstv, "field 'mListViewRight'"), R.id.category_right_lstv, "field 'mListViewRight'");
        target.veiw_title_bar = finder.findRequiredView(source, R.id.veiw_title_bar, "field 'veiw_title_bar'");
        View view;
        // A single lookup serves both the field and the click handler, and the description names
        // both in case the view is missing.
        view = finder.findRequiredView(source, R.id.ll_mall_search, "field 'll_mall_search' and method 'OnClick'");
        target.ll_mall_search = finder.castView(view, R.id.ll_mall_search, "field 'll_mall_search'");
        // Kept on the unbinder so releaseViews can detach the listener even after the fragment's
        // field has been nulled.
        unbinder.searchView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to target.OnClick.
        // target is final so the anonymous listener can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        return unbinder;
    }

    protected ShopCategorizeUnbinder<T> createUnbinder(T target) {
        return new ShopCategorizeUnbinder<>(target);
    }

    protected static class ShopCategorizeUnbinder<T extends ShopCategorizeFragment> implements Unbinder {
        private T target;
        View searchView;

        protected ShopCategorizeUnbinder(T target) {
            this.target = target;
        }

        protected void releaseViews(T target) {
            target.mListViewLeft = null;
            target.mListViewRight = null;
            target.veiw_title_bar = null;
            // Relies on bind having stored searchView. The listener is removed because it holds a
            // reference to the fragment.
            searchView.setOnClickListener(null);
            target.ll_mall_search = null;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first release, so a repeated unbind fails here instead of
            // touching views twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }
    }
}
