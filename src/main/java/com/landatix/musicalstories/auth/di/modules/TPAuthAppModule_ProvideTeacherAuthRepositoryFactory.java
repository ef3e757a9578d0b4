/*
 * Supplies a TeacherAuthRepository for injection by fetching a TeacherAuthDataRepository from its
 * provider and passing it to the module's provideTeacherAuthRepository method, whose result is
 * typed as the repository interface. Both steps run again on every call to get, and a null from
 * the module is rejected with an exception.
 */
package com.landatix.musicalstories.auth.di.modules;

import com.landatix.data.repository.tpauth.TeacherAuthDataRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPAuthAppModule_ProvideTeacherAuthRepositoryFactory implements Factory<TeacherAuthRepository> {
  private final TPAuthAppModule module;

  private final Provider<TeacherAuthDataRepository> repositoryProvider;

  public TPAuthAppModule_ProvideTeacherAuthRepositoryFactory(TPAuthAppModule module,
      Provider<TeacherAuthDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherAuthRepository get() {
    return provideTeacherAuthRepository(module, repositoryProvider.get());
  }

  public static TPAuthAppModule_ProvideTeacherAuthRepositoryFactory create(TPAuthAppModule module,
      Provider<TeacherAuthDataRepository> repositoryProvider) {
    return new TPAuthAppModule_ProvideTeacherAuthRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Callable without a factory when the data repository is already at hand; it still throws
   * NullPointerException if the module returns null.
   */
  public static TeacherAuthRepository provideTeacherAuthRepository(TPAuthAppModule instance,
      TeacherAuthDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideTeacherAuthRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
