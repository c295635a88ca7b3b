/*
 * Wraps one OkHttpClient behind a lazily created singleton for asynchronous GET, form POST and
 * single-file multipart upload. Each public static entry point builds a Request and passes it to
 * executeRequest. executeRequest enqueues the request and, on OkHttp's worker thread, reads the
 * body as text, then either passes the raw text on or parses it with Gson into the type the
 * ResultCallback subclass declared. Results and errors are both posted to the main thread through
 * mainHandler. Cookies are kept in memory and sent back to the server that set them.
 */
package com.dalletro.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class OkHttpClientManager {

    private static OkHttpClientManager instance;
    /**
     * Static, yet assigned in the private constructor, so it exists only after getInstance has
     * run; each static entry point calls getInstance first.
     */
    private static OkHttpClient httpClient;
    private Gson gson;
    private Handler mainHandler;

    private Map<String, String> defaultParams = new HashMap<String, String>();

    private OkHttpClientManager() {
        //初始化httpclient实例
        httpClient = new OkHttpClient();
        // ACCEPT_ORIGINAL_SERVER accepts only cookies whose domain matches the sending server. The
        // null store means the default in-memory store, so cookies last until the process ends.
        httpClient.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));
        // Bound to the main looper, so deliverResponse and deliverError run callbacks on the UI
        // thread.
        mainHandler = new Handler(Looper.getMainLooper());
        gson = new Gson();
    }

    private Request buildRequest(String url, OkHttpClientManager.Param[] params) {
        // A null params array becomes an empty one, so the request is still sent as a POST, with
        // an empty form body.
        if (params == null) {
            params = new Param[0];
        }
        FormEncodingBuilder formBodyBuilder = new FormEncodingBuilder();
        for (OkHttpClientManager.Param param : params) {
            formBodyBuilder.add(param.key, param.value);
        }
        RequestBody urlParams = formBodyBuilder.build();
        Request request = null;
        request = new Request.Builder()
                .url(url)
                .post(urlParams)
                .build();
        return request;
    }

    /**
     * Each param becomes a plain text part. Then each file becomes a part named by the key at the
     * same index, so keys must be at least as long as files.
     */
    private Request buildMultipartRequest(String url, File[] files, String[] keys, OkHttpClientManager.Param[] params) {
        params = orEmptyParams(params);

        MultipartBuilder multipartBuilder = new MultipartBuilder()
                .type(MultipartBuilder.FORM);

        for (OkHttpClientManager.Param param : params) {
            multipartBuilder.addPart(
                    Headers.of("Content-Disposition", "form-data; name=\"" + param.key + "\""),
                    RequestBody.create(null, param.value));

        }

        if (files != null) {
            {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    String fileName = file.getName();
                    // The content type is guessed from the file name; an unknown extension falls
                    // back to application/octet-stream in guessMimeType.
                    RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                    multipartBuilder.addPart(
                            Headers.of("Content-Disposition",
                                    "form-data; name=\"" + keys[i] + "\"; filename=\"" + fileName + "\""),
                            fileBody);
                }
            }
        }

        RequestBody requestBody = multipartBuilder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        return request;
    }

    public static OkHttpClientManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpClientManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (instance == null) {
                    instance = new OkHttpClientManager();
                }
            }
        }
        return instance;
    }

    private String guessMimeType(String fileName) {
        String s = URLConnection.getFileNameMap().getContentTypeFor(fileName);
        if (s == null) {
            s = "application/octet-stream";
        }
        return s;
    }

    private void deliverError(final Request request, final Exception e, final ResultCallback callback) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback makes the error get dropped silently on the main thread.
                if (callback != null) {
                    callback.onError(request, e);
                }
            }
        });
    }

    // 异步执行请求，结果在主线程回调
    private void executeRequest(final ResultCallback callback, Request request) {
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(final Request request, final IOException e) {
                deliverError(request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read in full before the status check, so error responses are
                    // logged too; string() also closes the body.
                    String acceptStr = response.body().string();
                    LogUtils.log("OkHttpClientManager", "response: " + acceptStr);
                    if (!response.isSuccessful()) {
                        deliverError(response.request(), new IOException("HTTP " + response.code()), callback);
                        return;
                    }
                    // canonicalize leaves a plain class such as String.class unchanged, so this
                    // identity check works. ResultCallback<String> gets the raw text, and any
                    // other type goes through Gson.
                    if (callback.mType == String.class) {
                        deliverResponse(acceptStr, callback);
                    } else {
                        Object o = gson.fromJson(acceptStr, callback.mType);
                        deliverResponse(o, callback);
                    }
                } catch (IOException e) {
                    deliverError(response.request(), e, callback);
                } catch (JsonSyntaxException e) {
                    //无法转换成指定类型的对象
                    deliverError(response.request(), e, callback);
                }
            }
        });
    }

    private void deliverResponse(final Object o, final ResultCallback callback) {
        mainHandler.post(new Runnable() {
            // The unchecked cast to T holds because o is either the raw String when mType is
            // String, or was parsed by Gson to mType.
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResponse(o);
                }
            }
        });
    }

    /**
     * Sends a plain GET; the response goes through the shared path in executeRequest.
     */
    public static void getAsync(String url, ResultCallback callback) {
        LogUtils.log("OkHttpClientManagerUrl", "requestUrl : " + url);
        OkHttpClientManager instance = getInstance();
        instance.doGet(url, callback);
    }

    /**
     * Uploads one file as a multipart part named key, with no other form fields.
     */
    public static void uploadFile(String url, ResultCallback callback, File file, String key) {
        OkHttpClientManager instance = getInstance();
        instance.doUpload(url, callback, file, key);
    }


    /**
     * Sends params as an application/x-www-form-urlencoded POST body; a null map sends an empty
     * body.
     */
    public static void postForm(String url, ResultCallback callback, Map<String, String> params) {
        OkHttpClientManager instance = getInstance();
        instance.doPost(url, callback, params);
    }

    /**
     * This is a convenient method to do post request since the parameters are commonly
     * kept in a Map where:
     * key: param name
     * value: param value
     *
     * @param map
     * @return
     */
    private Param[] mapToParams(Map<String, String> map) {
        if (map == null) {
            return new Param[]{};
        }
        Param[] params = new Param[map.size()];
        int index = 0;
        // Form fields follow the map's own iteration order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params[index++] = new Param(entry.getKey(), entry.getValue());
        }
        return params;
    }

    private Param[] orEmptyParams(Param[] params) {
        return params == null ? new Param[]{} : params;
    }


    private void doGet(String url, ResultCallback callback) {
        executeRequest(callback, new Request.Builder().url(url).build());
    }

    private void doUpload(String url, ResultCallback callback, File file, String key) {
        File[] files = new File[1];
        files[0] = file;
        String[] fileKeys = new String[1];
        fileKeys[0] = key;
        executeRequest(callback, buildMultipartRequest(url, files, fileKeys, null));
    }

    private void doPost(String url, ResultCallback callback, Map<String, String> params) {
        Param[] paramsArr = mapToParams(params);
        Request request = buildRequest(url, paramsArr);
        executeRequest(callback, request);
    }

    /**
     * Subclasses must give a concrete type argument, usually as an anonymous class such as new
     * ResultCallback<User>(){...}. The constructor reads that argument by reflection to tell Gson
     * what to build.
     */
    public abstract static class ResultCallback<T> {
        Type mType;

        public ResultCallback() {
            mType = getSuperclassTypeParameter(getClass());
        }

        static Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            if (superclass instanceof Class) {
                // A raw subclass, written without a type argument, has a plain Class superclass
                // and fails here, when the callback is constructed.
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // Converts the first type argument into Gson's canonical Type form, which
            // gson.fromJson accepts for nested generics such as List<User>.
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);

    }


    /**
     * One form field. key and value are package-private and are read directly by the request
     * builders.
     */
    public static class Param {
        public Param() {
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }

        String key;
        String value;
    }


}
