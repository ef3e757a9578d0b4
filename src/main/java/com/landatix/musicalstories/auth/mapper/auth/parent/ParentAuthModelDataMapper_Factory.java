/*
 * Builds ParentAuthModelDataMapper objects for the Dagger graph from two providers, one for the
 * dept mapper and one for the relate mapper. create() and the constructor only store the
 * providers, so nothing is resolved until get() asks each provider for a value and passes both to
 * newInstance, which calls the mapper's constructor.
 */
package com.landatix.musicalstories.auth.mapper.auth.parent;

import com.landatix.base.mapper.DeptModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentAuthModelDataMapper_Factory implements Factory<ParentAuthModelDataMapper> {
  private final Provider<DeptModelDataMapper> deptMapperProvider;

  private final Provider<ParentAuthRelateModelDataMapper> relateMapperProvider;

  public ParentAuthModelDataMapper_Factory(Provider<DeptModelDataMapper> deptMapperProvider,
      Provider<ParentAuthRelateModelDataMapper> relateMapperProvider) {
    this.deptMapperProvider = deptMapperProvider;
    this.relateMapperProvider = relateMapperProvider;
  }

  @Override
  public ParentAuthModelDataMapper get() {
    // Each call builds a new mapper; whether the two dependencies are shared between mappers
    // depends only on what the providers return.
    return newInstance(deptMapperProvider.get(), relateMapperProvider.get());
  }

  public static ParentAuthModelDataMapper_Factory create(
      Provider<DeptModelDataMapper> deptMapperProvider,
      Provider<ParentAuthRelateModelDataMapper> relateMapperProvider) {
    return new ParentAuthModelDataMapper_Factory(deptMapperProvider, relateMapperProvider);
  }

  public static ParentAuthModelDataMapper newInstance(DeptModelDataMapper deptMapper,
      ParentAuthRelateModelDataMapper relateMapper) {
    return new ParentAuthModelDataMapper(deptMapper, relateMapper);
  }
}
