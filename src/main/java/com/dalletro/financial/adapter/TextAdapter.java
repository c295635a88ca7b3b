/*
 * Presents a list of strings as centered text cells in the textblack color on a white background,
 * building a new TextView for every position without reusing recycled views.
 */
package com.dalletro.financial.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;

import java.util.List;

public class TextAdapter extends BaseAdapter {
    private List<String> texts;
    private Context context;

    public TextAdapter(List<String> texts, Context context) {
        this.texts = texts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public Object getItem(int i) {
        return texts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = new TextView(context);
        // Padding is given in pixels, 10 on each side.
        textView.setPadding(10, 10, 10, 10);
        // AbsListView.LayoutParams is the type that list-style parents use for their children;
        // both dimensions are set to fill the parent.
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        textView.setTextColor(context.getResources().getColor(R.color.textblack));
        textView.setText(texts.get(i));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        return textView;
    }
}
