/*
 * Builds ParentAuthConfirmPresenter objects, giving each one the parent-auth posting use case
 * taken from the provider when it is built.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.confirm;

import com.landatix.domain.interactor.tpauth.auth.parent.PostParentAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentAuthConfirmPresenter_Factory implements Factory<ParentAuthConfirmPresenter> {
  private final Provider<PostParentAuthUseCase> parentAuthUseCaseProvider;

  public ParentAuthConfirmPresenter_Factory(
      Provider<PostParentAuthUseCase> parentAuthUseCaseProvider) {
    this.parentAuthUseCaseProvider = parentAuthUseCaseProvider;
  }

  @Override
  public ParentAuthConfirmPresenter get() {
    // The provider is read on every get() and never cached here, so each presenter gets whatever
    // instance the provider yields at that moment.
    return newInstance(parentAuthUseCaseProvider.get());
  }

  public static ParentAuthConfirmPresenter_Factory create(
      Provider<PostParentAuthUseCase> parentAuthUseCaseProvider) {
    return new ParentAuthConfirmPresenter_Factory(parentAuthUseCaseProvider);
  }

  /**
   * Static, so callers that already hold a use case can build a presenter without a provider.
   */
  public static ParentAuthConfirmPresenter newInstance(
      PostParentAuthUseCase parentAuthUseCase) {
    return new ParentAuthConfirmPresenter(parentAuthUseCase);
  }
}
