/*
 * Declares image recognition storage: cut scenes are cached with presence and expiry checks, a
 * check-image entity is stored, and recognition history is saved per image path, listed, and
 * deleted by record ids.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.CutScenes;
import com.landatix.data.db.bean.RecognitionHistory;
import com.landatix.data.entity.ServerCheckImageEntity;
import com.landatix.data.entity.ServerCutScenesEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface RecognitionCache {

    boolean isCachedForCutScenes();

    boolean isExpiredForCutScenes();

    void putResource(ServerCheckImageEntity serverCheckImageEntity);

    Flowable<List<CutScenes>> getCutScenes();

    void putCutScenes(ServerCutScenesEntity serverCutScenesEntity);

    /**
     * Takes only an image path and streams back the RecognitionHistory for it.
     */
    Flowable<RecognitionHistory> saveRecognitionHistory(String imagePath);

    Flowable<List<RecognitionHistory>> getRecognitionHistory();

    Flowable<List<Long>> deleteRecognitionHistory(List<Long> recordIds);
}
