/*
 * Gathers recognition data: cut scenes, the history list with save by image path and delete by
 * ids, and image matching from an upload JSON String.
 */
package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.CutScenesEntity;
import com.landatix.domain.entity.bean.ImageMatchEntity;
import com.landatix.domain.entity.bean.RecognitionHistoryEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface RecognitionRepository {

    Flowable<List<CutScenesEntity>> getCutScenes();

    Flowable<List<RecognitionHistoryEntity>> getRecognitionHistory();

    Flowable<List<Long>> deleteRecognitionHistory(List<Long> ids);

    Flowable<ImageMatchEntity> getImageMatchResource(String uploadJsonStr);

    Flowable<RecognitionHistoryEntity> saveRecognitionHistory(String imagePath);
}
