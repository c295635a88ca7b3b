/*
 * Shows a list of photo paths as cells, each with an image and a delete button. An entry equal to
 * the string form of the camera_zufang resource id is drawn as that camera image, and its delete
 * button is hidden. Any other entry is loaded as an image path with the delete button visible.
 * Delete clicks pass the cell position to the PhotoDeleteListener given at construction.
 */
package com.dalletro.financial.adapter;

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

public class ImgAdapter extends BaseAdapter {
    private List<String> photos;
    private Context context;
    PhotoDeleteListener deleteListener;

    public ImgAdapter(List<String> photos, Context context, PhotoDeleteListener deleteListener) {
        this.photos = photos;
        this.context = context;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Every call inflates a fresh cell and ignores the recycled view, so no holder is kept in
        // a tag.
        view = View.inflate(context, R.layout.photo_adapter, null);
        ViewHolder viewHolder = new ViewHolder(view);
        if (!photos.get(position).equals(String.valueOf(R.mipmap.camera_zufang))) {
            GlideUtil.loadImage(context, photos.get(position), viewHolder.photoAdapterIv);
            viewHolder.photoAdapterDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.photoAdapterIv.setImageResource(R.mipmap.camera_zufang);
            viewHolder.photoAdapterDelete.setVisibility(View.GONE);
        }
        // The listener is attached to both kinds of cell. position is final so the click handler
        // can capture it and report it.
        viewHolder.photoAdapterDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteListener.onDelete(position);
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

    public interface PhotoDeleteListener {
        void onDelete(int position);
    }
}
