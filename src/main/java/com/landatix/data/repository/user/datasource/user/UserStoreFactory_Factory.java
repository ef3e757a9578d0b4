/*
 * Dagger Factory for UserStoreFactory: it keeps one Provider for each of the five constructor
 * arguments, and get() resolves all of them and passes them to newInstance, which calls the
 * constructor in the same order.
 */
package com.landatix.data.repository.user.datasource.user;

import android.content.Context;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.user.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStoreFactory_Factory implements Factory<UserStoreFactory> {
  /**
   * Providers are only stored here; nothing is resolved until get(), so building this factory does
   * not itself obtain the caches.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<TeacherAuthCache> teacherAuthCacheProvider;

  private final Provider<ParentAuthCache> parentAuthCacheProvider;

  private final Provider<ParentFollowCache> parentFollowCacheProvider;

  public UserStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<UserCache> userCacheProvider,
      Provider<TeacherAuthCache> teacherAuthCacheProvider,
      Provider<ParentAuthCache> parentAuthCacheProvider,
      Provider<ParentFollowCache> parentFollowCacheProvider) {
    this.contextProvider = contextProvider;
    this.userCacheProvider = userCacheProvider;
    this.teacherAuthCacheProvider = teacherAuthCacheProvider;
    this.parentAuthCacheProvider = parentAuthCacheProvider;
    this.parentFollowCacheProvider = parentFollowCacheProvider;
  }

  @Override
  public UserStoreFactory get() {
    // Each get() queries all five providers and returns a new UserStoreFactory; this class keeps
    // no instance, so one per @AppScope relies on the component's scoping.
    return newInstance(
        contextProvider.get(),
        userCacheProvider.get(),
        teacherAuthCacheProvider.get(),
        parentAuthCacheProvider.get(),
        parentFollowCacheProvider.get());
  }

  /**
   * Static way to build the factory from its providers; it does the same as the public
   * constructor.
   */
  public static UserStoreFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<UserCache> userCacheProvider,
      Provider<TeacherAuthCache> teacherAuthCacheProvider,
      Provider<ParentAuthCache> parentAuthCacheProvider,
      Provider<ParentFollowCache> parentFollowCacheProvider) {
    return new UserStoreFactory_Factory(
        contextProvider,
        userCacheProvider,
        teacherAuthCacheProvider,
        parentAuthCacheProvider,
        parentFollowCacheProvider);
  }

  /**
   * Builds a UserStoreFactory from already resolved values, bypassing the providers; the argument
   * order is context, user cache, then the teacher auth, parent auth and parent follow caches.
   */
  public static UserStoreFactory newInstance(
      Context context,
      UserCache userCache,
      TeacherAuthCache teacherAuthCache,
      ParentAuthCache parentAuthCache,
      ParentFollowCache parentFollowCache) {
    return new UserStoreFactory(
        context, userCache, teacherAuthCache, parentAuthCache, parentFollowCache);
  }
}
