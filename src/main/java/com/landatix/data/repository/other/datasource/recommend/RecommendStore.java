package com.landatix.data.repository.other.datasource.recommend;

import com.landatix.data.entity.ServerRecommendDetailEntity;

import io.reactivex.Flowable;

/**
 * 推荐
 */
public interface RecommendStore {
  Flowable<ServerRecommendDetailEntity> getDetail(long recommendId);
  /**
   * Both stores pass this second id on as noteId.
   */
  Flowable<Boolean> addNotes(long recommendId, long resourceId);
}
