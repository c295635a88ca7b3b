/*
 * Supplies the pages of a ConvenientBanner carousel. createView inflates one image layout and
 * keeps it in itemView, and UpdateUI then loads the banner bean's image into that kept view.
 * Because both UpdateUI and bindData read itemView, createView must run first.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalletro.common.R;
import com.dalletro.common.bean.ShopHomeBannerBean;

/**
 * 广告轮播
 */

public class BannerViewHolder implements com.bigkoo.convenientbanner.holder.Holder {

    private View itemView;

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        // The cast throws ClassCastException if the banner is fed any data other than
        // ShopHomeBannerBean.
        ShopHomeBannerBean banner = (ShopHomeBannerBean) data;
        bindData(context, position, banner);
    }

    public void bindData(Context context, int position, ShopHomeBannerBean shopHomeBannerBean) {
        ImageView bannerIv = (ImageView) itemView.findViewById(R.id.img_adapter_iv);
        // The image URL is a fixed server prefix followed by getMImg. The placeholder and error
        // images come from GlideUtil.loadBannerImage.
        GlideUtil.loadBannerImage(context,"http://203.0.113.10:8080/img/"+shopHomeBannerBean.getMImg(),bannerIv);
    }


    @Override
    public View createView(Context context) {
        itemView = View.inflate(context, R.layout.image_adapter_layout, null);
        return itemView;
    }
}
