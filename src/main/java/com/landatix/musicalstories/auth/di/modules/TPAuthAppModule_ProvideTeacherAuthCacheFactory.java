/*
 * Supplies a TeacherAuthCache for injection by fetching a TeacherAuthCacheImpl from its provider
 * and running it through the module's provideTeacherAuthCache method. Every get repeats the
 * provider lookup and the module call. The static helper turns a null module result into an
 * exception.
 */
package com.landatix.musicalstories.auth.di.modules;

import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPAuthAppModule_ProvideTeacherAuthCacheFactory implements Factory<TeacherAuthCache> {
  private final TPAuthAppModule module;

  private final Provider<TeacherAuthCacheImpl> cacheProvider;

  public TPAuthAppModule_ProvideTeacherAuthCacheFactory(TPAuthAppModule module,
      Provider<TeacherAuthCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TeacherAuthCache get() {
    return provideTeacherAuthCache(module, cacheProvider.get());
  }

  public static TPAuthAppModule_ProvideTeacherAuthCacheFactory create(TPAuthAppModule module,
      Provider<TeacherAuthCacheImpl> cacheProvider) {
    return new TPAuthAppModule_ProvideTeacherAuthCacheFactory(module, cacheProvider);
  }

  /**
   * The null check throws NullPointerException with the message below, so a module method
   * returning null fails here rather than later at the point of use.
   */
  public static TeacherAuthCache provideTeacherAuthCache(TPAuthAppModule instance,
      TeacherAuthCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideTeacherAuthCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
