/*
 * Supplies NewsPublishPresenter instances to Dagger: the stored provider yields a PostNewsUseCase
 * on each get(), and newInstance passes it to the presenter constructor, so every call builds a
 * fresh presenter.
 */
package com.landatix.musicalstories.diybook.ui.pp.news.publish;

import com.landatix.domain.interactor.diybook.news.PostNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPublishPresenter_Factory implements Factory<NewsPublishPresenter> {
  private final Provider<PostNewsUseCase> postNewsUseCaseProvider;

  public NewsPublishPresenter_Factory(Provider<PostNewsUseCase> postNewsUseCaseProvider) {
    this.postNewsUseCaseProvider = postNewsUseCaseProvider;
  }

  @Override
  public NewsPublishPresenter get() {
    return newInstance(postNewsUseCaseProvider.get());
  }

  public static NewsPublishPresenter_Factory create(
      Provider<PostNewsUseCase> postNewsUseCaseProvider) {
    return new NewsPublishPresenter_Factory(postNewsUseCaseProvider);
  }

  /**
   * Lets a caller build a presenter from a use case it already holds, without going through a
   * provider.
   */
  public static NewsPublishPresenter newInstance(PostNewsUseCase postNewsUseCase) {
    return new NewsPublishPresenter(postNewsUseCase);
  }
}
