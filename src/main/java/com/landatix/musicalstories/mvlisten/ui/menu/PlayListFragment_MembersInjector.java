/*
 * Sets PlayListFragment's two @Inject fields from Dagger Providers. create wraps the two
 * providers, and injectMembers asks each provider for a value on every call and assigns it through
 * the static setters. Those setters write the package-visible fields directly, so this class must
 * stay in the fragment's package.
 */
package com.landatix.musicalstories.mvlisten.ui.menu;

import com.landatix.domain.interactor.music.GetMusicLogListUseCase;
import com.landatix.musicalstories.mvlisten.mapper.MusicLogModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayListFragment_MembersInjector implements MembersInjector<PlayListFragment> {
  private final Provider<GetMusicLogListUseCase> musicLogListUseCaseProvider;

  private final Provider<MusicLogModelMapper> musicLogModelMapperProvider;

  public PlayListFragment_MembersInjector(
      Provider<GetMusicLogListUseCase> musicLogListUseCaseProvider,
      Provider<MusicLogModelMapper> musicLogModelMapperProvider) {
    this.musicLogListUseCaseProvider = musicLogListUseCaseProvider;
    this.musicLogModelMapperProvider = musicLogModelMapperProvider;
  }

  public static MembersInjector<PlayListFragment> create(
      Provider<GetMusicLogListUseCase> musicLogListUseCaseProvider,
      Provider<MusicLogModelMapper> musicLogModelMapperProvider) {
    return new PlayListFragment_MembersInjector(musicLogListUseCaseProvider, musicLogModelMapperProvider);
  }

  @Override
  public void injectMembers(PlayListFragment instance) {
    // Whether get returns a new or a shared instance depends on the provider's binding; the
    // fragment keeps whatever it receives.
    injectMusicLogListUseCase(instance, musicLogListUseCaseProvider.get());
    injectMusicLogModelMapper(instance, musicLogModelMapperProvider.get());
  }

  public static void injectMusicLogListUseCase(PlayListFragment instance,
      GetMusicLogListUseCase musicLogListUseCase) {
    instance.musicLogListUseCase = musicLogListUseCase;
  }

  public static void injectMusicLogModelMapper(PlayListFragment instance,
      MusicLogModelMapper musicLogModelMapper) {
    instance.musicLogModelMapper = musicLogModelMapper;
  }
}
