/*
 * Fills the two use case fields of an AuthFollowProviderImpl that already exists. The role use
 * case is stored behind a Lazy, so its provider is not asked until the instance first calls get()
 * on it, while the dept role use case is fetched and assigned at once. The static inject methods
 * write the fields directly, so those fields must be visible within this package.
 */
package com.landatix.musicalstories.auth.provider;

import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleOfDeptUseCase;
import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthFollowProviderImpl_MembersInjector implements
    MembersInjector<AuthFollowProviderImpl> {
  private final Provider<GetAuthRoleUseCase> authRoleUseCaseLazyProvider;

  private final Provider<GetAuthRoleOfDeptUseCase> authDeptRoleUseCaseProvider;

  public AuthFollowProviderImpl_MembersInjector(
      Provider<GetAuthRoleUseCase> authRoleUseCaseLazyProvider,
      Provider<GetAuthRoleOfDeptUseCase> authDeptRoleUseCaseProvider) {
    this.authRoleUseCaseLazyProvider = authRoleUseCaseLazyProvider;
    this.authDeptRoleUseCaseProvider = authDeptRoleUseCaseProvider;
  }

  public static MembersInjector<AuthFollowProviderImpl> create(
      Provider<GetAuthRoleUseCase> authRoleUseCaseLazyProvider,
      Provider<GetAuthRoleOfDeptUseCase> authDeptRoleUseCaseProvider) {
    return new AuthFollowProviderImpl_MembersInjector(authRoleUseCaseLazyProvider, authDeptRoleUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthFollowProviderImpl instance) {
    // DoubleCheck.lazy makes the first get() on the Lazy fetch the use case and later calls return
    // that same object; each injected instance gets its own Lazy.
    injectAuthRoleUseCaseLazy(instance, DoubleCheck.lazy(authRoleUseCaseLazyProvider));
    injectAuthDeptRoleUseCase(instance, authDeptRoleUseCaseProvider.get());
  }

  public static void injectAuthRoleUseCaseLazy(AuthFollowProviderImpl instance,
      Lazy<GetAuthRoleUseCase> authRoleUseCaseLazy) {
    instance.authRoleUseCaseLazy = authRoleUseCaseLazy;
  }

  public static void injectAuthDeptRoleUseCase(AuthFollowProviderImpl instance,
      GetAuthRoleOfDeptUseCase authDeptRoleUseCase) {
    instance.authDeptRoleUseCase = authDeptRoleUseCase;
  }
}
