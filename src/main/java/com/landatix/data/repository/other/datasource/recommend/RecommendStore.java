/*
 * Contract shared by the cloud and disk recommendation stores, so callers can switch source
 * without changing how they consume results.
 */
package com.landatix.data.repository.other.datasource.recommend;

import com.landatix.data.entity.ServerRecommendDetailEntity;

import io.reactivex.Flowable;

/**
 * 推荐
 */
public interface RecommendStore {
  Flowable<ServerRecommendDetailEntity> getDetail(long functionId);
  Flowable<Boolean> addNotes(long themeId, long functionId);
}
