/*
 * Implements the download store by delegating each call to the injected DownloadCache and
 * returning its Flowables unchanged.
 */
package com.landatix.data.repository.other.datasource.download;

import com.landatix.data.cache.other.DownloadCache;
import com.landatix.data.db.bean.Download;

import io.reactivex.Flowable;

import java.util.List;

public class DiskDownloadStore implements DownloadStore {

    private DownloadCache downloadCache;

    public DiskDownloadStore(DownloadCache downloadCache) {
        this.downloadCache = downloadCache;
    }

    @Override
    public Flowable<List<Download>> getAllDownload() {
        return downloadCache.getAllDownload();
    }

    @Override
    public Flowable<List<Long>> deleteDownload(List<Long> ids) {
        // Forwards the id list to the cache's deleteDownloads; the resulting list of ids is
        // emitted as the cache produces it.
        return downloadCache.deleteDownloads(ids);
    }

    @Override
    public Flowable<Long> getAllDownloadCount() {
        return downloadCache.getAllDownloadCount();
    }

}
