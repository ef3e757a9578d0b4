/*
 * Dagger singleton that holds one DownloadCache and hands out disk-backed download stores wrapping
 * it.
 */
package com.landatix.data.repository.other.datasource.download;

import com.landatix.data.cache.other.DownloadCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link DownloadStore}.
 */
@Singleton
public class DownloadStoreFactory {

    private DownloadCache downloadCache;

    @Inject
    public DownloadStoreFactory(DownloadCache downloadCache) {
        this.downloadCache = downloadCache;
    }

    /**
     * Each call returns a new store, but all of them share the same cache.
     */
    public DownloadStore createDisk() {
        return new DiskDownloadStore(downloadCache);
    }
}
