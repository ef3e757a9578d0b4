/*
 * Talks to the remote news API. Listing fetches news and refreshes the local news cache that the
 * disk store later reads. Posting copies a domain post parameter into the network parameter type
 * before sending it.
 */
package com.landatix.data.repository.diybook.news.datasource.news;

import com.landatix.data.cache.diybook.news.NewsCache;
import com.landatix.data.db.bean.NewsEntity;
import com.landatix.data.net.diybook.entity.news.NewsPostCloudParam;
import com.landatix.data.net.diybook.rest.news.NewsRestApi;
import com.landatix.domain.entity.bean.diybook.news.params.NewsPostParam;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 新闻云库仓库实现类
 */
class CloudNewsStore implements NewsStore {

  private final NewsRestApi newsRestApi;
  private final NewsCache newsCache;

  CloudNewsStore(NewsRestApi newsRestApi, NewsCache newsCache) {
    this.newsRestApi = newsRestApi;
    this.newsCache = newsCache;
  }

  @Override
  public Flowable<List<NewsEntity>> newsList(long deptId, String userTypes) {
    return this.newsRestApi.newsList(deptId, userTypes).doOnNext(entityList -> {
      // Eviction runs before the put so that old entries for the department are dropped whenever a
      // fresh list arrives. The eviction uses only deptId, not userTypes.
      this.newsCache.evict(deptId);
      this.newsCache.put(entityList);
    });
  }

  @Override
  public Flowable<Boolean> postNews(NewsPostParam newsPostParam) {
    NewsPostCloudParam cloudParam = new NewsPostCloudParam();
    cloudParam.setDeptId(newsPostParam.getDeptId());
    cloudParam.setBookUrl(newsPostParam.getUrl());
    cloudParam.setBigImg(newsPostParam.getBigImg());
    cloudParam.setSmallImg(newsPostParam.getSmallImg());
    cloudParam.setIsTop(newsPostParam.getIsTop());
    cloudParam.setTitle(newsPostParam.getTitle());
    cloudParam.setSubtitle(newsPostParam.getSubtitle());
    cloudParam.setSendType(newsPostParam.getSendType());
    cloudParam.setUserType(newsPostParam.getUserType());
    // The plan time becomes a Long read as epoch milliseconds, formatted in the device's default
    // locale and time zone. This copying runs when postNews is called, so a failure here is thrown
    // to the caller instead of going through the Flowable.
    cloudParam.setPlanTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .format(Long.valueOf(newsPostParam.getPlanTime())));
    cloudParam.setTopExpireTime(newsPostParam.getTopExpireTime());

    return this.newsRestApi.postNews(cloudParam);
  }
}
