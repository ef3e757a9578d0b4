package com.landatix.base.di.modules;

import com.landatix.data.repository.other.BrowsingHistoryDataRepository;
import com.landatix.domain.repository.BrowsingHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for {@link BrowsingHistoryRepository} instances.
 */
public final class BaseAppModule_ProvideBrowsingHistoryRepositoryFactory
        implements Factory<BrowsingHistoryRepository> {
    private final BaseAppModule module;

    /**
     * Asked again on every get() call; this factory holds no repository itself.
     */
    private final Provider<BrowsingHistoryDataRepository> repositoryProvider;

    public BaseAppModule_ProvideBrowsingHistoryRepositoryFactory(
            BaseAppModule module, Provider<BrowsingHistoryDataRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BrowsingHistoryRepository get() {
        // Pulls a repository from the provider each time. Any single-instance guarantee comes from
        // the provider passed in or from a wrapper around this factory.
        return provideBrowsingHistoryRepository(module, repositoryProvider.get());
    }

    /**
     * Create a factory for the BrowsingHistoryRepository object.
     *
     * @param module             The module that provides the BrowsingHistoryRepository.
     * @param repositoryProvider Provider of the BrowsingHistoryDataRepository to hand out.
     * @return A factory for retrieving a BrowsingHistoryRepository instance.
     */
    public static BaseAppModule_ProvideBrowsingHistoryRepositoryFactory create(
            BaseAppModule module, Provider<BrowsingHistoryDataRepository> repositoryProvider) {
        // Behaves like the constructor and validates neither argument. A null module or provider
        // surfaces only once get() is called.
        return new BaseAppModule_ProvideBrowsingHistoryRepositoryFactory(
                module, repositoryProvider);
    }

    /**
     * Get the BrowsingHistoryRepository object.
     */
    public static BrowsingHistoryRepository provideBrowsingHistoryRepository(
            BaseAppModule module, BrowsingHistoryDataRepository repository) {
        // Callable directly with a ready repository, skipping the provider. A null from the module
        // method becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideBrowsingHistoryRepository(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
