/*
 * Dagger factory for GetUserCenterSmsCodeUseCase, holding one provider per constructor argument.
 * create stores the three providers. get resolves them in constructor order (executor,
 * post-execution thread, repository) and calls newInstance. newInstance reaches the
 * package-private constructor from within the same package.
 */
package com.landatix.domain.interactor.user.sms;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.user.SmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCenterSmsCodeUseCase_Factory implements Factory<GetUserCenterSmsCodeUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<SmsRepository> smsRepositoryProvider;

    public GetUserCenterSmsCodeUseCase_Factory(
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider,
        Provider<SmsRepository> smsRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.smsRepositoryProvider = smsRepositoryProvider;
    }

    @Override
    public GetUserCenterSmsCodeUseCase get() {
        // Providers are read on every call, so each get returns a fresh use case. The executors
        // and repository are shared only if the providers' own scoping makes them so.
        return newInstance(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), smsRepositoryProvider.get());
    }

    public static GetUserCenterSmsCodeUseCase_Factory create(
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider,
        Provider<SmsRepository> smsRepositoryProvider) {
        return new GetUserCenterSmsCodeUseCase_Factory(
            threadExecutorProvider, postExecutionThreadProvider, smsRepositoryProvider);
    }

    /**
     * Static, so callers that hold the three objects can build a use case without wrapping them in
     * providers.
     */
    public static GetUserCenterSmsCodeUseCase newInstance(ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread, SmsRepository smsRepository) {
        return new GetUserCenterSmsCodeUseCase(
            threadExecutor, postExecutionThread, smsRepository);
    }
}
