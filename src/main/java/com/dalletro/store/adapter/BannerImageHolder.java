/*
 * Binds one ImgList entry to a banner page. createView inflates the page layout and keeps its
 * root, then UpdateUI, through loadImage, finds the image view inside that root and loads the
 * entry's image into it with GlideUtil.
 */
package com.dalletro.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ImgList;
import com.dalletro.common.utils.GlideUtil;

public class BannerImageHolder implements Holder<ImgList> {
    private View rootView;

    @Override
    public void UpdateUI(Context context, final int position, ImgList data) {
        loadImage(context, position, data);

    }

    /**
     * rootView is set only in createView, so this must run after it; if it runs before, rootView
     * is null.
     */
    public void loadImage(Context context, final int position, ImgList data) {
        ImageView ivImage = (ImageView) rootView.findViewById(R.id.img_adapter_iv);
        GlideUtil.loadSizedImage(context, ivImage, data.getCI_IMGS(), 1);

    }

    @Override
    public View createView(Context context) {
        rootView = View.inflate(context, R.layout.image_adapter_layout, null);

        return rootView;

    }

}
