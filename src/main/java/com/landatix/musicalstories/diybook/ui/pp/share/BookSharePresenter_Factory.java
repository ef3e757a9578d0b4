/*
 * Creates BookSharePresenter instances for Dagger from providers of the book-share use case, the
 * share-code use case and the cloud share-code use case. get() resolves the three providers and
 * hands the results to newInstance, which calls the presenter constructor in that order.
 */
package com.landatix.musicalstories.diybook.ui.pp.share;

import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.diybook.book.share.BookShareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookSharePresenter_Factory implements Factory<BookSharePresenter> {
  private final Provider<BookShareUseCase> bookShareUseCaseProvider;

  private final Provider<GetShareCode> getShareCodeUseCaseProvider;

  private final Provider<GetCloudShareCode> getCloudShareCodeUseCaseProvider;

  public BookSharePresenter_Factory(Provider<BookShareUseCase> bookShareUseCaseProvider,
      Provider<GetShareCode> getShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> getCloudShareCodeUseCaseProvider) {
    this.bookShareUseCaseProvider = bookShareUseCaseProvider;
    this.getShareCodeUseCaseProvider = getShareCodeUseCaseProvider;
    this.getCloudShareCodeUseCaseProvider = getCloudShareCodeUseCaseProvider;
  }

  @Override
  public BookSharePresenter get() {
    // The providers are queried on each call, so each new presenter gets whatever instances the
    // providers' scoping returns.
    return newInstance(bookShareUseCaseProvider.get(), getShareCodeUseCaseProvider.get(), getCloudShareCodeUseCaseProvider.get());
  }

  public static BookSharePresenter_Factory create(
      Provider<BookShareUseCase> bookShareUseCaseProvider,
      Provider<GetShareCode> getShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> getCloudShareCodeUseCaseProvider) {
    return new BookSharePresenter_Factory(bookShareUseCaseProvider, getShareCodeUseCaseProvider, getCloudShareCodeUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the three use cases.
   */
  public static BookSharePresenter newInstance(BookShareUseCase bookShareUseCase,
      GetShareCode getShareCodeUseCase, GetCloudShareCode getCloudShareCodeUseCase) {
    return new BookSharePresenter(bookShareUseCase, getShareCodeUseCase, getCloudShareCodeUseCase);
  }
}
