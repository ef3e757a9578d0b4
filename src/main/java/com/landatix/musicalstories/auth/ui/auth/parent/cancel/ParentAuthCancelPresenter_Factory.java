/*
 * Builds ParentAuthCancelPresenter objects, each holding the cancel use case supplied by a single
 * provider.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.cancel;

import com.landatix.domain.interactor.tpauth.auth.parent.CancelParentAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentAuthCancelPresenter_Factory implements Factory<ParentAuthCancelPresenter> {
  private final Provider<CancelParentAuthUseCase> cancelAuthUseCaseProvider;

  public ParentAuthCancelPresenter_Factory(
      Provider<CancelParentAuthUseCase> cancelAuthUseCaseProvider) {
    this.cancelAuthUseCaseProvider = cancelAuthUseCaseProvider;
  }

  @Override
  public ParentAuthCancelPresenter get() {
    // Calls the provider once per presenter, so every get() returns a new presenter even when the
    // provider hands back a shared use case.
    return newInstance(cancelAuthUseCaseProvider.get());
  }

  public static ParentAuthCancelPresenter_Factory create(
      Provider<CancelParentAuthUseCase> cancelAuthUseCaseProvider) {
    return new ParentAuthCancelPresenter_Factory(cancelAuthUseCaseProvider);
  }

  /**
   * Skips the provider entirely, so code already holding the use case can construct the presenter
   * directly.
   */
  public static ParentAuthCancelPresenter newInstance(CancelParentAuthUseCase cancelAuthUseCase) {
    return new ParentAuthCancelPresenter(cancelAuthUseCase);
  }
}
