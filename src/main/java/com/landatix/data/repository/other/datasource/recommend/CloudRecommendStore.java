/*
 * Fetches recommendation details from the remote api service and caches each one as it arrives, so
 * later reads can be served by the disk-backed store that shares the same RecommendCache.
 */
package com.landatix.data.repository.other.datasource.recommend;

import com.landatix.data.cache.other.RecommendCache;
import com.landatix.data.entity.ServerRecommendDetailEntity;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

/**
 * {@link RecommendStore} backed by the api; fetched details are written to the cache.
 */
class CloudRecommendStore implements RecommendStore {

  private RecommendCache recommendCache;

  CloudRecommendStore(RecommendCache recommendCache) {
    this.recommendCache = recommendCache;
  }

  @Override
  public Flowable<ServerRecommendDetailEntity> getDetail(long functionId) {
    // doOnNext writes every emitted detail into the cache before the subscriber sees it; if the
    // request errors, onNext never fires and nothing is cached.
    return HttpHelper.getApiService().getRecommendDetail(functionId).doOnNext(recommendCache::putRecommendDetail);
  }

  @Override
  public Flowable<Boolean> addNotes(long themeId, long functionId) {
    return null;
  }
}
