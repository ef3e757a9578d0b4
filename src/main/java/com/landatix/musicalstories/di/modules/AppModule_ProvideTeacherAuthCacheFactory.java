/*
 * Supplies the TeacherAuthCache binding. Each get pulls a TeacherAuthCacheImpl from its provider,
 * passes it through the module's provideTeacherAuthCache method and refuses a null result.
 */
package com.landatix.musicalstories.di.modules;

import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.cache.tpauth.impl.TeacherAuthCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTeacherAuthCacheFactory implements Factory<TeacherAuthCache> {
  private final AppModule module;

  /**
   * Consulted on every get call, so reuse of one cache instance rests on this provider's scoping
   * rather than on the factory.
   */
  private final Provider<TeacherAuthCacheImpl> cacheProvider;

  public AppModule_ProvideTeacherAuthCacheFactory(AppModule module,
      Provider<TeacherAuthCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TeacherAuthCache get() {
    return provideTeacherAuthCache(module, cacheProvider.get());
  }

  public static AppModule_ProvideTeacherAuthCacheFactory create(AppModule module,
      Provider<TeacherAuthCacheImpl> cacheProvider) {
    return new AppModule_ProvideTeacherAuthCacheFactory(module, cacheProvider);
  }

  /**
   * Static so a module and implementation can be passed in directly; checkNotNull throws
   * NullPointerException with the message below if the module returns null.
   */
  public static TeacherAuthCache provideTeacherAuthCache(AppModule instance,
      TeacherAuthCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideTeacherAuthCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
