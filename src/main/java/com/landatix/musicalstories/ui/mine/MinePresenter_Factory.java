/*
 * Builds MinePresenter instances from eight javax.inject Providers, one per constructor argument.
 * create wraps the providers in a factory. Each call to get asks every provider for a value, in
 * constructor order, and passes the values to newInstance, which calls the MinePresenter
 * constructor directly. The factory keeps no presenter, so each get yields a new instance; whether
 * the dependencies themselves are shared depends on the providers.
 */
package com.landatix.musicalstories.ui.mine;

import com.landatix.domain.interactor.GetAllDownloadCount;
import com.landatix.domain.interactor.dataversion.CheckDataVersionUseCase;
import com.landatix.domain.interactor.state.GetVIPStateListUseCase;
import com.landatix.domain.interactor.user.PostUserAvatarUseCase;
import com.landatix.domain.interactor.user.PostUserNicknameUseCase;
import com.landatix.domain.interactor.user.UserExitUseCase;
import com.landatix.musicalstories.mapper.VIPStateModelDataMapper;
import com.landatix.musicalstories.mapper.user.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so an injector can ask it for presenters through get.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * One provider per constructor parameter. They are set once in the constructor and only read by
   * get.
   */
  private final Provider<UserExitUseCase> postUserExitProvider;

  private final Provider<GetAllDownloadCount> getAllDownloadCountProvider;

  private final Provider<PostUserNicknameUseCase> postUserNicknameProvider;

  private final Provider<PostUserAvatarUseCase> postUserAvatarProvider;

  private final Provider<CheckDataVersionUseCase> dataVersionHasUpdateProvider;

  private final Provider<GetVIPStateListUseCase> getVIPStateProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<VIPStateModelDataMapper> vipStateModelDataMapperProvider;

  public MinePresenter_Factory(Provider<UserExitUseCase> postUserExitProvider,
      Provider<GetAllDownloadCount> getAllDownloadCountProvider,
      Provider<PostUserNicknameUseCase> postUserNicknameProvider,
      Provider<PostUserAvatarUseCase> postUserAvatarProvider,
      Provider<CheckDataVersionUseCase> dataVersionHasUpdateProvider,
      Provider<GetVIPStateListUseCase> getVIPStateProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<VIPStateModelDataMapper> vipStateModelDataMapperProvider) {
    this.postUserExitProvider = postUserExitProvider;
    this.getAllDownloadCountProvider = getAllDownloadCountProvider;
    this.postUserNicknameProvider = postUserNicknameProvider;
    this.postUserAvatarProvider = postUserAvatarProvider;
    this.dataVersionHasUpdateProvider = dataVersionHasUpdateProvider;
    this.getVIPStateProvider = getVIPStateProvider;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    this.vipStateModelDataMapperProvider = vipStateModelDataMapperProvider;
  }

  @Override
  public MinePresenter get() {
    // Every provider is queried on each call, so a provider that creates on demand supplies fresh
    // dependencies to each new presenter.
    return newInstance(postUserExitProvider.get(), getAllDownloadCountProvider.get(), postUserNicknameProvider.get(), postUserAvatarProvider.get(), dataVersionHasUpdateProvider.get(), getVIPStateProvider.get(), userModelDataMapperProvider.get(), vipStateModelDataMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the providers unchanged for later
   * get calls.
   */
  public static MinePresenter_Factory create(Provider<UserExitUseCase> postUserExitProvider,
      Provider<GetAllDownloadCount> getAllDownloadCountProvider,
      Provider<PostUserNicknameUseCase> postUserNicknameProvider,
      Provider<PostUserAvatarUseCase> postUserAvatarProvider,
      Provider<CheckDataVersionUseCase> dataVersionHasUpdateProvider,
      Provider<GetVIPStateListUseCase> getVIPStateProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<VIPStateModelDataMapper> vipStateModelDataMapperProvider) {
    return new MinePresenter_Factory(postUserExitProvider, getAllDownloadCountProvider, postUserNicknameProvider, postUserAvatarProvider, dataVersionHasUpdateProvider, getVIPStateProvider, userModelDataMapperProvider, vipStateModelDataMapperProvider);
  }

  /**
   * Builds a presenter from ready values with no providers involved, so callers that already hold
   * the dependencies can skip the factory.
   */
  public static MinePresenter newInstance(UserExitUseCase postUserExit,
      GetAllDownloadCount getAllDownloadCount,
      PostUserNicknameUseCase postUserNickname, PostUserAvatarUseCase postUserAvatar,
      CheckDataVersionUseCase dataVersionHasUpdate, GetVIPStateListUseCase getVIPState,
      UserModelDataMapper userModelDataMapper,
      VIPStateModelDataMapper vipStateModelDataMapper) {
    return new MinePresenter(postUserExit, getAllDownloadCount, postUserNickname, postUserAvatar, dataVersionHasUpdate, getVIPState, userModelDataMapper, vipStateModelDataMapper);
  }
}
