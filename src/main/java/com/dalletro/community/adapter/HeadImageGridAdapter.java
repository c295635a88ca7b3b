/*
 * Shows a three-column photo grid in one of two modes picked by the constructor. In read-only mode
 * each entry is just loaded as an image. In edit mode each photo gets a delete button that passes
 * its position to OnPhotoDeleteListener. An entry equal to the string form of R.mipmap.homegetpic
 * is drawn as that resource with its delete button hidden. The adapter never changes the list
 * itself; onDelete only passes the position on.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalletro.common.R;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;

import java.util.List;

public class HeadImageGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> images;
    private String tag = "CommunityHeadImageGridAdapter";
    /**
     * False by default, so the listener constructor gives edit mode, and the other constructor
     * sets it from its argument.
     */
    private boolean readOnly = false;
    /**
     * Set only by the first constructor and called from delete taps in edit mode.
     */
    OnPhotoDeleteListener deleteListener;

    public HeadImageGridAdapter(List<String> images, Context context, OnPhotoDeleteListener deleteListener) {
        this.images = images;
        this.context = context;
        this.deleteListener = deleteListener;
    }

    /**
     * Passing true stores it as readOnly, giving the mode where no delete button is wired.
     */
    public HeadImageGridAdapter(List<String> images, Context context, boolean showPreview) {
        this.images = images;
        this.context = context;
        this.readOnly = showPreview;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No holder is cached, so both image views are found again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.community_head_image_grid_item, null);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.photo_adapter_iv);
        ImageView delete = (ImageView) convertView.findViewById(R.id.photo_adapter_delete);

        // Three columns after 40dp, as in the exchange grid: for example (1080 - 120) / 3 = 320px
        // when DateUtils2.screenWidth is 1080 and 40dp is 120px.
        int itemHeight = (DateUtils2.screenWidth - DensityUtils.dpToPx(40.0F, context)) / 3;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
        imageView.setLayoutParams(params);

        // Read-only mode leaves the delete view's visibility and click listener untouched.
        if (readOnly) {
            GlideUtil.loadAutoSizedImage(context, imageView, images.get(position), 3);
        } else {
            // the "add picture" entry is stored as the string form of its resource id
            if (!images.get(position).equals(String.valueOf(R.mipmap.homegetpic))) {
                // Real photos get a visible delete button, which a recycled cell may have had
                // hidden while it showed the add entry.
                GlideUtil.loadImage(context, images.get(position), imageView);
                delete.setVisibility(View.VISIBLE);
            } else {
                LogUtils.debug(tag, "homegetpic: " + position);
                // The add entry loads the resource itself and uses the same resource as the error
                // image, so the cell never stays blank.
                Glide.with(context)
                        .load(R.mipmap.homegetpic)
                        .error(R.mipmap.homegetpic)
                        .into(imageView);
                // The add entry's delete button is hidden, so that entry cannot be removed by
                // tapping it.
                delete.setVisibility(View.GONE);
            }

            // The listener is re-set on every edit-mode bind, so the captured position always
            // matches the entry this cell is showing.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.onDelete(position);
                }
            });
        }
        return convertView;
    }

    /**
     * Receives the index of the tapped delete button, which is that entry's index in the list
     * passed to the adapter.
     */
    public interface OnPhotoDeleteListener {
        void onDelete(int position);
    }
}
