/*
 * Sets the three fields an AuthServiceImpl reads after construction: a Lazy for the auth use case
 * plus the teacher and parent auth model mappers. injectMembers runs the three static inject
 * methods in turn, each of which only assigns one field, so a caller holding its own values can
 * also call them one by one. Only the use case is deferred; both mappers are requested from their
 * providers during injection.
 */
package com.landatix.musicalstories.auth.provider.auth;

import com.landatix.domain.interactor.tpauth.auth.GetAuthUseCase;
import com.landatix.musicalstories.auth.mapper.auth.parent.ParentAuthModelDataMapper;
import com.landatix.musicalstories.auth.mapper.auth.teacher.TeacherAuthModelDataMapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthServiceImpl_MembersInjector implements MembersInjector<AuthServiceImpl> {
  private final Provider<GetAuthUseCase> authUseCaseLazyProvider;

  private final Provider<TeacherAuthModelDataMapper> teacherAuthModelMapperProvider;

  private final Provider<ParentAuthModelDataMapper> parentAuthModelMapperProvider;

  public AuthServiceImpl_MembersInjector(Provider<GetAuthUseCase> authUseCaseLazyProvider,
      Provider<TeacherAuthModelDataMapper> teacherAuthModelMapperProvider,
      Provider<ParentAuthModelDataMapper> parentAuthModelMapperProvider) {
    this.authUseCaseLazyProvider = authUseCaseLazyProvider;
    this.teacherAuthModelMapperProvider = teacherAuthModelMapperProvider;
    this.parentAuthModelMapperProvider = parentAuthModelMapperProvider;
  }

  public static MembersInjector<AuthServiceImpl> create(
      Provider<GetAuthUseCase> authUseCaseLazyProvider,
      Provider<TeacherAuthModelDataMapper> teacherAuthModelMapperProvider,
      Provider<ParentAuthModelDataMapper> parentAuthModelMapperProvider) {
    return new AuthServiceImpl_MembersInjector(authUseCaseLazyProvider, teacherAuthModelMapperProvider, parentAuthModelMapperProvider);
  }

  @Override
  public void injectMembers(AuthServiceImpl instance) {
    // Wrapping the provider in DoubleCheck.lazy delays asking it until the service first calls
    // get() on the Lazy, and that first result is cached for later calls on the same Lazy.
    injectAuthUseCaseLazy(instance, DoubleCheck.lazy(authUseCaseLazyProvider));
    // Both mappers are fetched here, so any cost or exception from these providers appears during
    // injection rather than on first use by the service.
    injectTeacherAuthModelMapper(instance, teacherAuthModelMapperProvider.get());
    injectParentAuthModelMapper(instance, parentAuthModelMapperProvider.get());
  }

  public static void injectAuthUseCaseLazy(AuthServiceImpl instance,
      Lazy<GetAuthUseCase> authUseCaseLazy) {
    instance.authUseCaseLazy = authUseCaseLazy;
  }

  public static void injectTeacherAuthModelMapper(AuthServiceImpl instance,
      TeacherAuthModelDataMapper teacherAuthModelMapper) {
    instance.teacherAuthModelMapper = teacherAuthModelMapper;
  }

  public static void injectParentAuthModelMapper(AuthServiceImpl instance,
      ParentAuthModelDataMapper parentAuthModelMapper) {
    instance.parentAuthModelMapper = parentAuthModelMapper;
  }
}
