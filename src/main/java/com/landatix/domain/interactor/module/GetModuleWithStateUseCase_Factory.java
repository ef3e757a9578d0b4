/*
 * Supplies GetModuleWithStateUseCase to the dependency graph. A Provider is held for each of the
 * four constructor arguments. get() resolves them and hands them to newInstance, which calls the
 * package-private constructor. create builds the factory from providers.
 */
package com.landatix.domain.interactor.module;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModuleWithStateUseCase_Factory implements Factory<GetModuleWithStateUseCase> {
    /**
     * Providers are kept unresolved, so values are drawn from them only when get() runs.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ModuleRepository> moduleRepositoryProvider;

    private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

    /**
     * Stores the providers in the same order as the use case's parameters: executor,
     * post-execution thread, module repository, module state repository.
     */
    public GetModuleWithStateUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                             Provider<PostExecutionThread> postExecutionThreadProvider,
                                             Provider<ModuleRepository> moduleRepositoryProvider,
                                             Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.moduleRepositoryProvider = moduleRepositoryProvider;
        this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
    }

    /**
     * Each call to this method builds a new use case from freshly resolved provider values.
     */
    @Override
    public GetModuleWithStateUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                moduleRepositoryProvider.get(), moduleStateRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor that resolves nothing.
     */
    public static GetModuleWithStateUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ModuleRepository> moduleRepositoryProvider,
            Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
        return new GetModuleWithStateUseCase_Factory(threadExecutorProvider,
                postExecutionThreadProvider, moduleRepositoryProvider, moduleStateRepositoryProvider);
    }

    /**
     * Sits in the use case's package so it can reach the package-private constructor. Code that
     * already holds resolved dependencies can call it directly.
     */
    public static GetModuleWithStateUseCase newInstance(ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread,
                                                        ModuleRepository moduleRepository,
                                                        ModuleStateRepository moduleStateRepository) {
        return new GetModuleWithStateUseCase(threadExecutor, postExecutionThread, moduleRepository,
                moduleStateRepository);
    }
}
