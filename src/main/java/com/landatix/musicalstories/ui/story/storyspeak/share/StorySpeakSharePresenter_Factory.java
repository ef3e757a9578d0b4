/*
 * Dagger Factory for StorySpeakSharePresenter: it holds one Provider for each of the four use
 * cases the constructor needs. get() asks every provider for an instance and passes them, in
 * constructor order, to newInstance, which calls the constructor directly. create() only wraps the
 * providers.
 */
package com.landatix.musicalstories.ui.story.storyspeak.share;

import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySpeakSharePresenter_Factory implements Factory<StorySpeakSharePresenter> {
  private final Provider<PostShareToServer> postShareToServerUseCaseProvider;

  private final Provider<PostShare> mPostShareProvider;

  private final Provider<GetShareCode> mGetShareCodeUseCaseProvider;

  private final Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider;

  public StorySpeakSharePresenter_Factory(
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider) {
    this.postShareToServerUseCaseProvider = postShareToServerUseCaseProvider;
    this.mPostShareProvider = mPostShareProvider;
    this.mGetShareCodeUseCaseProvider = mGetShareCodeUseCaseProvider;
    this.mGetCloudShareCodeUseCaseProvider = mGetCloudShareCodeUseCaseProvider;
  }

  @Override
  public StorySpeakSharePresenter get() {
    // A new presenter is built on each call, and each provider is queried again, so scoping is
    // decided by the providers.
    return newInstance(postShareToServerUseCaseProvider.get(), mPostShareProvider.get(), mGetShareCodeUseCaseProvider.get(), mGetCloudShareCodeUseCaseProvider.get());
  }

  public static StorySpeakSharePresenter_Factory create(
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider) {
    return new StorySpeakSharePresenter_Factory(postShareToServerUseCaseProvider, mPostShareProvider, mGetShareCodeUseCaseProvider, mGetCloudShareCodeUseCaseProvider);
  }

  /**
   * The argument order must match the presenter constructor: upload, post share, share code, cloud
   * share code.
   */
  public static StorySpeakSharePresenter newInstance(
      PostShareToServer postShareToServerUseCase, PostShare mPostShare, GetShareCode mGetShareCodeUseCase, GetCloudShareCode mGetCloudShareCodeUseCase) {
    return new StorySpeakSharePresenter(postShareToServerUseCase, mPostShare, mGetShareCodeUseCase, mGetCloudShareCodeUseCase);
  }
}
