/*
 * Attaches the views of HomeServiceActivity's layout to its fields and can undo that attachment
 * once. bind looks up each required view by id, casts it to the field's type and stores it on the
 * activity. The back, booking, refresh and location views also get a click listener that calls the
 * activity's onViewClicked. Those four views are kept on the returned ViewUnbinder, so a single
 * later unbind call can remove the listeners and null every field that bind set.
 */
package com.dalletro.homeservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.dalletro.common.R;

public class HomeServiceActivity$$ViewBinder<T extends HomeServiceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored on it as soon as
        // it is found, because unbind needs those views to detach their listeners.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is not in the layout, and the description text names
        // the field and method in that error, so binding stops at once instead of leaving a field
        // null.
        view = finder.findRequiredView(source, R.id.homeService_back, "field 'homeServiceBack' and method 'onViewClicked'");
        target.homeServiceBack = finder.castView(view, R.id.homeService_back, "field 'homeServiceBack'");
        unbinder.backView = view;
        // The debouncing listener suppresses rapid repeat clicks. It then hands the view to
        // onViewClicked, the single dispatcher, which tells the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only need a field are found and cast in one expression. They get no listener,
        // so the unbinder does not keep them.
        target.homeServiceRbService = finder.castView(finder.findRequiredView(source, R.id.homeService_rbService, "field 'homeServiceRbService'"), R.id.homeService_rbService, "field 'homeServiceRbService'");
        target.homeServiceRbHouse = finder.castView(finder.findRequiredView(source, R.id.homeService_rbHouse, "field 'homeServiceRbHouse'"), R.id.homeService_rbHouse, "field 'homeServiceRbHouse'");
        target.homeServiceRbGoOut = finder.castView(finder.findRequiredView(source, R.id.homeService_rbGoOut, "field 'homeServiceRbGoOut'"), R.id.homeService_rbGoOut, "field 'homeServiceRbGoOut'");
        target.homeServiceRbOther = finder.castView(finder.findRequiredView(source, R.id.homeService_rbOther, "field 'homeServiceRbOther'"), R.id.homeService_rbOther, "field 'homeServiceRbOther'");
        target.mRadioGroup = finder.castView(finder.findRequiredView(source, R.id.home_rg, "field 'mRadioGroup'"), R.id.home_rg, "field 'mRadioGroup'");
        // Same pattern as the back button: this view is stored for unbinding and wired to
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.homeService_ivBespeak, "field 'homeServiceIvBespeak' and method 'onViewClicked'");
        target.homeServiceIvBespeak = finder.castView(view, R.id.homeService_ivBespeak, "field 'homeServiceIvBespeak'");
        unbinder.bespeakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.homeService_ivRefresh, "field 'homeServiceIvRefresh' and method 'onViewClicked'");
        target.homeServiceIvRefresh = finder.castView(view, R.id.homeService_ivRefresh, "field 'homeServiceIvRefresh'");
        unbinder.refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.homeService_ivGetGps, "field 'homeServiceIvGetGps' and method 'onViewClicked'");
        target.homeServiceIvGetGps = finder.castView(view, R.id.homeService_ivGetGps, "field 'homeServiceIvGetGps'");
        unbinder.gpsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.homeServiceIvlin1 = finder.castView(finder.findRequiredView(source, R.id.homeService_ivlin1, "field 'homeServiceIvlin1'"), R.id.homeService_ivlin1, "field 'homeServiceIvlin1'");
        target.homeServiceIvlin2 = finder.castView(finder.findRequiredView(source, R.id.homeService_ivlin2, "field 'homeServiceIvlin2'"), R.id.homeService_ivlin2, "field 'homeServiceIvlin2'");
        target.homeServiceIvlin3 = finder.castView(finder.findRequiredView(source, R.id.homeService_ivlin3, "field 'homeServiceIvlin3'"), R.id.homeService_ivlin3, "field 'homeServiceIvlin3'");
        target.homeServiceIvlin4 = finder.castView(finder.findRequiredView(source, R.id.homeService_ivlin4, "field 'homeServiceIvlin4'"), R.id.homeService_ivlin4, "field 'homeServiceIvlin4'");
        // The map view is bound like any other field. The activity forwards the map's lifecycle
        // calls itself.
        target.mapView = finder.castView(finder.findRequiredView(source, R.id.map, "field 'mapView'"), R.id.map, "field 'mapView'");
        target.serviceCity = finder.castView(finder.findRequiredView(source, R.id.service_city, "field 'serviceCity'"), R.id.service_city, "field 'serviceCity'");
        target.tv_service_home_hint_1 = finder.castView(finder.findRequiredView(source, R.id.tv_service_home_hint_1, "field 'tv_service_home_hint_1'"), R.id.tv_service_home_hint_1, "field 'tv_service_home_hint_1'");
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass can supply its own ViewUnbinder.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<T>(target);
    }

    /**
     * Keeps the target and the four clickable views. A null target means the bindings are already
     * cleared.
     */
    protected static class ViewUnbinder<T extends HomeServiceActivity> implements Unbinder {
        private T target;

        View backView;

        View bespeakView;

        View refreshView;

        View gpsView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * Each listener is removed through the stored view and not through the target's field,
         * because that field is set to null right after. Once this runs, the activity holds none
         * of the bound views.
         */
        protected void clearBindings(T target) {
            backView.setOnClickListener(null);
            target.homeServiceBack = null;
            target.homeServiceRbService = null;
            target.homeServiceRbHouse = null;
            target.homeServiceRbGoOut = null;
            target.homeServiceRbOther = null;
            target.mRadioGroup = null;
            bespeakView.setOnClickListener(null);
            target.homeServiceIvBespeak = null;
            refreshView.setOnClickListener(null);
            target.homeServiceIvRefresh = null;
            gpsView.setOnClickListener(null);
            target.homeServiceIvGetGps = null;
            target.homeServiceIvlin1 = null;
            target.homeServiceIvlin2 = null;
            target.homeServiceIvlin3 = null;
            target.homeServiceIvlin4 = null;
            target.mapView = null;
            target.serviceCity = null;
            target.tv_service_home_hint_1 = null;
        }

        @Override
        public final void unbind() {
            // A second unbind throws here instead of clearing again against a target that has
            // already been released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearBindings(target);

            // Dropping the reference marks this unbinder as used and releases the activity.
            this.target = null;
        }
    }
}
