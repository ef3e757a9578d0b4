/*
 * Contract for recognition data sources: cut scenes, a local history of recognized images, and
 * server matching of an uploaded JSON string. It is implemented by a cloud store and a disk store,
 * and RecognitionStoreFactory chooses between them.
 */
package com.landatix.data.repository.other.datasource.recognition;

import com.landatix.data.db.bean.CutScenes;
import com.landatix.data.db.bean.RecognitionHistory;
import com.landatix.data.entity.ServerCheckImageEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface RecognitionStore {
    Flowable<List<CutScenes>> getCutScenes();

    Flowable<RecognitionHistory> saveRecognitionHistory(String imagePath);

    Flowable<List<RecognitionHistory>> getRecognitionHistory();

    Flowable<List<Long>> deleteRecognitionHistory(List<Long> historyIds);

    Flowable<ServerCheckImageEntity> getMatchResource(String uploadJsonStr);
}
