/*
 * Fills an existing TeacherAuthProviderImpl with its teacher auth list use case and its teacher
 * auth model mapper. Neither value is wrapped in a Lazy: injectMembers asks both providers during
 * injection and assigns the results through the two static inject methods, which set the fields
 * directly and so need them visible in this package.
 */
package com.landatix.musicalstories.auth.provider.auth;

import com.landatix.domain.interactor.tpauth.auth.teacher.GetTeacherAuthListUseCase;
import com.landatix.musicalstories.auth.mapper.auth.teacher.TeacherAuthModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAuthProviderImpl_MembersInjector implements
    MembersInjector<TeacherAuthProviderImpl> {
  private final Provider<GetTeacherAuthListUseCase> teacherAuthUseCaseProvider;

  private final Provider<TeacherAuthModelDataMapper> teacherAuthModelDataMapperProvider;

  public TeacherAuthProviderImpl_MembersInjector(
      Provider<GetTeacherAuthListUseCase> teacherAuthUseCaseProvider,
      Provider<TeacherAuthModelDataMapper> teacherAuthModelDataMapperProvider) {
    this.teacherAuthUseCaseProvider = teacherAuthUseCaseProvider;
    this.teacherAuthModelDataMapperProvider = teacherAuthModelDataMapperProvider;
  }

  public static MembersInjector<TeacherAuthProviderImpl> create(
      Provider<GetTeacherAuthListUseCase> teacherAuthUseCaseProvider,
      Provider<TeacherAuthModelDataMapper> teacherAuthModelDataMapperProvider) {
    return new TeacherAuthProviderImpl_MembersInjector(teacherAuthUseCaseProvider, teacherAuthModelDataMapperProvider);
  }

  @Override
  public void injectMembers(TeacherAuthProviderImpl instance) {
    // The use case is fetched before the mapper, and both are obtained now, so the instance keeps
    // these references from then on and the providers are not consulted again.
    injectTeacherAuthUseCase(instance, teacherAuthUseCaseProvider.get());
    injectTeacherAuthModelDataMapper(instance, teacherAuthModelDataMapperProvider.get());
  }

  public static void injectTeacherAuthUseCase(TeacherAuthProviderImpl instance,
      GetTeacherAuthListUseCase teacherAuthUseCase) {
    instance.teacherAuthUseCase = teacherAuthUseCase;
  }

  public static void injectTeacherAuthModelDataMapper(TeacherAuthProviderImpl instance,
      TeacherAuthModelDataMapper teacherAuthModelDataMapper) {
    instance.teacherAuthModelDataMapper = teacherAuthModelDataMapper;
  }
}
