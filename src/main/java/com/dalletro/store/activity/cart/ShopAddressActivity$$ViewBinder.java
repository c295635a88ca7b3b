/*
 * Binds three views of ShopAddressActivity for Butter Knife. bind looks up each view by id in
 * source, casts it and stores it in the activity's field, then returns an unbinder that holds the
 * activity and later sets those same three fields back to null. The unbinder can be used once; a
 * second unbind call throws.
 */
package com.dalletro.store.activity.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class ShopAddressActivity$$ViewBinder<T extends com.dalletro.store.activity.cart.ShopAddressActivity>
	implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created before any field is set, so it keeps the same target whose
		// fields are filled below.
		ActivityUnbinder<T> unbinder = createUnbinder(target);
		target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"),
			R.id.title_back_iv, "field 'titleBackIv'");
		target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"),
			R.id.title_name_tv, "field 'titleNameTv'");
		// The list with id address_lv goes into the field pull_Not_at_the; findRequiredView fails
		// with the quoted field name if the id is absent from source.
		target.pull_Not_at_the = finder.castView(finder.findRequiredView(source, R.id.address_lv, "field 'pull_Not_at_the'"),
			R.id.address_lv, "field 'pull_Not_at_the'");
		return unbinder;
	}
	/**
	 * Protected so a subclass binder can supply its own unbinder, for example one whose
	 * unbindViews clears more fields.
	 */
	protected ActivityUnbinder<T> createUnbinder(T target) {
			return new ActivityUnbinder<>(target);
	}
	protected static class ActivityUnbinder<T extends com.dalletro.store.activity.cart.ShopAddressActivity>
		implements Unbinder {
		private T activity;
		protected ActivityUnbinder(T activity) {
			this.activity = activity;
		}
		protected void unbindViews(T target) {
			target.titleBackIv = null;
			target.titleNameTv = null;
			target.pull_Not_at_the = null;
		}
		@Override
		public final void unbind() {
			// Clearing activity after unbindViews makes a repeated unbind reach this check instead
			// of nulling fields again.
			if (activity == null) throw new IllegalStateException("Bindings already cleared.");
			unbindViews(activity);
			activity = null;
		}
	}
}
