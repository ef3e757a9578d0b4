/*
 * Implements dagger's MembersInjector for ShareLogProviderImpl: injectMembers fetches a PostShare
 * from its Provider and assigns it to the instance's field.
 */
package com.landatix.musicalstories.provider;

import com.landatix.domain.interactor.PostShare;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareLogProviderImpl_MembersInjector implements MembersInjector<ShareLogProviderImpl> {
  private final Provider<PostShare> postShareProvider;

  public ShareLogProviderImpl_MembersInjector(Provider<PostShare> postShareProvider) {
    this.postShareProvider = postShareProvider;
  }

  public static MembersInjector<ShareLogProviderImpl> create(
      Provider<PostShare> postShareProvider) {
    return new ShareLogProviderImpl_MembersInjector(postShareProvider);
  }

  @Override
  public void injectMembers(ShareLogProviderImpl instance) {
    injectPostShare(instance, postShareProvider.get());
  }

  /**
   * This is static and writes the package-private field directly, so it works without an injector
   * instance.
   */
  public static void injectPostShare(ShareLogProviderImpl instance, PostShare postShare) {
    instance.postShare = postShare;
  }
}
