/*
 * Builds GetSmsCodeUseCase instances for Dagger from three providers. create wraps the providers
 * in a factory. get pulls one value from each provider and passes them to newInstance. newInstance
 * calls the package-private constructor, which it can reach because it sits in the same package.
 */
package com.landatix.domain.interactor.user.sms;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.user.SmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSmsCodeUseCase_Factory implements Factory<GetSmsCodeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SmsRepository> smsRepositoryProvider;

  public GetSmsCodeUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SmsRepository> smsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.smsRepositoryProvider = smsRepositoryProvider;
  }

  @Override
  public GetSmsCodeUseCase get() {
    // Each call asks every provider again and builds a new use case. Whether the executors or the
    // repository are shared therefore depends on how those providers are scoped.
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), smsRepositoryProvider.get());
  }

  public static GetSmsCodeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SmsRepository> smsRepositoryProvider) {
    return new GetSmsCodeUseCase_Factory(
    	threadExecutorProvider, postExecutionThreadProvider, smsRepositoryProvider);
  }

  /**
   * Static, so objects already at hand can be passed in directly without wrapping them in
   * providers.
   */
  public static GetSmsCodeUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SmsRepository smsRepository) {
    return new GetSmsCodeUseCase(threadExecutor, postExecutionThread, smsRepository);
  }
}
