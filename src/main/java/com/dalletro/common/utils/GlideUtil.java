/*
 * Static helpers that load a URL into an ImageView with Glide, each fixing one display style: fit,
 * centre crop, rounded corners, circle, banner, or a square sized from a fraction of the screen
 * width. Every helper keeps the memory cache on and caches both source and resized images on disk.
 * Most show a low-resolution thumbnail first, plus the shared placeholder and failure drawables.
 * The sized variants get their edge length from getImageWidth, which reads the screen width once
 * into a static field of DateUtils2.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dalletro.common.R;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.widget.GlideCircleTransform;
import com.dalletro.common.widget.GlideRoundTransform;

public class GlideUtil {


    /**
     * Drawable resources used as placeholders and error images below. Banners and circle images
     * use their own placeholders instead of defaultImage.
     */
    private static int bannerDefaultImage = R.mipmap.common_banner_default_image_bg;
    private static String logTag = "GlideXUtil";
    private static int defaultImage = R.mipmap.common_default_image_bg;
    private static int defaultHeadImage = R.mipmap.common_default_head_bg;
    private static int loadFailedImage = R.drawable.common_default_loadding_faild;


    //按屏幕宽度比例加载图片
    public static void loadSizedImage(Context context, ImageView iv, String imageUrl, int divisor) {
        // The screen width is divided by divisor: a 1080 px screen with divisor 3 gives a 360 px
        // width. A divisor of 0 throws ArithmeticException.
        int imageWidth = getImageWidth(context, divisor);
        LogUtils.log(logTag, "imageWidth: " + imageWidth);

        Glide.with(context).load(imageUrl)
                .thumbnail(0.1f)
                .placeholder(defaultImage)
                .error(loadFailedImage)
                .skipMemoryCache(false)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(imageWidth, imageWidth)
                .into(iv);
    }

    //加载一般图片
    public static void loadImage(Context context, String imageUrl, ImageView iv) {
        Glide.with(context).load(imageUrl)
                .thumbnail(0.1f)
                .placeholder(defaultImage)
                .error(loadFailedImage)
                .skipMemoryCache(false)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    //加载圆角图片
    public static void loadRoundImage(Context context, String imageUrl, ImageView iv, int round) {
        // Unlike most loaders here, the rounded and circle loaders set no thumbnail and no error
        // drawable, and the shape comes from the given transformation.
        Glide.with(context).load(imageUrl)
                .placeholder(defaultImage)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, round)})
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    //固定长宽加载图片
    public static void loadFixedSizeImage(Context context, ImageView iv, String imageUrl, int divisor) {
        int imageWidth = getImageWidth(context, divisor);
        LogUtils.log(logTag, "imageWidth: " + imageWidth);

        // This is the same square as loadSizedImage but with no crop or fit set, so Glide picks
        // one from the ImageView's scale type.
        Glide.with(context).load(imageUrl)
                .thumbnail(0.1f)
                .placeholder(defaultImage)
                .error(loadFailedImage)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(imageWidth, imageWidth)
                .into(iv);
    }

    //轮播图片
    public static void loadBannerImage(Context context, String imageUrl, ImageView iv) {
        // No size override is set, so the banner loads at the measured size of its view.
        Glide.with(context).load(imageUrl)
                .thumbnail(0.1f)
                .placeholder(bannerDefaultImage)
                .error(loadFailedImage)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }


    //图片的长，宽按比例进行显示
    public static void loadAutoSizedImage(Context context, ImageView iv, String imageUrl, int divisor) {
        int imageWidth = getImageWidth(context, divisor);
        LogUtils.log(logTag, "imageWidth: " + imageWidth);

        Glide.with(context).load(imageUrl)
                .thumbnail(0.1f)
                .placeholder(defaultImage)
                .error(loadFailedImage)
                .skipMemoryCache(false)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(imageWidth, imageWidth)
                .into(iv);
    }

    //加载圆形图片
    public static void loadCircleImage(Context context, String imageUrl, ImageView iv) {
        Glide.with(context).load(imageUrl)
                .placeholder(defaultHeadImage)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    //裁剪居中加载
    public static void loadCenterCropImage(Context context, String imageUrl, ImageView iv) {
        Glide.with(context).load(imageUrl)
                .thumbnail(0.1f)
                .placeholder(defaultImage)
                .error(loadFailedImage)
                .skipMemoryCache(false)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }



    //缓存屏幕宽度，按比例计算图片宽度
    private static int getImageWidth(Context context, int divisor) {
        // The screen width is cached in DateUtils2.screenWidth, where 0 means not read yet. After
        // the first read it is never refreshed, so a later change in display width is not picked
        // up.
        if (DateUtils2.screenWidth == 0) {
            DateUtils2.screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }
        // Integer division drops the remainder: 1080 / 7 gives 154.
        return (DateUtils2.screenWidth / divisor);
    }


}
