/*
 * Builds ShareListPresenter instances for Dagger. The six providers given to the constructor or to
 * create() are stored, and each get() takes one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. newInstance can also be called directly with
 * ready-made dependencies, so no provider is involved.
 */
package com.landatix.musicalstories.ui.share;

import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.share.GetShareListUseCase;
import com.landatix.domain.interactor.share.RemoveShareUseCase;
import com.landatix.musicalstories.mapper.ShareModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per ShareListPresenter constructor parameter, and get() reads them in that
 * parameter order.
 */
public final class ShareListPresenter_Factory implements Factory<ShareListPresenter> {
  private final Provider<GetShareListUseCase> shareListUseCaseProvider;

  private final Provider<RemoveShareUseCase> removeSharesUseCaseProvider;

  private final Provider<PostShare> mPostShareProvider;

  private final Provider<GetShareCode> mGetShareCodeUseCaseProvider;

  private final Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider;

  private final Provider<ShareModelDataMapper> shareModelDataMapperProvider;

  public ShareListPresenter_Factory(Provider<GetShareListUseCase> shareListUseCaseProvider,
      Provider<RemoveShareUseCase> removeSharesUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider,
      Provider<ShareModelDataMapper> shareModelDataMapperProvider) {
    this.shareListUseCaseProvider = shareListUseCaseProvider;
    this.removeSharesUseCaseProvider = removeSharesUseCaseProvider;
    this.mPostShareProvider = mPostShareProvider;
    this.mGetShareCodeUseCaseProvider = mGetShareCodeUseCaseProvider;
    this.mGetCloudShareCodeUseCaseProvider = mGetCloudShareCodeUseCaseProvider;
    this.shareModelDataMapperProvider = shareModelDataMapperProvider;
  }

  /**
   * Returns a new presenter on every call, because newInstance always uses new. Whether the use
   * cases and the mapper are shared between presenters depends on how each provider is bound, not
   * on this factory.
   */
  @Override public ShareListPresenter get() {
    return newInstance(shareListUseCaseProvider.get(), removeSharesUseCaseProvider.get(), mPostShareProvider.get(), mGetShareCodeUseCaseProvider.get(), mGetCloudShareCodeUseCaseProvider.get(), shareModelDataMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static ShareListPresenter_Factory create(
      Provider<GetShareListUseCase> shareListUseCaseProvider,
      Provider<RemoveShareUseCase> removeSharesUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider,
      Provider<ShareModelDataMapper> shareModelDataMapperProvider) {
    return new ShareListPresenter_Factory(shareListUseCaseProvider, removeSharesUseCaseProvider, mPostShareProvider, mGetShareCodeUseCaseProvider, mGetCloudShareCodeUseCaseProvider, shareModelDataMapperProvider);
  }

  /**
   * Forwards its arguments unchanged in the presenter constructor's order and does no checks, so a
   * null argument reaches the presenter as it is. Adding or reordering a presenter dependency
   * means updating this method, the fields, the constructor, get() and create() together.
   */
  public static ShareListPresenter newInstance(GetShareListUseCase shareListUseCase,
      RemoveShareUseCase removeShareUseCase, PostShare postShare, GetShareCode getShareCodeUseCase,
      GetCloudShareCode getCloudShareCodeUseCase, ShareModelDataMapper shareModelDataMapper) {
    return new ShareListPresenter(shareListUseCase, removeShareUseCase, postShare, getShareCodeUseCase, getCloudShareCodeUseCase, shareModelDataMapper);
  }
}
