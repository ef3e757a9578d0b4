/*
 * Builds StudentDataMapper instances for injection. Each call to get resolves a
 * DeptModelDataMapper from the provider and passes it to the constructor, so every get yields a
 * new mapper.
 */
package com.landatix.musicalstories.auth.mapper;

import com.landatix.base.mapper.DeptModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentDataMapper_Factory implements Factory<StudentDataMapper> {
  private final Provider<DeptModelDataMapper> deptMapperProvider;

  public StudentDataMapper_Factory(Provider<DeptModelDataMapper> deptMapperProvider) {
    this.deptMapperProvider = deptMapperProvider;
  }

  @Override
  public StudentDataMapper get() {
    return newInstance(deptMapperProvider.get());
  }

  public static StudentDataMapper_Factory create(Provider<DeptModelDataMapper> deptMapperProvider) {
    return new StudentDataMapper_Factory(deptMapperProvider);
  }

  /**
   * Constructs the mapper directly from an already resolved dept mapper, bypassing the provider.
   */
  public static StudentDataMapper newInstance(DeptModelDataMapper deptMapper) {
    return new StudentDataMapper(deptMapper);
  }
}
