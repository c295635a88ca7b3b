/*
 * Helpers for external storage: whether it is mounted, its root path, and writing a Bitmap as a
 * JPEG file.
 */
package com.dalletro.common.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件工具
 */
public class ImageFileUtil {

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 把图片存为 dir/name.jpg，返回文件路径；失败返回 null
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String name) {
        // The .jpg extension is always appended, so name should not already carry it. An existing
        // file with that name is overwritten.
        File file = new File(dir, name + ".jpg");
        // The mkdirs result is not checked. If the directory still cannot be created, opening the
        // stream throws and the method returns null.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90 on the 0 to 100 scale. try-with-resources closes the stream on both
            // the success and the failure path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
