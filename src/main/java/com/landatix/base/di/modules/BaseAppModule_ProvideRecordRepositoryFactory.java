/*
 * Supplies the domain RecordRepository by passing a RecordDataRepository from repositoryProvider
 * to BaseAppModule.provideRecordRepository. get() and the static provideRecordRepository share
 * this path, and create() builds the factory from the module and provider.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.RecordDataRepository;
import com.landatix.domain.repository.RecordRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideRecordRepositoryFactory implements Factory<RecordRepository> {
  private final BaseAppModule module;

  // Queried for every get(), so each call goes back to this provider.
  private final Provider<RecordDataRepository> repositoryProvider;

  public BaseAppModule_ProvideRecordRepositoryFactory(BaseAppModule module, Provider<RecordDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordRepository get() {
    return provideRecordRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideRecordRepositoryFactory create(BaseAppModule module, Provider<RecordDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideRecordRepositoryFactory(module, repositoryProvider);
  }

  // NullPointerException with the message shown is thrown if the module gives null.
  public static RecordRepository provideRecordRepository(BaseAppModule instance, RecordDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideRecordRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
