/*
 * Builds AuthTypeListPresenter objects, pulling the role use case from its provider each time one
 * is requested.
 */
package com.landatix.musicalstories.auth.ui.auth;

import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTypeListPresenter_Factory implements Factory<AuthTypeListPresenter> {
  private final Provider<GetAuthRoleUseCase> authRoleUseCaseProvider;

  public AuthTypeListPresenter_Factory(
      Provider<GetAuthRoleUseCase> authRoleUseCaseProvider) {
    this.authRoleUseCaseProvider = authRoleUseCaseProvider;
  }

  @Override
  public AuthTypeListPresenter get() {
    // Each call constructs a new presenter. Whether presenters share a use case depends only on
    // what the provider returns.
    return newInstance(authRoleUseCaseProvider.get());
  }

  public static AuthTypeListPresenter_Factory create(Provider<GetAuthRoleUseCase> authRoleUseCaseProvider) {
    return new AuthTypeListPresenter_Factory(authRoleUseCaseProvider);
  }

  public static AuthTypeListPresenter newInstance(GetAuthRoleUseCase authRoleUseCase) {
    return new AuthTypeListPresenter(authRoleUseCase);
  }
}
