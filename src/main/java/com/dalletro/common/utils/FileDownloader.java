/*
 * Downloads a file asynchronously with OkHttp and writes it into a picture folder on external
 * storage. It reports 0 for success or -1 for failure through a DownloadCallback. download builds
 * a GET request, and enqueueDownload runs it on OkHttp's worker thread, so the callback is invoked
 * off the main thread. One static client serves every download, and getInstance returns a lazily
 * created instance.
 */
package com.dalletro.common.utils;

import android.os.Environment;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloader {

    private static FileDownloader instance;
    /**
     * Static, so every download shares this one client and its connection settings.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 单利方法（get instance）
     *
     * @return FileDownloader
     */
    public static FileDownloader getInstance() {
        if (null == instance) {
            synchronized (FileDownloader.class){
                instance = new FileDownloader();
            }
        }
        return instance;
    }

    private void enqueueDownload(Request request, final String url, final DownloadCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onResult(-1);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    byte[] buf = new byte[2048];
                    // A non-2xx status closes the body to release the connection and reports -1
                    // without touching storage.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        callback.onResult(-1);
                        return;
                    }
                    InputStream is = response.body().byteStream();
                    File dir = new File(Environment.getExternalStorageDirectory() + "/YangLao/picture");
                    if (!dir.exists()) dir.mkdirs();
                    // The file name is the last path segment of the URL, so ".../a/b.jpg" is saved
                    // as b.jpg. FileOutputStream overwrites any existing file of that name.
                    String[] arr = url.split("/");
                    File file = new File(dir, arr[arr.length - 1]);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    int len = 0;
                    // Copies in 2048-byte chunks until read returns -1 at end of stream.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    callback.onResult(0);
                } catch (IOException e) {
                    callback.onResult(-1);
                    LogUtils.log("IOException", e.getMessage());
                }

            }
        });
    }

    /**
     * 下载方法
     *
     * @param url
     * @param callback 下载成功或失败返回的回调方法
     */
    public void download(String url, DownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();
        enqueueDownload(request, url, callback);
    }

    /**
     * 下载结果的回调接口
     */
    public interface DownloadCallback {
        /**
         * code is 0 once the whole file is written, and -1 for a network failure, an HTTP error
         * status or an I/O error.
         */
        void onResult(int code);
    }


}
