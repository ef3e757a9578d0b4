/*
 * Supplies the domain RecognitionRepository by passing a RecognitionDataRepository from
 * repositoryProvider to BaseAppModule.provideRecognitionDataRepository. get() and the static
 * provideRecognitionDataRepository take the same path, and create() builds the factory from the
 * module and provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.RecognitionDataRepository;
import com.landatix.domain.repository.RecognitionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideRecognitionDataRepositoryFactory implements Factory<RecognitionRepository> {
  private final BaseAppModule module;

  // Asked once per get(); this factory keeps nothing between calls, so reuse depends on the
  // provider.
  private final Provider<RecognitionDataRepository> repositoryProvider;

  public BaseAppModule_ProvideRecognitionDataRepositoryFactory(BaseAppModule module, Provider<RecognitionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecognitionRepository get() {
    return provideRecognitionDataRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideRecognitionDataRepositoryFactory create(BaseAppModule module, Provider<RecognitionDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideRecognitionDataRepositoryFactory(module, repositoryProvider);
  }

  // A null returned by the module method throws NullPointerException with the message shown, so
  // callers never see null.
  public static RecognitionRepository provideRecognitionDataRepository(BaseAppModule instance, RecognitionDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideRecognitionDataRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
