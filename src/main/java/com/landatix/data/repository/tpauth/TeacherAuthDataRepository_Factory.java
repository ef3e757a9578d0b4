/*
 * Dagger factory for TeacherAuthDataRepository. The static create only keeps the two providers.
 * Each get() pulls one value from each provider and passes them to newInstance. newInstance
 * invokes the package-private constructor, so this class must live in the same package.
 */
package com.landatix.data.repository.tpauth;

import com.landatix.data.entity.mapper.tpauth.TeacherAuthRelateEntityDataMapper;
import com.landatix.data.repository.tpauth.datasource.teacher.TeacherAuthStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherAuthDataRepository_Factory implements Factory<TeacherAuthDataRepository> {
  /**
   * Providers are held rather than values, so each get() obtains its dependencies at that moment.
   */
  private final Provider<TeacherAuthStoreFactory> teacherAuthStoreFactoryProvider;

  private final Provider<TeacherAuthRelateEntityDataMapper> teacherAuthRelateEntityDataMapperProvider;

  public TeacherAuthDataRepository_Factory(
      Provider<TeacherAuthStoreFactory> teacherAuthStoreFactoryProvider,
      Provider<TeacherAuthRelateEntityDataMapper> teacherAuthRelateEntityDataMapperProvider) {
    this.teacherAuthStoreFactoryProvider = teacherAuthStoreFactoryProvider;
    this.teacherAuthRelateEntityDataMapperProvider = teacherAuthRelateEntityDataMapperProvider;
  }

  @Override
  public TeacherAuthDataRepository get() {
    // Arguments follow the constructor's order: store factory, then mapper. This factory returns a
    // new repository on each get().
    return newInstance(teacherAuthStoreFactoryProvider.get(), teacherAuthRelateEntityDataMapperProvider.get());
  }

  public static TeacherAuthDataRepository_Factory create(
      Provider<TeacherAuthStoreFactory> teacherAuthStoreFactoryProvider,
      Provider<TeacherAuthRelateEntityDataMapper> teacherAuthRelateEntityDataMapperProvider) {
    return new TeacherAuthDataRepository_Factory(teacherAuthStoreFactoryProvider, teacherAuthRelateEntityDataMapperProvider);
  }

  public static TeacherAuthDataRepository newInstance(
      TeacherAuthStoreFactory teacherAuthStoreFactory,
      TeacherAuthRelateEntityDataMapper teacherAuthRelateEntityDataMapper) {
    return new TeacherAuthDataRepository(teacherAuthStoreFactory, teacherAuthRelateEntityDataMapper);
  }
}
