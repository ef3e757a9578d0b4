/*
 * Provides ThemeRepository from a ThemeDataRepository: get() takes the data repository from
 * repositoryProvider, passes it to BaseAppModule.provideThemeRepository and returns the
 * null-checked result. The static provideThemeRepository can be called directly with a module and
 * a repository to get the same result without building a factory.
 */
package com.landatix.base.di.modules;

import com.landatix.data.repository.other.ThemeDataRepository;
import com.landatix.domain.repository.theme.ThemeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideThemeRepositoryFactory implements Factory<ThemeRepository> {
  private final BaseAppModule module;

  private final Provider<ThemeDataRepository> repositoryProvider;

  public BaseAppModule_ProvideThemeRepositoryFactory(BaseAppModule module, Provider<ThemeDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThemeRepository get() {
    return provideThemeRepository(module, repositoryProvider.get());
  }

  public static BaseAppModule_ProvideThemeRepositoryFactory create(BaseAppModule module, Provider<ThemeDataRepository> repositoryProvider) {
    return new BaseAppModule_ProvideThemeRepositoryFactory(module, repositoryProvider);
  }

  public static ThemeRepository provideThemeRepository(BaseAppModule instance, ThemeDataRepository repository) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideThemeRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
