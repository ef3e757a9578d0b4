/*
 * Dagger factory that builds the audition presenter: each get() pulls a PostRecord and a
 * RecordModelDataMapper from its providers and passes them to the presenter's injectable
 * constructor through newInstance.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.audition;

import com.landatix.domain.interactor.PostRecord;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RhythmShootAuditionPresenter_Factory implements Factory<RhythmShootAuditionPresenter> {
  private final Provider<PostRecord> postRecordProvider;

  private final Provider<RecordModelDataMapper> recordModelDataMapperProvider;

  public RhythmShootAuditionPresenter_Factory(Provider<PostRecord> postRecordProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider) {
    this.postRecordProvider = postRecordProvider;
    this.recordModelDataMapperProvider = recordModelDataMapperProvider;
  }

  @Override
  public RhythmShootAuditionPresenter get() {
    // Builds a new presenter on every call; the providers decide whether the two dependencies are
    // shared between presenters.
    return newInstance(postRecordProvider.get(), recordModelDataMapperProvider.get());
  }

  public static RhythmShootAuditionPresenter_Factory create(
      Provider<PostRecord> postRecordProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider) {
    return new RhythmShootAuditionPresenter_Factory(postRecordProvider, recordModelDataMapperProvider);
  }

  /**
   * Lets callers build the presenter from dependencies they already hold, without going through
   * providers.
   */
  public static RhythmShootAuditionPresenter newInstance(PostRecord postRecord,
      RecordModelDataMapper recordModelDataMapper) {
    return new RhythmShootAuditionPresenter(postRecord, recordModelDataMapper);
  }
}
