/*
 * Backs a list of comment rows, each with an icon and an edit box. getView reuses row views
 * through a CommentHolder tag, loads the row's icon from the comments list, and attaches a fresh
 * TextWatcher that copies typed text into DateUtils2.commentGoods at that row's position. A touch
 * listener records the last row the finger was lifted on. Each bind clears focus and then gives it
 * back only to that row, so focus stays with the row the user chose while views are recycled.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalletro.common.R;
import com.dalletro.common.bean.CommonLanguageBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private List<CommonLanguageBean> comments;
    private LayoutInflater inflater;

    private Context context;
    /**
     * Position of the row whose edit box was last touched, or -1 before any touch; each bind reads
     * it to decide which row gets focus.
     */
    private int selectedPosition = -1;

    public CommentAdapter(Context context, List<CommonLanguageBean> comments) {
        this.inflater = LayoutInflater.from(context);
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final CommentHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_comment, null);
            holder = new CommentHolder();
            holder.icon = (ImageView) view.findViewById(R.id.commot_icon_tv);
            holder.commentEdit = (EditText) view.findViewById(R.id.comment_et);
            view.setTag(holder);
        } else {
            holder = (CommentHolder) view.getTag();
        }

        // Final copy of this bind's position for the touch listener; the view may later be rebound
        // to another row, which installs a new listener.
        final int theCurrentItem = position;
        // 获取该行的edittext的监听器OnTouchListener
        holder.commentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // ACTION_UP:手指抬起并且同时在控件内,产生点击事件,表示已经选择该位置要改变的Edittext
                    selectedPosition = theCurrentItem;
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // and takes focus and input itself.
                return false;
            }
        });

        // The bean supplies only the icon name; typed text goes to DateUtils2.commentGoods, not
        // back into this bean.
        CommonLanguageBean bean = comments.get(position);

        GlideUtil.loadImage(context, "http://203.0.113.10:8080/ggwImg/" + bean.getIcon(), holder.icon);

        // 输入内容同步到对应位置的数据
        if (holder.watcher != null) {
            // A recycled EditText keeps its listeners, so the old watcher is removed first;
            // otherwise typing in this row would also write to the index of every row the view
            // showed before.
            holder.commentEdit.removeTextChangedListener(holder.watcher);
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text is written to DateUtils2.commentGoods at this row's index, not to the
                // comments list, so that list needs an entry for every row.
                DateUtils2.commentGoods.get(position).setContent(holder.commentEdit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.commentEdit.addTextChangedListener(holder.watcher);

        if (!TextUtils.isEmpty(holder.commentEdit.getText().toString())){
        }
        // 先清除焦点
        holder.commentEdit.clearFocus();

        //只得到选中的行，使其获得焦点，两个if集合使用可以达到该效果
        if (selectedPosition != -1){
            // Only the one recorded row requests focus; all other rows stay cleared.
            if (selectedPosition == position) {
                holder.commentEdit.requestFocus();
            }
        }
        // Puts the cursor after the existing text, e.g. at index 5 for a 5-character entry.
        holder.commentEdit.setSelection(holder.commentEdit.getText().length());

        return view;
    }

    /**
     * Per-row view cache; watcher is kept so the next bind of this view can detach it.
     */
    public class CommentHolder {
        public EditText commentEdit;
        ImageView icon;
        TextWatcher watcher;
    }
}
