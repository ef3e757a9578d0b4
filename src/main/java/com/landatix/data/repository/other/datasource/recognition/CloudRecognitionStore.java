/*
 * Fetches recognition data from the server, passing v2 as the API version argument, and writes the
 * results into RecognitionCache. A match resource is cached as a side effect, while the server
 * entity itself is emitted. Cut scenes are cached and then read back, so callers get the cached
 * list.
 */
package com.landatix.data.repository.other.datasource.recognition;

import com.landatix.data.cache.other.RecognitionCache;
import com.landatix.data.db.bean.CutScenes;
import com.landatix.data.db.bean.RecognitionHistory;
import com.landatix.data.entity.ServerCheckImageEntity;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudRecognitionStore implements RecognitionStore {

    private RecognitionCache recognitionCache;

    public CloudRecognitionStore(RecognitionCache recognitionCache) {
        this.recognitionCache = recognitionCache;
    }

    @Override
    public Flowable<ServerCheckImageEntity> getMatchResource(String uploadJsonStr) {
        Map<String, Object> params = new HashMap<>();
        // The JSON text is sent unchanged as a single parameter. This class neither builds nor
        // parses it.
        params.put("uploadJsonStr", uploadJsonStr);
        return HttpHelper.getApiService().getImageMatchResource("v2", params)
                .doOnNext(serverCheckImageEntity -> recognitionCache.putResource(serverCheckImageEntity));
    }

    @Override
    public Flowable<List<CutScenes>> getCutScenes() {
        // doOnNext stores each list before flatMap reads the cache. The cache read therefore sees
        // the list that just arrived, and its result is what gets emitted.
        return HttpHelper.getApiService().getCutScenesList("v2")
                .doOnNext(cutScenesBeanList -> recognitionCache.putCutScenes(cutScenesBeanList))
                .flatMap(cutScenesBeanList -> recognitionCache.getCutScenes());
    }

    @Override
    public Flowable<RecognitionHistory> saveRecognitionHistory(String imagePath) {
        return null;
    }

    @Override
    public Flowable<List<RecognitionHistory>> getRecognitionHistory() {
        return null;
    }

    @Override
    public Flowable<List<Long>> deleteRecognitionHistory(List<Long> historyIds) {
        return null;
    }
}
