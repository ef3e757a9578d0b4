/*
 * Entry point for the update flow. This singleton's download method checks the id saved by an
 * earlier run and asks FileDownloadManager for that task's status. It then installs the finished
 * apk, discards it, or enqueues a new download. It holds no state of its own; the download id
 * lives in SharedPreferences through UpdateUtil.
 */
package com.fenmenix.update;

import android.app.DownloadManager;
import android.net.Uri;

/**
 * 从这里开始
 *
 */

public class Updater {
    private static volatile Updater sUpdater;

    private Updater() {

    }

    public static Updater getInstance() {
        if (sUpdater == null) {
            synchronized (Updater.class) {
                if (sUpdater == null) {
                    sUpdater = new Updater();
                }
            }
        }
        return sUpdater;
    }

    /**
     * Reuses the saved download where possible. A finished apk that passes both checks is
     * installed; otherwise the old task and its file are removed and a fresh download starts. A
     * failed or missing (-1) download starts a fresh download; any other status does nothing.
     */
    public void download(VersionUpdateConfig config) {
        long downloadId = UpdateUtil.getLocalDownloadId(config.getContext());
        if (downloadId != -1L) {
            FileDownloadManager fileDownloadManger = FileDownloadManager.getInstance();
            int status = fileDownloadManger.getDownloadStatus(config.getContext(),downloadId);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    // A null Uri means the system has no file for this id, so the code goes
                    // straight to a new download without removing the task.
                    Uri uri = fileDownloadManger.getDownloadUri(config.getContext(),downloadId);
                    if (uri != null) {
                        String localUri = fileDownloadManger.getDownloadPath(config.getContext(), downloadId);
                        // The package checks need a filesystem path, while the installer uses the
                        // content Uri.
                        String path = localUri == null ? null : Uri.parse(localUri).getPath();
                        if (path != null && UpdateUtil.compare(config.getContext(),path)) {
                            if (UpdateUtil.compareVersionCode(config.getContext(), config.getTargetVersionCode(), path)) {
                                UpdateUtil.startInstall(config.getContext(), uri);
                                // break leaves the switch, so an installable apk is not downloaded
                                // again.
                                break;
                            }
                        }
                        // 删除下载任务并删除文件
                        fileDownloadManger.getDownloadManager(config.getContext()).remove(downloadId);
                    }
                    startDownload(config);
                    break;
                case DownloadManager.STATUS_FAILED:
                // getDownloadStatus returns -1 when the saved id has no matching row.
                case -1:
                    fileDownloadManger.getDownloadManager(config.getContext()).remove(downloadId);
                    startDownload(config);
                    break;
                default:
                    break;
            }
        } else {
            startDownload(config);
        }
    }

    private void startDownload(VersionUpdateConfig config) {
        FileDownloadManager.getInstance().startDownload(config);
    }
}
