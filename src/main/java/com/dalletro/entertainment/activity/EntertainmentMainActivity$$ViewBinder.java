/*
 * Connects EntertainmentMainActivity's four grid fields to their views and routes clicks on seven
 * section views to its onviewClick, using Butter Knife. bind fills the target's fields and stores
 * each clickable view in the returned unbinder, because those views are not fields of the activity
 * and the unbinder needs them later to detach the listeners. unbind clears the grid fields and the
 * seven listeners once, then refuses further calls.
 */
package com.dalletro.entertainment.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class EntertainmentMainActivity$$ViewBinder<T extends com.dalletro.entertainment.activity.EntertainmentMainActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		EntertainmentMainActivityUnbinder<T> unbinder = createUnbinder(target);
		// Each lookup fails with the quoted description if the id is missing, so a layout lacking
		// one of these views fails at bind time rather than later on first use.
		target.recommendGV = finder.castView(finder.findRequiredView(source, R.id.recommend_video_gv, "field 'recommendGV'"), R.id.recommend_video_gv, "field 'recommendGV'");
		target.oldGV = finder.castView(finder.findRequiredView(source, R.id.old_video_gv, "field 'oldGV'"), R.id.old_video_gv, "field 'oldGV'");
		target.opearGV = finder.castView(finder.findRequiredView(source, R.id.opear_video_gv, "field 'opearGV'"), R.id.opear_video_gv, "field 'opearGV'");
		target.cheesGV = finder.castView(finder.findRequiredView(source, R.id.chees_game_gv, "field 'cheesGV'"), R.id.chees_game_gv, "field 'cheesGV'");
		// All seven click views share onviewClick, which tells them apart by view id; the
		// description names the method because no field receives this view.
		unbinder.llOld = finder.findRequiredView(source, R.id.ll_old, "method 'onviewClick'");
		// DebouncingOnClickListener keeps rapid repeated taps from each reaching onviewClick, so a
		// quick double tap does not start the screen twice.
		unbinder.llOld.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onviewClick(p0);
			}
		});
		unbinder.llOpear = finder.findRequiredView(source, R.id.ll_opear, "method 'onviewClick'");
		unbinder.llOpear.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onviewClick(p0);
			}
		});
		unbinder.llChess = finder.findRequiredView(source, R.id.ll_chess, "method 'onviewClick'");
		unbinder.llChess.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onviewClick(p0);
			}
		});
		unbinder.recommendAdd = finder.findRequiredView(source, R.id.recommend_add, "method 'onviewClick'");
		unbinder.recommendAdd.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onviewClick(p0);
			}
		});
		unbinder.oldAdd = finder.findRequiredView(source, R.id.old_add, "method 'onviewClick'");
		unbinder.oldAdd.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onviewClick(p0);
			}
		});
		unbinder.opearAdd = finder.findRequiredView(source, R.id.opear_add, "method 'onviewClick'");
		unbinder.opearAdd.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onviewClick(p0);
			}
		});
		unbinder.chessAdd = finder.findRequiredView(source, R.id.chess_add, "method 'onviewClick'");
		unbinder.chessAdd.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onviewClick(p0);
			}
		});
		return unbinder;
	}

	/**
	 * Protected so a subclass binder can return its own unbinder type.
	 */
	protected EntertainmentMainActivityUnbinder<T> createUnbinder(T target) {
		return new EntertainmentMainActivityUnbinder<T>(target);
	}

	protected static class EntertainmentMainActivityUnbinder<T extends com.dalletro.entertainment.activity.EntertainmentMainActivity> implements Unbinder {

		/**
		 * These views are kept only so unbindViews can remove their click listeners.
		 */
		View llOld;
		View llOpear;
		View llChess;
		View recommendAdd;
		View oldAdd;
		View opearAdd;
		View chessAdd;
		private T target;

		protected EntertainmentMainActivityUnbinder(T target) {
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
			target.recommendGV = null;
			target.oldGV = null;
			target.opearGV = null;
			target.cheesGV = null;

			// Clearing the listeners drops each view's reference to the activity held by the
			// anonymous listener.
			llOld.setOnClickListener(null);
			llOpear.setOnClickListener(null);
			llChess.setOnClickListener(null);
			recommendAdd.setOnClickListener(null);
			oldAdd.setOnClickListener(null);
			opearAdd.setOnClickListener(null);
			chessAdd.setOnClickListener(null);
		}
	}
}
