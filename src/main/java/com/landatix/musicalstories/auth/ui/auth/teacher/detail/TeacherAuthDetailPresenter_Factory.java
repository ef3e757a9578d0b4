/*
 * Builds TeacherAuthDetailPresenter objects from three providers: a teacher-auth list use case, a
 * teacher-auth posting use case and a teacher-auth model mapper. get() resolves all three and
 * forwards them through newInstance to the presenter constructor, so the factory holds no state
 * besides the providers.
 */
package com.landatix.musicalstories.auth.ui.auth.teacher.detail;

import com.landatix.domain.interactor.tpauth.auth.teacher.GetTeacherAuthListUseCase;
import com.landatix.domain.interactor.tpauth.auth.teacher.PostTeacherAuthUseCase;
import com.landatix.musicalstories.auth.mapper.auth.teacher.TeacherAuthModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherAuthDetailPresenter_Factory
    implements Factory<TeacherAuthDetailPresenter> {
  private final Provider<GetTeacherAuthListUseCase> teacherAuthUseCaseProvider;

  private final Provider<PostTeacherAuthUseCase> postTeacherAuthUseCaseProvider;

  private final Provider<TeacherAuthModelDataMapper> teacherAuthMapperProvider;

  public TeacherAuthDetailPresenter_Factory(
      Provider<GetTeacherAuthListUseCase> teacherAuthUseCaseProvider,
      Provider<PostTeacherAuthUseCase> postTeacherAuthUseCaseProvider,
      Provider<TeacherAuthModelDataMapper> teacherAuthMapperProvider) {
    this.teacherAuthUseCaseProvider = teacherAuthUseCaseProvider;
    this.postTeacherAuthUseCaseProvider = postTeacherAuthUseCaseProvider;
    this.teacherAuthMapperProvider = teacherAuthMapperProvider;
  }

  @Override
  public TeacherAuthDetailPresenter get() {
    // The providers are called left to right. If a later one throws, the earlier results are
    // dropped and no presenter is built.
    return newInstance(
        teacherAuthUseCaseProvider.get(),
        postTeacherAuthUseCaseProvider.get(),
        teacherAuthMapperProvider.get());
  }

  public static TeacherAuthDetailPresenter_Factory create(
      Provider<GetTeacherAuthListUseCase> teacherAuthUseCaseProvider,
      Provider<PostTeacherAuthUseCase> postTeacherAuthUseCaseProvider,
      Provider<TeacherAuthModelDataMapper> teacherAuthMapperProvider) {
    return new TeacherAuthDetailPresenter_Factory(
        teacherAuthUseCaseProvider, postTeacherAuthUseCaseProvider, teacherAuthMapperProvider);
  }

  /**
   * Passes its parameters to the presenter constructor in the order they arrive: list use case,
   * posting use case, then mapper. Callers can use it directly without any provider.
   */
  public static TeacherAuthDetailPresenter newInstance(
      GetTeacherAuthListUseCase teacherAuthUseCase,
      PostTeacherAuthUseCase postTeacherAuthUseCase,
      TeacherAuthModelDataMapper teacherAuthMapper) {
    return new TeacherAuthDetailPresenter(
        teacherAuthUseCase, postTeacherAuthUseCase, teacherAuthMapper);
  }
}
