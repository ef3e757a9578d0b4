/*
 * Fills the dependency fields of an already built FollowProviderImpl from four providers held by
 * this injector. The constructor or create captures the providers, and each injectMembers call
 * resolves them and hands the results to the static inject methods, which assign them straight
 * into the instance's fields. The department-id use case arrives wrapped in a Lazy, while the list
 * use case, count use case and mapper are fetched at injection time.
 */
package com.landatix.musicalstories.auth.provider.follow;

import com.landatix.domain.interactor.tpauth.follow.GetParentFollowCountUseCase;
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowDeptIdListUseCase;
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowListUseCase;
import com.landatix.musicalstories.auth.mapper.follow.AuthFollowModelDataMapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FollowProviderImpl_MembersInjector implements MembersInjector<FollowProviderImpl> {
  private final Provider<GetParentFollowDeptIdListUseCase> followDeptIdListUseCaseProvider;

  private final Provider<GetParentFollowListUseCase> followListUseCaseProvider;

  private final Provider<GetParentFollowCountUseCase> followCountUseCaseProvider;

  private final Provider<AuthFollowModelDataMapper> authFollowModelDataMapperProvider;

  public FollowProviderImpl_MembersInjector(
      Provider<GetParentFollowDeptIdListUseCase> followDeptIdListUseCaseProvider,
      Provider<GetParentFollowListUseCase> followListUseCaseProvider,
      Provider<GetParentFollowCountUseCase> followCountUseCaseProvider,
      Provider<AuthFollowModelDataMapper> authFollowModelDataMapperProvider) {
    this.followDeptIdListUseCaseProvider = followDeptIdListUseCaseProvider;
    this.followListUseCaseProvider = followListUseCaseProvider;
    this.followCountUseCaseProvider = followCountUseCaseProvider;
    this.authFollowModelDataMapperProvider = authFollowModelDataMapperProvider;
  }

  public static MembersInjector<FollowProviderImpl> create(
      Provider<GetParentFollowDeptIdListUseCase> followDeptIdListUseCaseProvider,
      Provider<GetParentFollowListUseCase> followListUseCaseProvider,
      Provider<GetParentFollowCountUseCase> followCountUseCaseProvider,
      Provider<AuthFollowModelDataMapper> authFollowModelDataMapperProvider) {
    // Returns a new injector on every call and checks nothing, so a null provider only shows up as
    // a NullPointerException once injectMembers runs.
    return new FollowProviderImpl_MembersInjector(followDeptIdListUseCaseProvider, followListUseCaseProvider, followCountUseCaseProvider, authFollowModelDataMapperProvider);
  }

  @Override
  public void injectMembers(FollowProviderImpl instance) {
    // DoubleCheck.lazy makes a new Lazy for each injection. Its first get() asks the provider, and
    // later get() calls on that same Lazy return the cached object, so the use case is built only
    // if FollowProviderImpl actually reads it.
    injectFollowDeptIdListUseCase(instance, DoubleCheck.lazy(followDeptIdListUseCaseProvider));
    // These three providers are called right away, so any failure in building them surfaces during
    // injectMembers rather than on first use.
    injectFollowListUseCase(instance, followListUseCaseProvider.get());
    injectFollowCountUseCase(instance, followCountUseCaseProvider.get());
    injectAuthFollowModelDataMapper(instance, authFollowModelDataMapperProvider.get());
  }

  /**
   * Public and static so other injection code can set the field without an injector instance; the
   * direct assignment compiles only because the field is visible within this package.
   */
  public static void injectFollowDeptIdListUseCase(
      FollowProviderImpl instance,
      Lazy<GetParentFollowDeptIdListUseCase> followDeptIdListUseCase) {
    instance.followDeptIdListUseCase = followDeptIdListUseCase;
  }

  public static void injectFollowListUseCase(FollowProviderImpl instance,
      GetParentFollowListUseCase followListUseCase) {
    instance.followListUseCase = followListUseCase;
  }

  public static void injectFollowCountUseCase(FollowProviderImpl instance,
      GetParentFollowCountUseCase followCountUseCase) {
    instance.followCountUseCase = followCountUseCase;
  }

  public static void injectAuthFollowModelDataMapper(FollowProviderImpl instance,
      AuthFollowModelDataMapper authFollowModelDataMapper) {
    instance.authFollowModelDataMapper = authFollowModelDataMapper;
  }
}
