/*
 * Serves news to the domain layer. Listing lets NewsStoreFactory pick the cloud or disk store from
 * the version cache, then maps the stored entities into domain News lists. Posting always goes to
 * the cloud store, because the disk store rejects posts.
 */
package com.landatix.data.repository.diybook.news;

import com.landatix.data.entity.mapper.news.NewsEntityDataMapper;
import com.landatix.data.repository.diybook.news.datasource.news.NewsStoreFactory;
import com.landatix.domain.entity.bean.diybook.news.News;
import com.landatix.domain.entity.bean.diybook.news.params.NewsPostParam;
import com.landatix.domain.repository.diybook.news.NewsRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 新闻仓库接口实现类
 */
@AppScope
public class NewsDataRepository implements NewsRepository {

  private final NewsStoreFactory newsStoreFactory;
  private final NewsEntityDataMapper newsEntityDataMapper;

  @Inject NewsDataRepository(NewsStoreFactory newsStoreFactory, NewsEntityDataMapper newsEntityDataMapper) {
    this.newsStoreFactory = newsStoreFactory;
    this.newsEntityDataMapper = newsEntityDataMapper;
  }

  @Override
  public Flowable<List<News>> newsList(long deptId, String userTypes) {
    // The store is chosen when newsList is called, not when the Flowable is subscribed. Each
    // emitted entity list is then turned into a domain list by the mapper.
    return newsStoreFactory.create(deptId, userTypes)
            .newsList(deptId, userTypes).map(newsEntityDataMapper::transform);
  }

  @Override
  public Flowable<Boolean> postNews(NewsPostParam newsPostParam) {
    return newsStoreFactory.createCloudStore().postNews(newsPostParam);
  }
}
