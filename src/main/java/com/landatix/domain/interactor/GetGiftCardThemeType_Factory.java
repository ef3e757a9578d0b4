/*
 * Builds GetGiftCardThemeType instances from providers for the two executors and the gift-card
 * repository. create stores the providers, get resolves all three on each call and forwards them
 * to newInstance, and newInstance invokes the public constructor directly.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGiftCardThemeType_Factory implements Factory<GetGiftCardThemeType> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  public GetGiftCardThemeType_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GiftCardRepository> giftCardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
  }

  @Override
  public GetGiftCardThemeType get() {
    // Every call resolves the providers again and yields a separate use case. Whether instances
    // share the repository depends only on the provider.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), giftCardRepositoryProvider.get());
  }

  public static GetGiftCardThemeType_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GiftCardRepository> giftCardRepositoryProvider) {
    return new GetGiftCardThemeType_Factory(threadExecutorProvider, postExecutionThreadProvider, giftCardRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so the use case can be built by hand with concrete
   * dependencies. Because the constructor is public, this does the same as calling it directly.
   */
  public static GetGiftCardThemeType newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GiftCardRepository giftCardRepository) {
    return new GetGiftCardThemeType(threadExecutor, postExecutionThread, giftCardRepository);
  }
}
