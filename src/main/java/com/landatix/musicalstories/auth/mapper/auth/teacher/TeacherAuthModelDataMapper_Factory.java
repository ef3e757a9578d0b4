/*
 * Builds TeacherAuthModelDataMapper objects for the Dagger graph from two providers, one for the
 * dept mapper and one for the teacher relate mapper. create() and the constructor only keep the
 * providers, so nothing is resolved until get() asks each provider for a value and hands both to
 * newInstance, which calls the mapper's constructor.
 */
package com.landatix.musicalstories.auth.mapper.auth.teacher;

import com.landatix.base.mapper.DeptModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherAuthModelDataMapper_Factory implements Factory<TeacherAuthModelDataMapper> {
  private final Provider<DeptModelDataMapper> deptMapperProvider;

  private final Provider<TeacherAuthRelateModelDataMapper> relateMapperProvider;

  public TeacherAuthModelDataMapper_Factory(Provider<DeptModelDataMapper> deptMapperProvider,
      Provider<TeacherAuthRelateModelDataMapper> relateMapperProvider) {
    this.deptMapperProvider = deptMapperProvider;
    this.relateMapperProvider = relateMapperProvider;
  }

  @Override
  public TeacherAuthModelDataMapper get() {
    // A new mapper comes back on every call; whether its two dependencies are shared with other
    // mappers is decided by the providers alone.
    return newInstance(deptMapperProvider.get(), relateMapperProvider.get());
  }

  public static TeacherAuthModelDataMapper_Factory create(
      Provider<DeptModelDataMapper> deptMapperProvider,
      Provider<TeacherAuthRelateModelDataMapper> relateMapperProvider) {
    return new TeacherAuthModelDataMapper_Factory(deptMapperProvider, relateMapperProvider);
  }

  public static TeacherAuthModelDataMapper newInstance(DeptModelDataMapper deptMapper,
      TeacherAuthRelateModelDataMapper relateMapper) {
    return new TeacherAuthModelDataMapper(deptMapper, relateMapper);
  }
}
