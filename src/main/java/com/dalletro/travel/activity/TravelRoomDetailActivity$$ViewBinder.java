/*
 * Binds the room detail screen's fourteen views from a source object onto the activity's fields,
 * and returns an object that later clears them. bind looks up each view by resource id through the
 * finder, casts it to the field's declared type and assigns it. The label string passed with each
 * id names the field, so a failed lookup can say which field it was. createUnbinder supplies the
 * returned object, and a subclass may override it to return a RoomDetailUnbinder subtype with its
 * own unbindViews. The returned object holds the target until unbind runs; calling unbind a second
 * time throws.
 */
package com.dalletro.travel.activity;

import android.view.View;

import butterknife.Unbinder;

import com.dalletro.common.R;

public class TravelRoomDetailActivity$$ViewBinder<T extends TravelRoomDetailActivity> implements butterknife.internal.ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup and returned only after every field is set, so
        // the caller receives it once all fourteen fields are non-null.
        RoomDetailUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the source,
        // so a layout without one of these ids stops binding at that view.
        view = finder.findRequiredView(source, R.id.convenient_banner_travel_room, "field 'shopIndexCb'");
        // castView converts the found View to the field's type, here a ConvenientBanner; the same
        // id and label are passed again so a wrong type is reported against this field.
        target.shopIndexCb = finder.castView(view, R.id.convenient_banner_travel_room, "field 'shopIndexCb'");
        view = finder.findRequiredView(source, R.id.tv_travel_room_banner_item_index, "field 'tv_travel_room_banner_item_index'");
        target.tv_travel_room_banner_item_index = finder.castView(view, R.id.tv_travel_room_banner_item_index, "field 'tv_travel_room_banner_item_index'");
        view = finder.findRequiredView(source, R.id.btn_travel_detai_item_sub_reserve, "field 'btn_item_sub_reserve'");
        target.btn_item_sub_reserve = finder.castView(view, R.id.btn_travel_detai_item_sub_reserve, "field 'btn_item_sub_reserve'");
        view = finder.findRequiredView(source, R.id.iv_travel_room_close, "field 'iv_travel_room_close'");
        target.iv_travel_room_close = finder.castView(view, R.id.iv_travel_room_close, "field 'iv_travel_room_close'");
        view = finder.findRequiredView(source, R.id.tv_travel_room_title, "field 'tv_travel_room_title'");
        target.tv_travel_room_title = finder.castView(view, R.id.tv_travel_room_title, "field 'tv_travel_room_title'");
        view = finder.findRequiredView(source, R.id.tv_travel_room_price, "field 'tv_travel_room_price'");
        target.tv_travel_room_price = finder.castView(view, R.id.tv_travel_room_price, "field 'tv_travel_room_price'");
        view = finder.findRequiredView(source, R.id.tv_tracel_room_area_and_floor, "field 'tv_tracel_room_area_and_floor'");
        target.tv_tracel_room_area_and_floor = finder.castView(view, R.id.tv_tracel_room_area_and_floor, "field 'tv_tracel_room_area_and_floor'");
        view = finder.findRequiredView(source, R.id.tv_tracel_room_bed, "field 'tv_tracel_room_bed'");
        target.tv_tracel_room_bed = finder.castView(view, R.id.tv_tracel_room_bed, "field 'tv_tracel_room_bed'");
        view = finder.findRequiredView(source, R.id.tv_tracel_room_extrabed, "field 'tv_tracel_room_extrabed'");
        target.tv_tracel_room_extrabed = finder.castView(view, R.id.tv_tracel_room_extrabed, "field 'tv_tracel_room_extrabed'");
        view = finder.findRequiredView(source, R.id.tv_tracel_room_convenience, "field 'tv_tracel_room_convenience'");
        target.tv_tracel_room_convenience = finder.castView(view, R.id.tv_tracel_room_convenience, "field 'tv_tracel_room_convenience'");
        view = finder.findRequiredView(source, R.id.tv_tracel_room_media, "field 'tv_tracel_room_media'");
        target.tv_tracel_room_media = finder.castView(view, R.id.tv_tracel_room_media, "field 'tv_tracel_room_media'");
        view = finder.findRequiredView(source, R.id.tv_tracel_room_food, "field 'tv_tracel_room_food'");
        target.tv_tracel_room_food = finder.castView(view, R.id.tv_tracel_room_food, "field 'tv_tracel_room_food'");
        view = finder.findRequiredView(source, R.id.tv_tracel_room_bathroom, "field 'tv_tracel_room_bathroom'");
        target.tv_tracel_room_bathroom = finder.castView(view, R.id.tv_tracel_room_bathroom, "field 'tv_tracel_room_bathroom'");
        view = finder.findRequiredView(source, R.id.tv_tracel_room_otherservice, "field 'tv_tracel_room_otherservice'");
        target.tv_tracel_room_otherservice = finder.castView(view, R.id.tv_tracel_room_otherservice, "field 'tv_tracel_room_otherservice'");
        return unbinder;
    }

    /**
     * Overridable factory for the unbinder that bind returns; a subclass can add fields to clear
     * by returning a subtype of RoomDetailUnbinder.
     */
    protected RoomDetailUnbinder<T> createUnbinder(T target) {
        return new RoomDetailUnbinder<>(target);
    }

    /**
     * Holds the bound activity only between bind and unbind, so after unbinding it no longer keeps
     * a reference to the activity.
     */
    protected static class RoomDetailUnbinder<T extends TravelRoomDetailActivity> implements Unbinder {
        private T target;

        protected RoomDetailUnbinder(T target) {
            this.target = target;
        }

        /**
         * Must null exactly the fields that bind assigns; a view added in bind needs a matching
         * line here or it stays referenced after unbind.
         */
        protected void unbindViews(T target) {
            target.shopIndexCb = null;
            target.tv_travel_room_banner_item_index = null;
            target.btn_item_sub_reserve = null;
            target.iv_travel_room_close = null;
            target.tv_travel_room_title = null;
            target.tv_travel_room_price = null;
            target.tv_tracel_room_area_and_floor = null;
            target.tv_tracel_room_bed = null;
            target.tv_tracel_room_extrabed = null;
            target.tv_tracel_room_convenience = null;
            target.tv_tracel_room_media = null;
            target.tv_tracel_room_food = null;
            target.tv_tracel_room_bathroom = null;
            target.tv_tracel_room_otherservice = null;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of passing
            // silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            // Clearing the reference after the fields are nulled makes the next unbind call reach
            // the check above.
            this.target = null;
        }
    }
}
