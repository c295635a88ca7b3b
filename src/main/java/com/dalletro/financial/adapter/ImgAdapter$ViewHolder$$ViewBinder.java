/*
 * Binds the photo view and the delete-button view of a photo cell onto an ImgAdapter.ViewHolder
 * and returns an unbinder. bind looks up each required view by id and casts it to the field type.
 * unbind nulls both fields and may run only once.
 */
package com.dalletro.financial.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

// ButterKnife locates this binder through its class name.
public class ImgAdapter$ViewHolder$$ViewBinder<T extends ImgAdapter.ViewHolder> implements ViewBinder<T> {
	@Override 
	public Unbinder bind(Finder finder, T target, Object source) {
		ImgViewHolderUnbinder<T> unbinder = createUnbinder(target);
		target.photoAdapterIv = finder.castView(finder.findRequiredView(source, R.id.photo_adapter_iv, "field 'photoAdapterIv'"), R.id.photo_adapter_iv, "field 'photoAdapterIv'");
		target.photoAdapterDelete = finder.castView(finder.findRequiredView(source, R.id.photo_adapter_delete, "field 'photoAdapterDelete'"), R.id.photo_adapter_delete, "field 'photoAdapterDelete'");
		return unbinder;
	}

	protected ImgViewHolderUnbinder<T> createUnbinder(T target) {
		return new ImgViewHolderUnbinder<T>(target);
	}

	protected static class ImgViewHolderUnbinder<T extends ImgAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected ImgViewHolderUnbinder(T target) {
			this.target = target;
		}

		@Override 
		public final void unbind() {
			// The target is dropped after the first unbind, so a repeated call fails here.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			target = null;
		}

		/**
		 * Clears exactly the two fields that bind sets.
		 */
		protected void releaseViews(T target) {
			target.photoAdapterIv = null;
			target.photoAdapterDelete = null;
		}
	}
}
