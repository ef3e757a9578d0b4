/*
 * Wraps the system DownloadManager for the app update flow. startDownload enqueues the apk into
 * the app's external Downloads folder and saves the returned id through UpdateUtil. The query
 * methods later look up that id to read its status, local file URI or content Uri. The singleton
 * caches the DownloadManager on first use, so the first context passed decides where it comes
 * from.
 */
package com.fenmenix.update;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * 定制的一个 DownloadManager
 *
 */
public class FileDownloadManager {
    private static volatile FileDownloadManager sFileDownloadManager;
    private DownloadManager mDownloadManager;

    private FileDownloadManager() {

    }

    public static FileDownloadManager getInstance() {
        if (sFileDownloadManager == null) {
            synchronized (FileDownloadManager.class) {
                if (sFileDownloadManager == null) {
                    sFileDownloadManager = new FileDownloadManager();
                }
            }
        }
        return sFileDownloadManager;
    }

    /**
     * Lazily fetched system service; later calls ignore the context argument.
     */
    public DownloadManager getDownloadManager(Context context) {
        if (mDownloadManager == null) {
            mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        return mDownloadManager;
    }

    /**
     * 开始下载 apk
     *
     * @param config 配置
     * @return downloadId
     */
    public long startDownload(VersionUpdateConfig config) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(config.getFileUrl()));
        request.setAllowedNetworkTypes(config.getAllowedNetworkType());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(config.getContext(), Environment.DIRECTORY_DOWNLOADS, "update.apk");
        long id = getDownloadManager(config.getContext()).enqueue(request);
        // Saving the id lets Updater.download find and reuse this task on a later run.
        UpdateUtil.saveDownloadId(config.getContext(),id);
        return id;
    }

    /**
     * 得到指定 downloadId 的 apk 所在路径
     */
    public String getDownloadPath(Context context, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // The query filters on one id, so at most one row is read. The cursor is closed in
        // finally, even when the method returns early.
        Cursor cursor = getDownloadManager(context).query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // This is a URI string, not a path; Updater converts it with
                    // Uri.parse(...).getPath().
                    return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 得到指定 downloadId 的 apk Uri
     */
    public Uri getDownloadUri(Context context, long downloadId) {
        return getDownloadManager(context).getUriForDownloadedFile(downloadId);
    }

    /**
     * 得到指定 downloadId 当前下载状态
     *
     * @return 下载状态，查询不到时返回 -1
     */
    public int getDownloadStatus(Context context, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = getDownloadManager(context).query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        // -1 covers both a null cursor and no row for the id, such as a removed download. Updater
        // treats it like a failure.
        return -1;
    }
}
