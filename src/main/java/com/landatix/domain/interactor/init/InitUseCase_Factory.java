/*
 * Provides InitUseCase instances through the dependency graph. Each of its five constructor
 * dependencies is held as a Provider. get() resolves them and hands them to newInstance, which
 * calls the package-private InitUseCase constructor. create builds the factory from providers, and
 * newInstance builds the use case from values that are already resolved.
 */
package com.landatix.domain.interactor.init;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dataversion.DataVersionRepository;
import com.landatix.domain.repository.state.StateRepository;
import com.landatix.domain.repository.theme.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitUseCase_Factory implements Factory<InitUseCase> {

    /**
     * The two executor providers end up in the superclass constructor. The three repository
     * providers end up in InitUseCase's own fields.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<DataVersionRepository> dataVersionRepositoryProvider;
    private final Provider<ThemeRepository> themeRepositoryProvider;

    private final Provider<StateRepository> stateRepositoryProvider;

    public InitUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                               Provider<PostExecutionThread> postExecutionThreadProvider,
                               Provider<DataVersionRepository> dataVersionRepositoryProvider,
                               Provider<ThemeRepository> themeRepositoryProvider,
                               Provider<StateRepository> stateRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.dataVersionRepositoryProvider = dataVersionRepositoryProvider;
        this.themeRepositoryProvider = themeRepositoryProvider;
        this.stateRepositoryProvider = stateRepositoryProvider;
    }

    /**
     * Every call resolves all five providers afresh and builds a new InitUseCase. The arguments go
     * in the constructor's parameter order: executor, post-execution thread, data version, theme,
     * state.
     */
    @Override
    public InitUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                dataVersionRepositoryProvider.get(),
                themeRepositoryProvider.get(),
                stateRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor. It takes the providers in the same order and stores
     * them without resolving any.
     */
    public static InitUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                             Provider<PostExecutionThread> postExecutionThreadProvider,
                                             Provider<DataVersionRepository> dataVersionRepositoryProvider,
                                             Provider<ThemeRepository> themeRepositoryProvider,
                                             Provider<StateRepository> stateRepositoryProvider){
        return new InitUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                dataVersionRepositoryProvider,
                themeRepositoryProvider,
                stateRepositoryProvider);
    }

    /**
     * The last parameter, named tagRepository, is a StateRepository and lands in InitUseCase's
     * stateRepository field, so the cloud state step uses it. Being in the same package lets this
     * method reach the package-private constructor.
     */
    public static InitUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                          DataVersionRepository dataVersionRepository,
                                          ThemeRepository themeRepository,
                                          StateRepository tagRepository) {
        return new InitUseCase(threadExecutor, postExecutionThread, dataVersionRepository, themeRepository, tagRepository);
    }
}
