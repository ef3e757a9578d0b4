/*
 * Serves recognition data locally through RecognitionCache. This covers reading cut scenes, saving
 * a history entry from an image path, listing history and deleting entries by id.
 */
package com.landatix.data.repository.other.datasource.recognition;

import com.landatix.data.cache.other.RecognitionCache;
import com.landatix.data.db.bean.CutScenes;
import com.landatix.data.db.bean.RecognitionHistory;
import com.landatix.data.entity.ServerCheckImageEntity;

import io.reactivex.Flowable;

import java.util.List;

public class DiskRecognitionStore implements RecognitionStore {

    private RecognitionCache recognitionCache;

    public DiskRecognitionStore(RecognitionCache recognitionCache) {
        this.recognitionCache = recognitionCache;
    }

    @Override
    public Flowable<List<CutScenes>> getCutScenes() {
        // RecognitionStoreFactory.createCutScenes picks this store when the cache reports cut
        // scenes as cached and not yet expired.
        return recognitionCache.getCutScenes();
    }

    @Override
    public Flowable<RecognitionHistory> saveRecognitionHistory(String imagePath) {
        // The image path is handed to the cache unchanged. The cache creates the history entry and
        // emits it.
        return recognitionCache.saveRecognitionHistory(imagePath);
    }

    @Override
    public Flowable<List<RecognitionHistory>> getRecognitionHistory() {
        return recognitionCache.getRecognitionHistory();
    }

    @Override
    public Flowable<List<Long>> deleteRecognitionHistory(List<Long> historyIds) {
        // The id list goes to the cache unchanged, so unknown or repeated ids are handled there.
        // The emitted list of ids comes from the cache.
        return recognitionCache.deleteRecognitionHistory(historyIds);
    }

    @Override
    public Flowable<ServerCheckImageEntity> getMatchResource(String uploadJsonStr) {
        return null;
    }
}
