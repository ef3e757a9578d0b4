/*
 * Fills the use-case and mapper fields of a MusicPlayerService instance from six Providers given
 * at construction. injectMembers calls get on each Provider in turn and hands the result to a
 * matching static setter that assigns the field directly. Those fields must therefore be visible
 * in this package, since the setters write to them directly. Whether each call gets a new object
 * or a shared one depends on how the Provider is bound. The same static setters can also be called
 * on their own to set a single field, for example in a test.
 */
package com.landatix.musicalstories.mvlisten.music.service;

import com.landatix.domain.interactor.music.AddMusicLogUseCase;
import com.landatix.domain.interactor.music.ChangeMusicPartLogUseCase;
import com.landatix.domain.interactor.music.DeleteMusicLogUseCase;
import com.landatix.domain.interactor.music.GetMusicLogListUseCase;
import com.landatix.domain.interactor.music.GetMusicPartLogListUseCase;
import com.landatix.musicalstories.mvlisten.mapper.MusicLogModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects fields only, so the service must be created elsewhere before injectMembers runs.
 */
public final class MusicPlayerService_MembersInjector implements MembersInjector<MusicPlayerService> {
  private final Provider<GetMusicPartLogListUseCase> partLogListUseCaseProvider;

  private final Provider<GetMusicLogListUseCase> musicLogListUseCaseProvider;

  private final Provider<AddMusicLogUseCase> addMusicLogUseCaseProvider;

  private final Provider<DeleteMusicLogUseCase> deleteMusicLogUseCaseProvider;

  private final Provider<MusicLogModelMapper> musicLogModelMapperProvider;

  private final Provider<ChangeMusicPartLogUseCase> changeMusicPartLogUseCaseProvider;

  /**
   * Stores the Providers without calling them; no dependency is built until injection.
   */
  public MusicPlayerService_MembersInjector(
      Provider<GetMusicPartLogListUseCase> partLogListUseCaseProvider,
      Provider<GetMusicLogListUseCase> musicLogListUseCaseProvider,
      Provider<AddMusicLogUseCase> addMusicLogUseCaseProvider,
      Provider<DeleteMusicLogUseCase> deleteMusicLogUseCaseProvider,
      Provider<MusicLogModelMapper> musicLogModelMapperProvider,
      Provider<ChangeMusicPartLogUseCase> changeMusicPartLogUseCaseProvider) {
    this.partLogListUseCaseProvider = partLogListUseCaseProvider;
    this.musicLogListUseCaseProvider = musicLogListUseCaseProvider;
    this.addMusicLogUseCaseProvider = addMusicLogUseCaseProvider;
    this.deleteMusicLogUseCaseProvider = deleteMusicLogUseCaseProvider;
    this.musicLogModelMapperProvider = musicLogModelMapperProvider;
    this.changeMusicPartLogUseCaseProvider = changeMusicPartLogUseCaseProvider;
  }

  /**
   * Static factory equal to calling the constructor, with the Providers in the same order.
   */
  public static MembersInjector<MusicPlayerService> create(
      Provider<GetMusicPartLogListUseCase> partLogListUseCaseProvider,
      Provider<GetMusicLogListUseCase> musicLogListUseCaseProvider,
      Provider<AddMusicLogUseCase> addMusicLogUseCaseProvider,
      Provider<DeleteMusicLogUseCase> deleteMusicLogUseCaseProvider,
      Provider<MusicLogModelMapper> musicLogModelMapperProvider,
      Provider<ChangeMusicPartLogUseCase> changeMusicPartLogUseCaseProvider) {
    return new MusicPlayerService_MembersInjector(partLogListUseCaseProvider, musicLogListUseCaseProvider, addMusicLogUseCaseProvider, deleteMusicLogUseCaseProvider, musicLogModelMapperProvider, changeMusicPartLogUseCaseProvider);
  }

  /**
   * Calls get on all six Providers on every call, and assigns the fields in the order declared
   * here. If a Provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MusicPlayerService instance) {
    injectPartLogListUseCase(instance, partLogListUseCaseProvider.get());
    injectMusicLogListUseCase(instance, musicLogListUseCaseProvider.get());
    injectAddMusicLogUseCase(instance, addMusicLogUseCaseProvider.get());
    injectDeleteMusicLogUseCase(instance, deleteMusicLogUseCaseProvider.get());
    injectMusicLogModelMapper(instance, musicLogModelMapperProvider.get());
    injectChangeMusicPartLogUseCase(instance, changeMusicPartLogUseCaseProvider.get());
  }

  /**
   * Overwrites the field with whatever is passed, null included.
   */
  public static void injectPartLogListUseCase(MusicPlayerService instance,
      GetMusicPartLogListUseCase partLogListUseCase) {
    instance.partLogListUseCase = partLogListUseCase;
  }

  public static void injectMusicLogListUseCase(MusicPlayerService instance,
      GetMusicLogListUseCase musicLogListUseCase) {
    instance.musicLogListUseCase = musicLogListUseCase;
  }

  public static void injectAddMusicLogUseCase(MusicPlayerService instance,
      AddMusicLogUseCase addMusicLogUseCase) {
    instance.addMusicLogUseCase = addMusicLogUseCase;
  }

  public static void injectDeleteMusicLogUseCase(MusicPlayerService instance,
      DeleteMusicLogUseCase deleteMusicLogUseCase) {
    instance.deleteMusicLogUseCase = deleteMusicLogUseCase;
  }

  public static void injectMusicLogModelMapper(MusicPlayerService instance,
      MusicLogModelMapper musicLogModelMapper) {
    // Sets the mapper the service uses to convert music log data into MusicLogModel objects.
    instance.musicLogModelMapper = musicLogModelMapper;
  }

  public static void injectChangeMusicPartLogUseCase(MusicPlayerService instance,
      ChangeMusicPartLogUseCase changeMusicPartLogUseCase) {
    // Sets the use case for changing a music part log.
    instance.changeMusicPartLogUseCase = changeMusicPartLogUseCase;
  }
}
