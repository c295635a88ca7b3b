/*
 * Backs the image grid used when writing a new post, where each cell shows either a chosen image
 * with a delete button or the add-image placeholder. The placeholder is an entry in imageUrls
 * equal to the text form of the R.mipmap.new_post_up_img resource id, and it gets no delete
 * button. Deletion is left to the OnImageDeleteListener. The listener receives the cell position
 * and must change the list and refresh the adapter itself.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

/**
 * 发表的帖子的时候的上传图片的adapter
 */

public class NewPostUpLoadImageAdapter extends BaseAdapter {

    private List<String> imageUrls;
    private Context context;
    OnImageDeleteListener listener;

    public NewPostUpLoadImageAdapter(List<String> imageUrls, Context context, OnImageDeleteListener listener) {
        this.imageUrls = imageUrls;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int i) {
        return imageUrls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new cell is inflated on each call instead of reusing the recycled view, so each cell
        // starts from the layout's defaults.
        view = View.inflate(context, R.layout.community_head_image_grid_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        // Compares against String.valueOf of the resource id, so the placeholder entry has to be
        // added to the list in exactly that form.
        if (!imageUrls.get(position).equals(String.valueOf(R.mipmap.new_post_up_img))){
            GlideUtil.loadImage(context, imageUrls.get(position), viewHolder.photoAdapterIv);
            viewHolder.photoAdapterDelete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.photoAdapterIv.setImageResource(R.mipmap.new_post_up_img);
            viewHolder.photoAdapterDelete.setVisibility(View.GONE);

        }

        viewHolder.photoAdapterDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove the image itself, and a null listener would fail
                // here.
                listener.onDeleteImage(position);
            }
        });


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.photo_adapter_iv)
        ImageView photoAdapterIv;
        @BindView(R.id.photo_adapter_delete)
        ImageView photoAdapterDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnImageDeleteListener {
        public void onDeleteImage(int position);
    }
}
