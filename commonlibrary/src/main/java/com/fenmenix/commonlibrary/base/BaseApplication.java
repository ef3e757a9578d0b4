/*
 * Application that keeps its context in a static field for global lookup and sets up the file
 * downloader and the share SDK once at process start.
 */
package com.fenmenix.commonlibrary.base;

import android.app.Application;
import android.content.Context;

import com.fenmenix.sharesdk.ShareManager;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 应用基类：保存全局的Context，供各处通过getContext()取用；设置课程下载（net.download.DownloadManager）
 * 所用的FileDownloader和分享（share.ShareDialog）所用的ShareManager。
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context outlives every activity, so keeping it in a static field holds
        // no activity alive.
        sContext = getApplicationContext();
        FileDownloader.setup(this);
        // The tree names no Mob app key or secret.
        ShareManager.initSDK(this, null, null);
    }

    public static Context getContext() {
        return sContext;
    }
}
