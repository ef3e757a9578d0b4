/*
 * Builds recommendation stores that all share one injected cache, and chooses between them per
 * request. createRecommend returns a disk store when the detail for the id is cached and still
 * fresh; otherwise it returns a cloud store, whose fetch refills that same cache.
 */
package com.landatix.data.repository.other.datasource.recommend;

import com.landatix.data.cache.other.RecommendCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 推荐
 */
@Singleton
public class RecommendStoreFactory {
  private RecommendCache recommendCache;

  @Inject
  RecommendStoreFactory(RecommendCache recommendCache) {
    this.recommendCache = recommendCache;
  }

  public RecommendStore createCloud() {
    return new CloudRecommendStore(this.recommendCache);
  }

  public RecommendStore createDisk() {
    return new DiskRecommendStore(this.recommendCache);
  }

  public RecommendStore createRecommend(long functionId) {
    RecommendStore recommendStore;

    // Both checks are needed: a missing entry or a cached but expired one falls through to the
    // network.
    if (recommendCache.isCached(functionId) && !recommendCache.isExpired(functionId)) {
      recommendStore = createDisk();
    } else {
      recommendStore = createCloud();
    }

    return recommendStore;
  }
}
