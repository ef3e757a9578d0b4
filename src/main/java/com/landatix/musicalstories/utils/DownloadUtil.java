package com.landatix.musicalstories.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into a folder, under the last segment of its URL (getNameFromUrl), and tells
 * the listener on the main thread how far it got and how it ended. cancel stops the download
 * running last.
 */
public class DownloadUtil {

    private static volatile DownloadUtil sInstance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call currentCall;

    public static DownloadUtil getInstance() {
        if (sInstance == null) {
            synchronized (DownloadUtil.class) {
                if (sInstance == null) {
                    sInstance = new DownloadUtil();
                }
            }
        }
        return sInstance;
    }

    private DownloadUtil() {
    }

    /**
     * @param url     the file to download
     * @param saveDir the folder it is saved in
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    mainHandler.post(listener::onDownloadFailed);
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                final File file = new File(dir, getNameFromUrl(url));
                long total = body.contentLength();
                long sum = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    int lastProgress = -1;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        sum += read;
                        if (total > 0) {
                            final int progress = (int) (sum * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    out.flush();
                    mainHandler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    mainHandler.post(listener::onDownloadFailed);
                } finally {
                    response.close();
                }
            }
        });
    }

    public void cancel() {
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    /**
     * The last path segment of the URL.
     */
    public String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public interface OnDownloadListener {

        void onDownloadSuccess(String path);

        /**
         * @param progress percent, 0–100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
