package com.landatix.data.repository.other.datasource.guyilu;

import android.content.Context;

import com.landatix.data.cache.Serializer;
import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.cache.other.GuLiYuCache;

import javax.inject.Inject;

/**
 * Chooses between disk and cloud stores that share one GuLiYuCache, so cloud writes are visible to
 * later disk reads.
 */
public class GuLiYuStoreFactory {
    private GuLiYuCache guLiYuCache;
    private Serializer serializer;
    private SharePreferenceManager sharePreference;
    private Context context;

    @Inject
    public GuLiYuStoreFactory(GuLiYuCache guLiYuCache, Context application) {
        this.guLiYuCache = guLiYuCache;
        this.context = application;
    }

    /**
     * Create {@link GuLiYuStore} from database.
     */
    public GuLiYuStore createDisk() {
        return new DiskGuLiYuStore(guLiYuCache);
    }

    /* Create {@link GuLiYuStore} to retrieve data from the Cloud.
    */
    public GuLiYuStore createCloud() {
        return new CloudGuLiYuStore(guLiYuCache, context);
    }


    /**
     * Create {@link GuLiYuStore} from the cloud when forced or nothing is cached, otherwise from the cache.
     */
    public GuLiYuStore create(boolean isUpdate) {
        // isUpdate == true forces the cloud store even when a cache exists.
        if (isUpdate) {
            return createCloud();
        } else {
            // Without forcing, the cloud is used only when nothing is cached.
            if (guLiYuCache.isCached()) {
                return createDisk();
            } else {
                return createCloud();
            }
        }
    }

    /**
     * Returns the disk store when the config file for url already exists under dirPath, so it is
     * not downloaded again.
     */
    public GuLiYuStore CreatedownloadConfig(String dirPath, String url) {
        if (guLiYuCache.isExistConfig(dirPath, url)) {
            return createDisk();
        } else {
            return createCloud();
        }
    }
}
