/*
 * Supplies one ConvenientBanner page: createView inflates the page layout and keeps its root, and
 * UpdateUI casts the item to ImgList and has GlideUtil load its CI_IMGS value into that page's
 * image view. createView must run before UpdateUI.
 */
package com.dalletro.entertainment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ImgList;
import com.dalletro.common.utils.GlideUtil;

public class BannerImageHolder implements Holder {
    /**
     * Set only by createView; showImage looks the image view up in it on every update.
     */
    private View itemView;

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        showImage(context, position, ((ImgList) data));
    }

    public void showImage(Context context, int poition, ImgList list) {
        ImageView img = (ImageView) itemView.findViewById(R.id.img_adapter_iv);

        GlideUtil.loadImage(context, list.getCI_IMGS(), img);

    }

    @Override
    public View createView(Context context) {
        itemView = View.inflate(context, R.layout.image_adapter_layout, null);
        return itemView;
    }
}
