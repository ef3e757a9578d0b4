/*
 * Sets the use case on a PlayMenuDialog. injectMembers asks the provider for a value on each call
 * and writes it straight into the package-visible field, which is why that field cannot be
 * private.
 */
package com.landatix.musicalstories.mvlisten.ui.menu;

import com.landatix.domain.interactor.music.GetMusicPartLogListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayMenuDialog_MembersInjector implements MembersInjector<PlayMenuDialog> {
  private final Provider<GetMusicPartLogListUseCase> partLogListUseCaseProvider;

  public PlayMenuDialog_MembersInjector(
      Provider<GetMusicPartLogListUseCase> partLogListUseCaseProvider) {
    this.partLogListUseCaseProvider = partLogListUseCaseProvider;
  }

  public static MembersInjector<PlayMenuDialog> create(
      Provider<GetMusicPartLogListUseCase> partLogListUseCaseProvider) {
    return new PlayMenuDialog_MembersInjector(partLogListUseCaseProvider);
  }

  @Override
  public void injectMembers(PlayMenuDialog instance) {
    injectPartLogListUseCase(instance, partLogListUseCaseProvider.get());
  }

  public static void injectPartLogListUseCase(PlayMenuDialog instance,
      GetMusicPartLogListUseCase partLogListUseCase) {
    // Overwrites any earlier value, so a second injection replaces the use case the dialog held.
    instance.partLogListUseCase = partLogListUseCase;
  }
}
