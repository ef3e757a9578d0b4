/*
 * Builds recognition stores over one injected RecognitionCache. createCutScenes chooses between
 * them by how fresh the cache is, not by connectivity.
 */
package com.landatix.data.repository.other.datasource.recognition;

import com.landatix.data.cache.other.RecognitionCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecognitionStoreFactory {

    private RecognitionCache recognitionCache;

    @Inject
    public RecognitionStoreFactory(RecognitionCache recognitionCache) {
        this.recognitionCache = recognitionCache;
    }

    public RecognitionStore createCloud() {
        return new CloudRecognitionStore(recognitionCache);
    }

    public RecognitionStore createDisk() {
        return new DiskRecognitionStore(recognitionCache);
    }

    public RecognitionStore createCutScenes() {
        // The disk store is used only when both checks pass. For example, cut scenes that are
        // cached but expired, or never cached, go to the cloud store, which refills the cache.
        boolean isCached = recognitionCache.isCachedForCutScenes();
        boolean isExpired = recognitionCache.isExpiredForCutScenes();
        if (isCached && !isExpired)
            return createDisk();
        else
            return createCloud();
    }
}
