/*
 * Builds TeacherAuthStoreFactory instances for Dagger from five providers, one for each
 * constructor argument. get() asks every provider for a value on each call and passes the values
 * to newInstance in constructor order, so each call yields a new TeacherAuthStoreFactory. Whether
 * the dependencies inside are shared depends on what the providers return. create only wraps the
 * providers, and newInstance lets code supply the dependencies directly.
 */
package com.landatix.data.repository.tpauth.datasource.teacher;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherAuthStoreFactory_Factory implements Factory<TeacherAuthStoreFactory> {
  /**
   * Each provider is stored without being called, so no dependency is resolved while this object
   * is being built.
   */
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<VersionCache> versionCacheProvider;

  private final Provider<TeacherAuthCache> teacherAuthCacheProvider;

  private final Provider<ParentAuthCache> parentAuthCacheProvider;

  private final Provider<ParentFollowCache> parentFollowCacheProvider;

  public TeacherAuthStoreFactory_Factory(Provider<HttpApiWrapper> httpApiWrapperProvider,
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
  public TeacherAuthStoreFactory get() {
    // Every provider's get() runs here on each call, which defers building the HTTP wrapper and
    // caches until a TeacherAuthStoreFactory is actually requested.
    return newInstance(httpApiWrapperProvider.get(), versionCacheProvider.get(), teacherAuthCacheProvider.get(), parentAuthCacheProvider.get(), parentFollowCacheProvider.get());
  }

  public static TeacherAuthStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<VersionCache> versionCacheProvider,
      Provider<TeacherAuthCache> teacherAuthCacheProvider,
      Provider<ParentAuthCache> parentAuthCacheProvider,
      Provider<ParentFollowCache> parentFollowCacheProvider) {
    // Stores the providers only; no provider is called until get() runs.
    return new TeacherAuthStoreFactory_Factory(httpApiWrapperProvider, versionCacheProvider, teacherAuthCacheProvider, parentAuthCacheProvider, parentFollowCacheProvider);
  }

  public static TeacherAuthStoreFactory newInstance(HttpApiWrapper httpApiWrapper,
      VersionCache versionCache, TeacherAuthCache teacherAuthCache, ParentAuthCache parentAuthCache,
      ParentFollowCache parentFollowCache) {
    // Uses the package-private constructor, which this class can reach only because it sits in the
    // same package.
    return new TeacherAuthStoreFactory(httpApiWrapper, versionCache, teacherAuthCache, parentAuthCache, parentFollowCache);
  }
}
