/*
 * Reads a department's news from the local news cache and refuses to post.
 */
package com.landatix.data.repository.diybook.news.datasource.news;

import com.landatix.data.cache.diybook.news.NewsCache;
import com.landatix.data.db.bean.NewsEntity;
import com.landatix.domain.entity.bean.diybook.news.params.NewsPostParam;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

/**
 * 新闻本地仓库实现类
 */
class DiskNewsStore implements NewsStore {

  private final NewsCache newsCache;

  DiskNewsStore(NewsCache newsCache) {
    this.newsCache = newsCache;
  }

  @Override
  public Flowable<List<NewsEntity>> newsList(long deptId, String userTypes) {
    // The cache is read only when a subscriber arrives. The Flowable emits that single list, then
    // completes.
    return Flowable.create(emitter -> {
      emitter.onNext(this.newsCache.getNewsList(deptId));
      emitter.onComplete();
    }, BackpressureStrategy.BUFFER);
  }

  @Override
  public Flowable<Boolean> postNews(NewsPostParam newsPostParam) {
    // Thrown straight from the call rather than through a Flowable, so posting must use the cloud
    // store.
    throw new UnsupportedOperationException("Operation is not available!!!");
  }
}
