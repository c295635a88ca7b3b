// Stand-in for the GalleryFinal library (cn.finalteam.galleryfinal), written for this project.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * No picker UI here: the gallery calls "pick" the newest images (jpg/jpeg/png) of the device's
 * Pictures folder; there is no camera, so openCamera always fails. Results come on the main thread.
 */
public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        openGalleryMuti(requestCode, 1, callback);
    }

    /**
     * GalleryFinal opens its own picker screen and returns what the user ticks. Here no screen is
     * shown, and the caller gets the first maxSize files of newestImages().
     */
    public static void openGalleryMuti(final int requestCode, int maxSize, final OnHanlderResultCallback callback) {
        final List<PhotoInfo> photos = new ArrayList<>();
        for (File file : newestImages()) {
            if (photos.size() >= maxSize) break;
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(file.getAbsolutePath());
            photos.add(info);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (photos.isEmpty()) callback.onHanlderFailure(requestCode, "没有找到图片");
                else callback.onHanlderSuccess(requestCode, photos);
            }
        });
    }

    public static void openCamera(final int requestCode, final OnHanlderResultCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderFailure(requestCode, "相机不可用");
            }
        });
    }

    private static File[] newestImages() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                String name = f.getName().toLowerCase();
                return f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
            }
        });
        if (files == null) return new File[0];
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        return files;
    }
}
