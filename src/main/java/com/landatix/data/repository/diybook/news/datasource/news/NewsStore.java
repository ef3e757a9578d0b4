/*
 * Declares what both news stores offer: listing news entities for a department and user types, and
 * posting news, each returned as a Flowable.
 */
package com.landatix.data.repository.diybook.news.datasource.news;

import com.landatix.data.db.bean.NewsEntity;
import com.landatix.domain.entity.bean.diybook.news.params.NewsPostParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 新闻仓库接口
 */
public interface NewsStore {
  Flowable<List<NewsEntity>> newsList(long deptId, String userTypes);

  Flowable<Boolean> postNews(NewsPostParam newsPostParam);
}
