/*
 * Supplies GetHomeInfoUseCase instances to the dependency graph. It holds one Provider per
 * constructor argument, and get() pulls a value from each provider and passes them through
 * newInstance to the use case constructor. create is the static way to build the factory from
 * providers. newInstance lets callers that already hold the resolved dependencies build the use
 * case directly.
 */
package com.landatix.domain.interactor.home;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.HotSearchRepository;
import com.landatix.domain.repository.ad.AdRepository;
import com.landatix.domain.repository.module.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeInfoUseCase_Factory implements Factory<GetHomeInfoUseCase> {
    /**
     * Providers are stored rather than their values, so nothing is resolved until get() runs.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ModuleRepository> functionRepositoryProvider;

    private final Provider<AdRepository> adRepositoryProvider;

    private final Provider<HotSearchRepository> hotSearchRepositoryProvider;

    public GetHomeInfoUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                      Provider<PostExecutionThread> postExecutionThreadProvider,
                                      Provider<ModuleRepository> functionRepositoryProvider,
                                      Provider<AdRepository> adRepositoryProvider,
                                      Provider<HotSearchRepository> hotSearchRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.functionRepositoryProvider = functionRepositoryProvider;
        this.adRepositoryProvider = adRepositoryProvider;
        this.hotSearchRepositoryProvider = hotSearchRepositoryProvider;
    }

    /**
     * Each call resolves all five providers in constructor order and builds a new
     * GetHomeInfoUseCase. Whether the repositories themselves are shared depends on what the
     * providers return.
     */
    @Override
    public GetHomeInfoUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                functionRepositoryProvider.get(), adRepositoryProvider.get(),
                hotSearchRepositoryProvider.get());
    }

    /**
     * Takes the providers in the same order as the use case constructor's parameters and only
     * stores them.
     */
    public static GetHomeInfoUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ModuleRepository> functionRepositoryProvider,
            Provider<AdRepository> adRepositoryProvider,
            Provider<HotSearchRepository> hotSearchRepositoryProvider) {
        return new GetHomeInfoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                functionRepositoryProvider, adRepositoryProvider, hotSearchRepositoryProvider);
    }

    /**
     * The use case constructor is package-private. This public static method, in the same package,
     * is how code elsewhere obtains an instance from already resolved dependencies.
     */
    public static GetHomeInfoUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ModuleRepository functionRepository,
            AdRepository adRepository,
            HotSearchRepository hotSearchRepository) {
        return new GetHomeInfoUseCase(threadExecutor, postExecutionThread, functionRepository,
                adRepository, hotSearchRepository);
    }
}
