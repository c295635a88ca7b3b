/*
 * Keeps a growing list of tags and draws each as a text label, highlighting the one at
 * selectedPosition. Callers append tags with addTags and move the highlight with
 * setSelectedPosition; both call notifyDataSetChanged so the list redraws.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.store.widget.viewpager.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签适配器
 *
 * @param <T> 标签的表示
 */
public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

	private final List<T> tags;
	private final Context context;
	/**
	 * -1 means nothing is selected, since no position equals it. The field is public, so writing
	 * it directly skips the redraw that setSelectedPosition performs.
	 */
	public int selectedPosition = -1;

	public TagAdapter(Context context) {
		this.context = context;
		tags = new ArrayList<>();
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	public void addTags(List<T> newTags) {
		tags.addAll(newTags);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	@Override
	public Object getItem(int position) {
		return tags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call and convertView is ignored, so an unselected row
		// always starts from the layout's default colors and needs no reset.
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.tag_item, null);
		TextView textView = (TextView) contentView.findViewById(R.id.tv_tag);
		T tag = tags.get(position);
		// Only String tags set the text; any other type keeps the layout's text.
		if (tag instanceof String) {
			textView.setText((String) tag);
		}
		if (isSelectedPosition(position)) {
			textView.setBackgroundResource(R.color.color_FD4964);
			textView.setTextColor(context.getResources().getColor(R.color.white));
		}
		return contentView;
	}

	@Override
	public boolean isSelectedPosition(int position) {
		return position == selectedPosition;
	}
}
