/*
 * Singleton holder of the injected ShareCache that builds ShareStore instances. create and
 * createDisk both return a new DiskShareStore over the same shared cache, while createCloud
 * returns a new CloudShareStore that uses no cache.
 */
package com.landatix.data.repository.other.datasource.share;

import com.landatix.data.cache.other.ShareCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareStoreFactory {

    private ShareCache shareCache;

    @Inject
    public ShareStoreFactory(ShareCache shareCache) {
        this.shareCache = shareCache;
    }

    public ShareStore create() {
        return new DiskShareStore(this.shareCache);
    }

    public ShareStore createDisk() {
        return new DiskShareStore(this.shareCache);
    }

    public ShareStore createCloud() {
        return new CloudShareStore();
    }
}
