/*
 * Callback contract for download lifecycle events. Each method receives the DownLoad record whose
 * state changed: prepare, start, progress, pause, finish, error or delete.
 */
package com.fenmenix.commonlibrary.net;

import com.fenmenix.commonlibrary.db.bean.DownLoad;

public interface DownloadObserver {

    void onDownloadStart(DownLoad download);

    void onDownloadPause(DownLoad download);

    void onDownloadDelete(DownLoad download);

    void onDownloadFinish(DownLoad download);

    void onDownloadError(DownLoad download);

    void onDownloadProgress(DownLoad download);
    void onDownloadPrepare(DownLoad download);

}
