/*
 * Builds ParentAuthNumberPresenter objects from two providers, a students use case and a student
 * mapper, both resolved again on each get().
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.number;

import com.landatix.domain.interactor.tpauth.auth.parent.GetStudentsUseCase;
import com.landatix.musicalstories.auth.mapper.StudentDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentAuthNumberPresenter_Factory implements Factory<ParentAuthNumberPresenter> {
  private final Provider<GetStudentsUseCase> studentsUseCaseProvider;

  private final Provider<StudentDataMapper> studentMapperProvider;

  public ParentAuthNumberPresenter_Factory(
      Provider<GetStudentsUseCase> studentsUseCaseProvider,
      Provider<StudentDataMapper> studentMapperProvider) {
    this.studentsUseCaseProvider = studentsUseCaseProvider;
    this.studentMapperProvider = studentMapperProvider;
  }

  @Override
  public ParentAuthNumberPresenter get() {
    // The arguments are read in constructor order, use case first and then mapper. If either
    // provider throws, no presenter is created.
    return newInstance(studentsUseCaseProvider.get(), studentMapperProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called, so creating the
   * factory builds neither dependency.
   */
  public static ParentAuthNumberPresenter_Factory create(
      Provider<GetStudentsUseCase> studentsUseCaseProvider,
      Provider<StudentDataMapper> studentMapperProvider) {
    return new ParentAuthNumberPresenter_Factory(studentsUseCaseProvider, studentMapperProvider);
  }

  public static ParentAuthNumberPresenter newInstance(GetStudentsUseCase studentsUseCase,
      StudentDataMapper studentMapper) {
    return new ParentAuthNumberPresenter(studentsUseCase, studentMapper);
  }
}
