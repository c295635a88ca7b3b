/*
 * Binds the five views of a home list row onto a HomeFragmentAdapter1.ViewHolder and hands back an
 * unbinder that clears them. bind makes the unbinder before any lookup. It then sets each field
 * from the view found under its id, cast to the field's type. The unbinder's unbind nulls the same
 * fields and may run only once.
 */
package com.dalletro.financial.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// ButterKnife locates this binder through its class name.
public class HomeFragmentAdapter1$ViewHolder$$ViewBinder<T extends HomeFragmentAdapter1.ViewHolder> implements ViewBinder<T> {
	@Override 
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created with the target, so it later clears exactly the holder these
		// lines fill.
		HomeFragmentAdapter1ViewHolderUnbinder<T> unbinder = createUnbinder(target);
		target.homeFragmentImg = finder.castView(finder.findRequiredView(source, R.id.home_fragment_img, "field 'homeFragmentImg'"), R.id.home_fragment_img, "field 'homeFragmentImg'");
		target.homeFragmentTitle = finder.castView(finder.findRequiredView(source, R.id.home_fragment_title, "field 'homeFragmentTitle'"), R.id.home_fragment_title, "field 'homeFragmentTitle'");
		target.homeFragmentType = finder.castView(finder.findRequiredView(source, R.id.home_fragment_type, "field 'homeFragmentType'"), R.id.home_fragment_type, "field 'homeFragmentType'");
		target.homeFragmentOwnner = finder.castView(finder.findRequiredView(source, R.id.home_fragment_ownner, "field 'homeFragmentOwnner'"), R.id.home_fragment_ownner, "field 'homeFragmentOwnner'");
		target.homeFragmentPrice = finder.castView(finder.findRequiredView(source, R.id.home_fragment_price, "field 'homeFragmentPrice'"), R.id.home_fragment_price, "field 'homeFragmentPrice'");
		return unbinder;
	}

	protected HomeFragmentAdapter1ViewHolderUnbinder<T> createUnbinder(T target) {
		return new HomeFragmentAdapter1ViewHolderUnbinder<T>(target);
	}

	protected static class HomeFragmentAdapter1ViewHolderUnbinder<T extends HomeFragmentAdapter1.ViewHolder> implements Unbinder {
		private T target;

		protected HomeFragmentAdapter1ViewHolderUnbinder(T target) {
			this.target = target;
		}

		@Override 
		public final void unbind() {
			// The first unbind drops the target, so a repeated call fails with this exception.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			target = null;
		}

		/**
		 * Protected so a subclass can clear more fields; it has to null every field that bind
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
