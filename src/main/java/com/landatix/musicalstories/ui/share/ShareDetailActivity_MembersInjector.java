/*
 * Assigns ShareDetailActivity's three use case fields from javax.inject providers. injectMembers
 * calls each provider's get once, in field order, and hands the value to a static setter that
 * writes the activity's field. The setters can also be called alone when a value is already at
 * hand. Values are stored unchecked, null included.
 */
package com.landatix.musicalstories.ui.share;

import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector for an object the Android framework constructs, so its
 * dependencies arrive after construction.
 */
public final class ShareDetailActivity_MembersInjector implements MembersInjector<ShareDetailActivity> {
  private final Provider<PostShare> mPostShareUseCaseProvider;

  private final Provider<GetShareCode> mGetShareCodeUseCaseProvider;

  private final Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ShareDetailActivity_MembersInjector(Provider<PostShare> mPostShareUseCaseProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider) {
    this.mPostShareUseCaseProvider = mPostShareUseCaseProvider;
    this.mGetShareCodeUseCaseProvider = mGetShareCodeUseCaseProvider;
    this.mGetCloudShareCodeUseCaseProvider = mGetCloudShareCodeUseCaseProvider;
  }

  /**
   * Takes the same parameters as the constructor, in the same order, and returns the interface
   * type.
   */
  public static MembersInjector<ShareDetailActivity> create(Provider<PostShare> mPostShareUseCaseProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider) {
    return new ShareDetailActivity_MembersInjector(mPostShareUseCaseProvider, mGetShareCodeUseCaseProvider, mGetCloudShareCodeUseCaseProvider);
  }

  @Override
  public void injectMembers(ShareDetailActivity instance) {
    // If a provider throws, the fields after it are left unset.
    injectMPostShareUseCase(instance, mPostShareUseCaseProvider.get());
    injectMGetShareCodeUseCase(instance, mGetShareCodeUseCaseProvider.get());
    injectMGetCloudShareCodeUseCase(instance, mGetCloudShareCodeUseCaseProvider.get());
  }

  public static void injectMPostShareUseCase(ShareDetailActivity instance, PostShare mPostShareUseCase) {
    instance.mPostShareUseCase = mPostShareUseCase;
  }

  public static void injectMGetShareCodeUseCase(ShareDetailActivity instance, GetShareCode mGetShareCodeUseCase) {
    instance.mGetShareCodeUseCase = mGetShareCodeUseCase;
  }

  public static void injectMGetCloudShareCodeUseCase(ShareDetailActivity instance, GetCloudShareCode mGetCloudShareCodeUseCase) {
    instance.mGetCloudShareCodeUseCase = mGetCloudShareCodeUseCase;
  }
}
