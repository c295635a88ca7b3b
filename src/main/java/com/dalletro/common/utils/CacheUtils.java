/*
 * Reports and clears the app's cache storage. getCacheSize walks the internal cache directory, and
 * the external one when storage is mounted, with the recursive getFolderSize. It then turns the
 * byte total into a label with formatFileSize. clearCache follows the same mounted check and hands
 * each directory to deleteDirectory, which removes it bottom-up.
 */
package com.dalletro.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * Sums file lengths depth-first, recursing into subdirectories. A null or unlistable directory
     * makes listFiles or the loop throw; the catch keeps the partial total, so a null external dir
     * yields 0.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    //参数按字节计算,四舍五入保留2位小数
    public static String formatFileSize(double bytes) {
        // Each step divides by 1024 and stops at the first unit below 1024. For example, 1536
        // bytes gives 1.5 KB, printed as "1.50KB", and anything under 1024 bytes returns "0K".
        double kiloBytes = bytes/1024;
        if(kiloBytes<1){
            return "0K";
        }
        double megaBytes = kiloBytes/1024;
        if(megaBytes<1){
            return new BigDecimal(Double.toString(kiloBytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"KB";
        }
        double gigaBytes = megaBytes / 1024;
        if(gigaBytes<1){
            return new BigDecimal(Double.toString(megaBytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"MB";
        }
        double teraBytes = gigaBytes/1024;
        if(teraBytes<1){
            return new BigDecimal(Double.toString(gigaBytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"TB";
    }
    public static String getCacheSize(Context ctx) {
        long size = getFolderSize(ctx.getCacheDir());
        // The external cache is only counted while the external storage state is MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(ctx.getExternalCacheDir());
        }
        return formatFileSize(size);
    }

    public static void clearCache(Context ctx) {
        deleteDirectory(ctx.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDirectory(ctx.getExternalCacheDir());
        }
    }

    /**
     * Children are deleted before their parent because File.delete fails on a non-empty directory.
     * The first failing child stops the walk and returns false, and the directory itself is
     * deleted last.
     */
    private static boolean deleteDirectory(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }
}
