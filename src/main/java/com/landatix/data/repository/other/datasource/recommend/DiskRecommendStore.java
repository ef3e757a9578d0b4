/*
 * Serves recommendation details and note additions straight from the shared RecommendCache with no
 * network access, returning the cache's Flowable unchanged from each method.
 */
package com.landatix.data.repository.other.datasource.recommend;

import com.landatix.data.cache.other.RecommendCache;
import com.landatix.data.entity.ServerRecommendDetailEntity;

import io.reactivex.Flowable;

/**
 * {@link RecommendStore} for retrieving data from the cache.
 *
 */
class DiskRecommendStore implements RecommendStore {

  private RecommendCache recommendCache;

  DiskRecommendStore(RecommendCache recommendCache) {
    this.recommendCache = recommendCache;
  }

  @Override
  public Flowable<ServerRecommendDetailEntity> getDetail(long functionId) {
    // createRecommend picks this store only when the detail for this id is cached and not yet
    // expired.
    return this.recommendCache.getRecommendDetail(functionId);
  }

  @Override
  public Flowable<Boolean> addNotes(long themeId, long functionId) {
    return this.recommendCache.addNote(themeId, functionId);
  }

}
