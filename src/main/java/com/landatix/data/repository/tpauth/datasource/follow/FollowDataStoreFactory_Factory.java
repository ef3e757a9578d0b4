/*
 * Dagger factory for FollowDataStoreFactory, holding one provider per constructor argument. The
 * static create just stores the five providers. Each get() pulls a value from every provider and
 * passes them to newInstance. newInstance calls the package-private constructor, so this class
 * must share that package. Nothing is kept between calls, so every get() builds a new
 * FollowDataStoreFactory.
 */
package com.landatix.data.repository.tpauth.datasource.follow;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowDataStoreFactory_Factory implements Factory<FollowDataStoreFactory> {
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<VersionCache> versionCacheProvider;

  private final Provider<TeacherAuthCache> teacherAuthCacheProvider;

  private final Provider<ParentAuthCache> parentAuthCacheProvider;

  private final Provider<ParentFollowCache> parentFollowCacheProvider;

  /**
   * Providers are kept rather than values, so nothing is resolved until get() runs.
   */
  public FollowDataStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<VersionCache> versionCacheProvider,
      Provider<TeacherAuthCache> teacherAuthCacheProvider,
      Provider<ParentAuthCache> parentAuthCacheProvider,
      Provider<ParentFollowCache> parentFollowCacheProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.versionCacheProvider = versionCacheProvider;
    this.teacherAuthCacheProvider = teacherAuthCacheProvider;
    this.parentAuthCacheProvider = parentAuthCacheProvider;
    this.parentFollowCacheProvider = parentFollowCacheProvider;
  }

  @Override
  public FollowDataStoreFactory get() {
    // Arguments follow the constructor's order: HTTP wrapper, version cache, teacher auth cache,
    // parent auth cache, follow cache. All five types differ, so a swap would fail to compile.
    return newInstance(httpApiWrapperProvider.get(), versionCacheProvider.get(), teacherAuthCacheProvider.get(), parentAuthCacheProvider.get(), parentFollowCacheProvider.get());
  }

  public static FollowDataStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider, Provider<VersionCache> versionCacheProvider,
      Provider<TeacherAuthCache> teacherAuthCacheProvider,
      Provider<ParentAuthCache> parentAuthCacheProvider,
      Provider<ParentFollowCache> parentFollowCacheProvider) {
    return new FollowDataStoreFactory_Factory(httpApiWrapperProvider, versionCacheProvider, teacherAuthCacheProvider, parentAuthCacheProvider, parentFollowCacheProvider);
  }

  public static FollowDataStoreFactory newInstance(HttpApiWrapper httpApiWrapper,
      VersionCache versionCache, TeacherAuthCache teacherAuthCache,
      ParentAuthCache parentAuthCache, ParentFollowCache parentFollowCache) {
    // This can be used without providers when all five dependencies are already in hand.
    return new FollowDataStoreFactory(httpApiWrapper, versionCache, teacherAuthCache, parentAuthCache, parentFollowCache);
  }
}
