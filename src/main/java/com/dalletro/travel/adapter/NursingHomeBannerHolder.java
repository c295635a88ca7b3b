/*
 * Banner page holder for nursing-home images: createView inflates the shared single-image layout
 * and keeps its root. UpdateUI casts each page's data to an ImgListBean and loads its HS_IMGS
 * address into that layout's ImageView through GlideUtil. createView has to run before UpdateUI,
 * because the lookup uses the stored root.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dalletro.common.R;
import com.dalletro.common.bean.NursingHomeBean;
import com.dalletro.common.utils.GlideUtil;

public class NursingHomeBannerHolder implements Holder{


    private View rootView;
    @Override
    public void UpdateUI(Context context, int position, Object data) {
        loadImage(context,position, (NursingHomeBean.DataBean.ImgListBean) data);
    }

    public void loadImage(Context context, int position, NursingHomeBean.DataBean.ImgListBean data) {
        ImageView viewById = (ImageView) rootView.findViewById(R.id.img_adapter_iv);
        GlideUtil.loadImage(context,data.getHS_IMGS(),viewById);
    }

    @Override
    public View createView(Context context) {
        rootView = View.inflate(context,R.layout.image_adapter_layout,null);
        return rootView;
    }
}
