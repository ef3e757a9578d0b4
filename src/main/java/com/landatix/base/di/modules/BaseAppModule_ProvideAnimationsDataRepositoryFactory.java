package com.landatix.base.di.modules;

import com.landatix.data.repository.other.AnimationsDataRepository;
import com.landatix.domain.repository.AnimationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link AnimationsRepository} instances.
 */
public final class BaseAppModule_ProvideAnimationsDataRepositoryFactory
        implements Factory<AnimationsRepository> {
    private final BaseAppModule module;

    /**
     * Asked again on every get() call; this factory keeps no instance of its own.
     */
    private final Provider<AnimationsDataRepository> repositoryProvider;

    public BaseAppModule_ProvideAnimationsDataRepositoryFactory(
            BaseAppModule module, Provider<AnimationsDataRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AnimationsRepository get() {
        // Each call pulls from the provider. One-instance behaviour has to come from the provider
        // handed in or from whatever wraps this factory.
        return provideAnimationsDataRepository(module, repositoryProvider.get());
    }

    /**
     * Create a factory for the AnimationsRepository object.
     *
     * @param module             The module that provides the AnimationsRepository.
     * @param repositoryProvider Provider of the AnimationsDataRepository to hand out.
     * @return A factory for retrieving an AnimationsRepository instance.
     */
    public static BaseAppModule_ProvideAnimationsDataRepositoryFactory create(
            BaseAppModule module, Provider<AnimationsDataRepository> repositoryProvider) {
        // Does the same as the constructor. Neither argument is checked, so a null shows up only
        // when get() runs.
        return new BaseAppModule_ProvideAnimationsDataRepositoryFactory(
                module, repositoryProvider);
    }

    /**
     * Get the AnimationsRepository object.
     */
    public static AnimationsRepository provideAnimationsDataRepository(
            BaseAppModule module, AnimationsDataRepository repository) {
        // The static form can be called with an already-built repository, bypassing the provider.
        // A null result still raises NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideAnimationsDataRepository(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
