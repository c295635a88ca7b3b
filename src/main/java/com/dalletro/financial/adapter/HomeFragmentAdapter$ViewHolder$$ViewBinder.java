/*
 * Binds the five views of a home list row onto a HomeFragmentAdapter.ViewHolder and returns an
 * unbinder that clears them again. bind creates the unbinder first, then fills each holder field
 * by looking up the view under its id in the source and casting it to the field's type. unbind
 * later nulls the same five fields, and it can run only once.
 */
package com.dalletro.financial.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// ButterKnife locates this binder through its class name.
public class HomeFragmentAdapter$ViewHolder$$ViewBinder<T extends HomeFragmentAdapter.ViewHolder> implements ViewBinder<T> {
	@Override 
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder keeps the target so that unbind clears the same holder these lookups fill.
		HomeFragmentViewHolderUnbinder<T> unbinder = createUnbinder(target);
		target.homeFragmentImg = finder.castView(finder.findRequiredView(source, R.id.home_fragment_img, "field 'homeFragmentImg'"), R.id.home_fragment_img, "field 'homeFragmentImg'");
		target.homeFragmentTitle = finder.castView(finder.findRequiredView(source, R.id.home_fragment_title, "field 'homeFragmentTitle'"), R.id.home_fragment_title, "field 'homeFragmentTitle'");
		target.homeFragmentType = finder.castView(finder.findRequiredView(source, R.id.home_fragment_type, "field 'homeFragmentType'"), R.id.home_fragment_type, "field 'homeFragmentType'");
		target.homeFragmentOwnner = finder.castView(finder.findRequiredView(source, R.id.home_fragment_ownner, "field 'homeFragmentOwnner'"), R.id.home_fragment_ownner, "field 'homeFragmentOwnner'");
		target.homeFragmentPrice = finder.castView(finder.findRequiredView(source, R.id.home_fragment_price, "field 'homeFragmentPrice'"), R.id.home_fragment_price, "field 'homeFragmentPrice'");
		return unbinder;
	}

	protected HomeFragmentViewHolderUnbinder<T> createUnbinder(T target) {
		return new HomeFragmentViewHolderUnbinder<T>(target);
	}

	protected static class HomeFragmentViewHolderUnbinder<T extends HomeFragmentAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected HomeFragmentViewHolderUnbinder(T target) {
			this.target = target;
		}

		@Override 
		public final void unbind() {
			// A second unbind call fails here, because the first call drops the target reference.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			target = null;
		}

		/**
		 * Protected so a subclass can release extra fields; it has to clear every field that bind
		 * sets.
		 */
		protected void releaseViews(T target) {
			target.homeFragmentImg = null;
			target.homeFragmentTitle = null;
			target.homeFragmentType = null;
			target.homeFragmentOwnner = null;
			target.homeFragmentPrice = null;
		}
	}
}
