/*
 * Dagger factory that builds a SharePresenter from two use-case providers. get() pulls a fresh
 * value from each provider on every call and passes them to newInstance, which calls the presenter
 * constructor with the share-code use case first and the cloud share-code use case second.
 * create() only wraps the providers.
 */
package com.landatix.musicalstories.diybook.ui.share;

import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<GetShareCode> shareCodeUseCaseProvider;

  private final Provider<GetCloudShareCode> cloudShareCodeUseCaseProvider;

  public SharePresenter_Factory(Provider<GetShareCode> shareCodeUseCaseProvider,
      Provider<GetCloudShareCode> cloudShareCodeUseCaseProvider) {
    this.shareCodeUseCaseProvider = shareCodeUseCaseProvider;
    this.cloudShareCodeUseCaseProvider = cloudShareCodeUseCaseProvider;
  }

  @Override
  public SharePresenter get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(shareCodeUseCaseProvider.get(), cloudShareCodeUseCaseProvider.get());
  }

  public static SharePresenter_Factory create(
      Provider<GetShareCode> shareCodeUseCaseProvider,
      Provider<GetCloudShareCode> cloudShareCodeUseCaseProvider) {
    return new SharePresenter_Factory(shareCodeUseCaseProvider, cloudShareCodeUseCaseProvider);
  }

  public static SharePresenter newInstance(GetShareCode shareCodeUseCase,
      GetCloudShareCode cloudShareCodeUseCase) {
    return new SharePresenter(shareCodeUseCase, cloudShareCodeUseCase);
  }
}
