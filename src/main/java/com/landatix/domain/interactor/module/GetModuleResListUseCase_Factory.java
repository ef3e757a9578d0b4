/*
 * Supplies GetModuleResListUseCase to the dependency graph by holding a Provider for each of its
 * four constructor arguments. get() resolves them and forwards them to newInstance, which calls
 * the package-private constructor. create builds the factory from providers.
 */
package com.landatix.domain.interactor.module;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModuleResListUseCase_Factory implements Factory<GetModuleResListUseCase> {
    /**
     * The executor and post-execution thread providers end up in the superclass constructor. The
     * resource and module state providers end up in the use case's own fields.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ResourceRepository> resourceRepositoryProvider;

    private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

    public GetModuleResListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                           Provider<PostExecutionThread> postExecutionThreadProvider,
                                           Provider<ResourceRepository> resourceRepositoryProvider,
                                           Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
    }

    /**
     * Resolves all four providers on each call and returns a new use case. The argument order must
     * match the constructor's.
     */
    @Override
    public GetModuleResListUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                resourceRepositoryProvider.get(), moduleStateRepositoryProvider.get());
    }

    /**
     * Only stores the providers; none is resolved until get() is called.
     */
    public static GetModuleResListUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ResourceRepository> resourceRepositoryProvider,
            Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
        return new GetModuleResListUseCase_Factory(threadExecutorProvider,
                postExecutionThreadProvider, resourceRepositoryProvider,
                moduleStateRepositoryProvider);
    }

    /**
     * Lives in the same package as the use case, which lets it reach the package-private
     * constructor for callers that already hold resolved dependencies.
     */
    public static GetModuleResListUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ResourceRepository resourceRepository,
            ModuleStateRepository moduleStateRepository) {
        return new GetModuleResListUseCase(threadExecutor, postExecutionThread,
                resourceRepository, moduleStateRepository);
    }
}
