/*
 * Serves encouragement-word config and play records from the shared GuLiYuCache without any
 * network call. Every method except downloadConfig hands its arguments straight to the matching
 * cache method and returns the cache's Flowable unchanged. downloadConfig only recomputes where
 * CloudGuLiYuStore would have saved a file, so callers get the same path from either store.
 */
package com.landatix.data.repository.other.datasource.guyilu;

import com.landatix.data.cache.other.GuLiYuCache;
import com.landatix.data.db.bean.GuLiYuConfig;
import com.landatix.data.db.bean.GuLiYuRecord;
import com.landatix.data.utils.MD5Util;
import com.landatix.domain.interactor.ClearGuLiYuRecord;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.util.List;

public class DiskGuLiYuStore implements GuLiYuStore {
    private GuLiYuCache guLiYuCache;

    /**
     * Construct a {@link GuLiYuStore} based file system.
     */
    public DiskGuLiYuStore(GuLiYuCache guLiYuCache) {
        this.guLiYuCache = guLiYuCache;
    }

    @Override
    public Flowable<GuLiYuConfig> getGuLiYuConfig() {
        return guLiYuCache.getGuLiYuConfig();
    }

    @Override
    public Flowable<GuLiYuConfig> getDiskGuLiYuConfig() {
        return guLiYuCache.getGuLiYuConfig();
    }


    @Override
    public Flowable<String> downloadConfig(String url, String dirPath) {
        // Nothing is read or checked on disk; each subscription builds the path, emits it once,
        // and completes. A URL without a '.' throws from substring inside subscribe, which
        // Flowable.create passes on as an error.
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                // Must stay identical to the name built in CloudGuLiYuStore, or a file saved there
                // would not be found through this path.
                File file = new File(dirPath, MD5Util.MD5(url).concat(url.substring(url.lastIndexOf("."))));
                e.onNext(file.getPath());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<GuLiYuRecord> saveRecord(String categoryId, String subCategoryId, String audioId, String path) {
        return guLiYuCache.saveGuLiYuRecord(categoryId, subCategoryId, audioId, path);
    }

    @Override
    public Flowable<List<GuLiYuRecord>> getRecords() {
        return guLiYuCache.getRecords();
    }

    @Override
    public Flowable<GuLiYuRecord> getRecords(String categoryId, String audioId) {
        return guLiYuCache.getRecords(categoryId, audioId);
    }

    @Override
    public Flowable<GuLiYuRecord> deleteRecord(String categoryId, String subCategoryId, String audioId) {
        return guLiYuCache.deleteRecord(categoryId, subCategoryId, audioId);
    }

    @Override
    public Flowable<List<GuLiYuRecord>> clearRecord(List<ClearGuLiYuRecord.GuLiYuIdEntity> guLiYuIdEntities) {
        return guLiYuCache.clearRecord(guLiYuIdEntities);
    }
}
