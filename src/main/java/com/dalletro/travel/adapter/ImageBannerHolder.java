/*
 * Banner page holder: createView inflates a single-image layout and keeps its root. UpdateUI then
 * treats each page's data as an image address string and loads it through GlideUtil into that
 * layout's ImageView, so createView must run first.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dalletro.common.R;
import com.dalletro.common.utils.GlideUtil;

public class ImageBannerHolder implements Holder{


    private View rootView;
    @Override
    public void UpdateUI(Context context, int position, Object data) {
        loadImage(context,position,(String) data);
    }

    public void loadImage(Context context, int position, String data) {
        GlideUtil.loadImage(context, data, (ImageView) rootView.findViewById(R.id.img_adapter_iv));
    }

    @Override
    public View createView(Context context) {
        rootView = View.inflate(context,R.layout.image_adapter_layout,null);
        return rootView;
    }
}
