/*
 * Hands out animation stores that share one AnimationsCache. createCloud and createDisk force a
 * source, while create picks one from the cache state.
 */
package com.landatix.data.repository.other.datasource.animation;

import com.landatix.data.cache.other.AnimationsCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnimationsStoreFactory {

    private AnimationsCache cache;

    @Inject
    public AnimationsStoreFactory(AnimationsCache cache) {
        this.cache = cache;
    }

    public AnimationsStore createCloud() {
        return new CloudAnimationsStore(cache);
    }

    public AnimationsStore createDisk() {
        return new DiskAnimationsStore(cache);
    }

    public AnimationsStore create() {
        // Disk is used only when resources are cached and not expired. A missing cache and an
        // expired cache both fall to the cloud store.
        if (cache.isCachedAnimationResources() && !cache.isExpiredAnimationResources()) {
            return createDisk();
        } else {
            return createCloud();
        }
    }
}
