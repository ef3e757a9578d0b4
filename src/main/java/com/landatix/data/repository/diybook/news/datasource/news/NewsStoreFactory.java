/*
 * Builds news stores: a cloud store wired to new REST API objects, and a disk store over the
 * shared NewsCache that the cloud store fills. create chooses between them for a department and
 * user types by consulting the version cache. NewsDataRepository uses create for listing and
 * createCloudStore for posting.
 */
package com.landatix.data.repository.diybook.news.datasource.news;

import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.cache.diybook.news.NewsCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.diybook.rest.news.impl.NewsRestApiImpl;
import com.landatix.data.net.user.rest.impl.XunDaUserRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierXunDa;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class NewsStoreFactory {

  private final HttpApiWrapper httpApiWrapper;
  private final VersionCache versionCache;

  private final NewsCache newsCache;
  private final ConfigCache configCache;

  @Inject
  NewsStoreFactory(@QualifierXunDa HttpApiWrapper httpApiWrapper, VersionCache versionCache,
                   NewsCache newsCache, ConfigCache configCache) {
    this.httpApiWrapper = httpApiWrapper;
    this.versionCache = versionCache;
    this.newsCache = newsCache;
    this.configCache = configCache;
  }

  public NewsStore create(long deptId, String userTypes) {
    NewsStore newsStore;
    // The key joins deptId and userTypes, e.g. 12 and "3" give "deptNewsList123".
    String versionKey = "deptNewsList" + deptId + userTypes;
    long currentVersion = System.currentTimeMillis();

    // The current time is written as the cloud version under the key first, and only then is
    // isExpired asked. A true answer gives the cloud store, a false one the disk store.
    this.versionCache.putCloudVersion(versionKey, currentVersion);
    if (this.versionCache.isExpired(versionKey)) {
      newsStore = this.createCloudStore();
    } else {
      newsStore = this.createDiskStore();
    }
    return newsStore;
  }

  public NewsStore createCloudStore() {
    // Every call builds new REST API objects on the injected HTTP wrapper. The user API is passed
    // into the news API, and only the news API receives the version cache.
    XunDaUserRestApiImpl userRestApi = new XunDaUserRestApiImpl(httpApiWrapper, configCache);
    NewsRestApiImpl newsRestApi = new NewsRestApiImpl(httpApiWrapper, userRestApi, versionCache);

    return new CloudNewsStore(newsRestApi, newsCache);
  }

  public NewsStore createDiskStore() {
    return new DiskNewsStore(newsCache);
  }
}
