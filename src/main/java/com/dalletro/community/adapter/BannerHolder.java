/*
 * Supplies the page view for a ConvenientBanner carousel. createView inflates the banner item
 * layout once and keeps it in rootView. UpdateUI then casts each page's data to ImgList and passes
 * it to loadBannerImage, which finds the ImageView inside that stored root and loads the item's
 * image with GlideUtil. createView must run before UpdateUI for a holder, because loading reads
 * rootView.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ImgList;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;

public class BannerHolder implements Holder {
    private View rootView;
    private String tag = "BannerViewTeacherHolderUtil";

    @Override
    public View createView(Context context) {

        rootView = View.inflate(context, R.layout.community_health_banner_item, null);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        // Data that is not an ImgList fails here with a ClassCastException.
        ImgList imgList = (ImgList) data;

        loadBannerImage(context, position, imgList);
    }

    public void loadBannerImage(Context context, int position, ImgList imgList) {

        // Reads the view inflated by createView, so a null rootView here means createView was
        // never called for this holder.
        ImageView imageview = (ImageView) rootView.findViewById(R.id.img_adapter_iv);
        LogUtils.debug(tag, imgList.getBI_IMGS());
        // DateUtils2.screenWidth caches the screen width in pixels, with 0 meaning not yet
        // measured. It is set only once, on the first banner load, and ExchangeClassGridAdapter
        // depends on it.
        if (DateUtils2.screenWidth == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);// 获取对象
            int width = wm.getDefaultDisplay().getWidth();// 获取屏幕宽度

            DateUtils2.screenWidth = width;
        }
        GlideUtil.loadFixedSizeImage(context, imageview, imgList.getBI_IMGS(), 1);
    }
}
