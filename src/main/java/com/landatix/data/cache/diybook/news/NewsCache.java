/*
 * Contract for storing news entities and reading or removing them by department id.
 */
package com.landatix.data.cache.diybook.news;

import com.landatix.data.db.bean.NewsEntity;

import java.util.List;

public interface NewsCache {

    void put(List<NewsEntity> newsEntityList);

    List<NewsEntity> getNewsList(long deptId);

    void evict(long deptId);

    void evictAll();
}
