/*
 * Binds AudioActivity's pull-to-refresh grid field to its view with Butter Knife and returns an
 * unbinder that clears it again; bind must run before the activity touches that field, and unbind
 * may run only once.
 */
package com.dalletro.entertainment.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class AudioActivity$$ViewBinder<T extends com.dalletro.entertainment.activity.AudioActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		AudioActivityUnbinder<T> unbinder = createUnbinder(target);
		// findRequiredView fails with the quoted field description if the id is absent from the
		// layout, and castView turns the found view into the field's type.
		target.activityVideoGvGv = finder.castView(finder.findRequiredView(source, R.id.activity_video_gv_gv, "field 'activityVideoGvGv'"), R.id.activity_video_gv_gv, "field 'activityVideoGvGv'");
		return unbinder;
	}

	protected AudioActivityUnbinder<T> createUnbinder(T target) {
		return new AudioActivityUnbinder<T>(target);
	}

	protected static class AudioActivityUnbinder<T extends com.dalletro.entertainment.activity.AudioActivity> implements Unbinder {

		private T target;

		protected AudioActivityUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// target is nulled after the first unbind, so a second call throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbindViews(target);

			target = null;
		}

		protected void unbindViews(T target) {
			target.activityVideoGvGv = null;
		}
	}
}
