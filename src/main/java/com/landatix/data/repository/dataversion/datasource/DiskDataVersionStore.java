/*
 * Cache-only data-version store that reports whether a data type's version has expired; fetching
 * versions is left to the cloud store.
 */
package com.landatix.data.repository.dataversion.datasource;

import com.landatix.data.cache.version.VersionCache;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class DiskDataVersionStore implements DataVersionStore {

    private final VersionCache versionCache;

    public DiskDataVersionStore(VersionCache versionCache) {
        this.versionCache = versionCache;
    }

    @Override
    public Flowable<Boolean> dataVersion() {
        // Thrown immediately at call time, not as a Flowable error.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> checkDataVersion(String dataType) {
        // The cache is read on subscription, not when this method runs. Each subscriber therefore
        // gets a freshly computed answer: exactly one Boolean, then completion.
        return Flowable.create(emitter -> {
            boolean isExpired = versionCache.isExpired(dataType);
            emitter.onNext(isExpired);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);

    }

}
