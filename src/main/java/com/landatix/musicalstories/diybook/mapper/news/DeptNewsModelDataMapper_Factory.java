/*
 * Builds a DeptNewsModelDataMapper from two mappers, each held behind a provider: a
 * DeptModelDataMapper from a base package and a NewsModelDataMapper. The providers are stored at
 * construction and are only called when get() runs. So every get() returns a new mapper, wired
 * with whatever the providers return at that moment.
 */
package com.landatix.musicalstories.diybook.mapper.news;

import com.landatix.base.mapper.DeptModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeptNewsModelDataMapper_Factory implements Factory<DeptNewsModelDataMapper> {
  private final Provider<DeptModelDataMapper> deptMapperProvider;

  private final Provider<NewsModelDataMapper> newsMapperProvider;

  public DeptNewsModelDataMapper_Factory(Provider<DeptModelDataMapper> deptMapperProvider,
      Provider<NewsModelDataMapper> newsMapperProvider) {
    this.deptMapperProvider = deptMapperProvider;
    this.newsMapperProvider = newsMapperProvider;
  }

  @Override
  public DeptNewsModelDataMapper get() {
    // The dept provider is called before the news provider, following Java's argument evaluation
    // order.
    return newInstance(deptMapperProvider.get(), newsMapperProvider.get());
  }

  public static DeptNewsModelDataMapper_Factory create(
      Provider<DeptModelDataMapper> deptMapperProvider,
      Provider<NewsModelDataMapper> newsMapperProvider) {
    return new DeptNewsModelDataMapper_Factory(deptMapperProvider, newsMapperProvider);
  }

  public static DeptNewsModelDataMapper newInstance(DeptModelDataMapper deptMapper,
      NewsModelDataMapper newsMapper) {
    return new DeptNewsModelDataMapper(deptMapper, newsMapper);
  }
}
