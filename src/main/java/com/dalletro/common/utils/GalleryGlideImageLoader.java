package com.dalletro.common.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.e_2;

/**
 * Shows photos from local storage in a GFImageView. The image path is turned into a file URI
 * before loading, and the view needs no cleanup afterwards.
 */
public class GalleryGlideImageLoader implements cn.finalteam.galleryfinal.e {


    @Override
    public void a(Activity activity, String imagePath, final GFImageView imageView, Drawable mPhotoTargetFolderDrawable, int width, int height) {
        LogUtils.log("ceshi", "我看看图片的宽高" + width + "---" + height);

        e_2.a(activity).a("file://" + imagePath)
                .a(mPhotoTargetFolderDrawable)
                .b(mPhotoTargetFolderDrawable)
                .a(width, height)
                .a(com.bumptech.glide.load.engine.b_2.NONE)
                .a(true)
                .a(new com.bumptech.glide.e.b.e<com.bumptech.glide.load.resource.a.b_2>(imageView) {
                    @Override
                    public void a(com.bumptech.glide.e.b_2 request) {
                        // The request is kept under the R.id.img_dialog tag, not the view's
                        // default tag. The getter below must read the same id, or the request is
                        // lost.
                        imageView.setTag(com.dalletro.common.R.id.img_dialog, request);
                    }

                    @Override
                    protected void a(com.bumptech.glide.load.resource.a.b_2 resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public com.bumptech.glide.e.b_2 c() {
                        return (com.bumptech.glide.e.b_2) imageView.getTag(com.dalletro.common.R.id.img_dialog);
                    }
                });
    }

    /**
     * No-op, since this loader keeps no fields of its own.
     */
    @Override
    public void a() {

    }
}
