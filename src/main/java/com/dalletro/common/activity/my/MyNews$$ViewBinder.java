/*
 * Binds the MyNews activity's eight view fields to their layout views by resource id, and returns
 * an unbinder that later clears them. bind creates the unbinder first. It then looks each view up
 * in the given source through the Finder and casts it to the field's type. The unbinder holds the
 * target until unbind nulls the same eight fields, and subclasses can supply their own unbinder
 * through createUnbinder.
 */
package com.dalletro.common.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

public class MyNews$$ViewBinder<T extends MyNews> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// At this point the unbinder only keeps a reference to the target and clears nothing until
		// unbind is called.
		MyNewsUnbinder<T> unbinder = createUnbinder(target);
		// Every lookup is required, so a layout without this id makes bind fail rather than leave
		// the field null; the string names the field in that failure.
		target.titleBackIv = finder.castView(finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'"), R.id.title_back_iv, "field 'titleBackIv'");
		target.titleNameTv = finder.castView(finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'"), R.id.title_name_tv, "field 'titleNameTv'");
		target.systemMessageLlyt = finder.castView(finder.findRequiredView(source, R.id.system_message_llyt, "field 'systemMessageLlyt'"), R.id.system_message_llyt, "field 'systemMessageLlyt'");
		target.orderAssistantLlyt = finder.castView(finder.findRequiredView(source, R.id.order_assistant_llyt, "field 'orderAssistantLlyt'"), R.id.order_assistant_llyt, "field 'orderAssistantLlyt'");
		target.message = finder.castView(finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
		target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
		target.order_message = finder.castView(finder.findRequiredView(source, R.id.order_message, "field 'order_message'"), R.id.order_message, "field 'order_message'");
		target.order_time = finder.castView(finder.findRequiredView(source, R.id.order_time, "field 'order_time'"), R.id.order_time, "field 'order_time'");
		return unbinder;
	}

	protected MyNewsUnbinder<T> createUnbinder(T target) {
		return new MyNewsUnbinder<>(target);
	}

	protected static class MyNewsUnbinder<T extends MyNews> implements Unbinder {
		private T target;

		protected MyNewsUnbinder(T target) {
			this.target = target;
		}

		/**
		 * This works once per bind: the target is dropped after clearing, so a second call hits
		 * the null check and throws.
		 */
		@Override public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * This must null exactly the fields that bind assigns, so the activity keeps no views once
		 * unbound.
		 */
		protected void unbind(T target) {
			target.titleBackIv = null;
			target.titleNameTv = null;
			target.systemMessageLlyt = null;
			target.orderAssistantLlyt = null;
			target.message = null;
			target.time = null;
			target.order_message = null;
			target.order_time = null;
		}
	}
}
