/*
 * Adapts GalleryFinal's image loading to Glide. Each call loads a local file path into a
 * GFImageView at the width and height GalleryFinal asks for, with the folder drawable shown while
 * loading and on error. Disk and memory caching are both off, so every display decodes the file
 * again. The anonymous ImageViewTarget keeps Glide's request under a resource tag id rather than
 * the view's plain tag.
 */
package com.dalletro.common.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GalleryGlideImageLoader implements cn.finalteam.galleryfinal.ImageLoader {


    @Override
    public void displayImage(Activity activity, String imagePath, final GFImageView imageView, Drawable mPhotoTargetFolderDrawable, int width, int height) {
        LogUtils.log("ceshi", "我看看图片的宽高" + width + "---" + height);

        Glide.with(activity).load("file://" + imagePath)
                .placeholder(mPhotoTargetFolderDrawable)
                .error(mPhotoTargetFolderDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new ImageViewTarget<GlideDrawable>(imageView) {
                    @Override
                    public void setRequest(Request request) {
                        // Keeping the request under R.id.img_dialog leaves the view's plain tag
                        // free. getRequest reads the same id, so Glide can find and clear a
                        // previous request when the same view is reused.
                        imageView.setTag(com.dalletro.common.R.id.img_dialog, request);
                    }

                    @Override
                    protected void setResource(GlideDrawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public Request getRequest() {
                        return (Request) imageView.getTag(com.dalletro.common.R.id.img_dialog);
                    }
                });
    }

    @Override
    public void clearMemoryCache() {

    }
}
