/*
 * ListView adapter with one row per room number, each holding a label and an EditText for a
 * contact name. Typed names are kept in nameMap keyed by list position, not by room number. Each
 * created row gets one RoomNameTextWatcher, and getView stores the current position as the
 * EditText's tag, so the watcher writes to the right key after recycling. getView also restores a
 * row's text from the map, limits input through chineseOnlyFilter, and switches the row's
 * descendant focusability, so that tapping the row hides the keyboard while touching the field
 * lets it take focus.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.dalletro.common.R;

import java.util.HashMap;
import java.util.List;

/**
 *  展示填写各房间联系人姓名的listview的ListAdapter
 */
public class RoomNameAdapter extends BaseAdapter {

    private List<Integer> roomNumbers;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Keys are positions, so entries remain after setRoomNumbers, which does not clear the map;
     * getNameMap returns this same map instance.
     */
    public HashMap<Integer,String> nameMap = new  HashMap<>();
    public HashMap<Integer,String> getNameMap(){
        return nameMap;
    }

    public RoomNameAdapter(Context context,List<Integer> roomNumbers){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.roomNumbers = roomNumbers;
    }

    public void setRoomNumbers(List<Integer> roomNumbers){
        this.roomNumbers = roomNumbers;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return roomNumbers.size();
    }

    @Override
    public Object getItem(int position) {
        return roomNumbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoomNameViewHolder holder = null;

        if (convertView == null) {
            holder = new RoomNameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.name_list_item, parent, false));
            convertView = holder.itemView;
            convertView.setTag(holder);
            // The watcher is attached only when the row is created; recycled rows keep it and rely
            // on the tag updated below.
            holder.nameEdit.addTextChangedListener(new RoomNameTextWatcher(holder, nameMap));
        } else {
            holder = (RoomNameViewHolder) convertView.getTag();
        }
        //设置只允许输入中文的过滤器
        holder.nameEdit.setFilters(new InputFilter[]{chineseOnlyFilter});
        // The tag must be set before the text is restored, because setText and clear fire the
        // watcher, which stores under the tag. Example: a view recycled from row 0 to row 5 with
        // no saved name clears its text and records "" under 5, leaving row 0's entry untouched.
        holder.nameEdit.setTag(position);  //关联了位置
        holder.roomLabel.setText("房间" + String.valueOf(roomNumbers.get(position)));

        if (!TextUtils.isEmpty(nameMap.get(position))) {
            holder.nameEdit.setText(nameMap.get(position));
        } else {
            holder.nameEdit.getEditableText().clear();
        }
        /*为listView的Item添加点击监听,edit失去焦点,并隐藏软件盘*/
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup vg = (ViewGroup) v;
                vg.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        /*防止listview对系统的焦点控制影响到Edittext的触摸事件*/
        holder.nameEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewGroup vg = (ViewGroup) v.getParent();
                vg.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                // Returning false lets the EditText handle the touch as usual once its parent
                // allows descendant focus again.
                return false;
            }
        });

        return convertView;
    }

    public static class RoomNameViewHolder {
        public View itemView;
        public TextView roomLabel;
        public EditText nameEdit;

        public RoomNameViewHolder(View view) {
            itemView = view;
            roomLabel = (TextView) view.findViewById(R.id.tv_name_lv_item);
            nameEdit = (EditText) view.findViewById(R.id.et_name_lv_item);
        }
    }

    /*
		 * 监听输入改变的watcher
		 */
    public class RoomNameTextWatcher implements TextWatcher {

        public RoomNameViewHolder holder;   //持有这个Watcher的view
        public HashMap<Integer, String> nameMap;    //保存View的输入值得的map

        public RoomNameTextWatcher(RoomNameViewHolder holder, HashMap<Integer, String> nameMap) {
            this.holder = holder;
            this.nameMap = nameMap;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (holder != null && nameMap != null) {
                // The tag holds the row position set in getView, and the full current text
                // replaces any earlier entry for that position.
                int gridPosition = (Integer)holder.nameEdit.getTag();   //关联的位置
                nameMap.put(gridPosition, s.toString());
            }
        }
    }
    //设置只允许输入中文的过滤器
    InputFilter chineseOnlyFilter = new InputFilter(){
        // Returning "" rejects the whole inserted text if any character fails isChineseChar, while
        // null accepts it unchanged. Deletions have an empty source range and always pass.
        // Example: pasting "张a" inserts nothing.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!isChineseChar(source.charAt(i))) {
                    return "";
                }
            }

            return null;
        }
    };
    //判断是否为中文字符或中文标点
    public static boolean isChineseChar(char c) {
        // Membership is by Unicode block, so besides CJK ideographs this also admits general
        // punctuation and every halfwidth and fullwidth form, such as fullwidth Latin letters.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);

        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock. GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }
}
