/*
 * Dagger Factory that builds StorySpeakRecordPresenter from three providers. On every call, get()
 * asks each provider for a value and passes the three values to newInstance, which calls the
 * injecting constructor. create() is the static way to wrap a set of providers, and newInstance
 * can also be called directly with dependencies that are already built.
 */
package com.landatix.musicalstories.ui.story.storyspeak.record;

import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySpeakRecordPresenter_Factory implements Factory<StorySpeakRecordPresenter> {
  private final Provider<PostRecord> mPostRecordProvider;

  private final Provider<DeleteRecord> mDeleteRecordProvider;

  private final Provider<RecordModelDataMapper> mRecordModelDataMapperProvider;

  public StorySpeakRecordPresenter_Factory(Provider<PostRecord> mPostRecordProvider,
      Provider<DeleteRecord> mDeleteRecordProvider,
      Provider<RecordModelDataMapper> mRecordModelDataMapperProvider) {
    this.mPostRecordProvider = mPostRecordProvider;
    this.mDeleteRecordProvider = mDeleteRecordProvider;
    this.mRecordModelDataMapperProvider = mRecordModelDataMapperProvider;
  }

  /**
   * Builds a new presenter on each call; whether its dependencies are shared depends on what the
   * providers return.
   */
  @Override
  public StorySpeakRecordPresenter get() {
    return newInstance(
        mPostRecordProvider.get(), mDeleteRecordProvider.get(), mRecordModelDataMapperProvider.get());
  }

  public static StorySpeakRecordPresenter_Factory create(
      Provider<PostRecord> mPostRecordProvider,
      Provider<DeleteRecord> mDeleteRecordProvider,
      Provider<RecordModelDataMapper> mRecordModelDataMapperProvider) {
    return new StorySpeakRecordPresenter_Factory(
        mPostRecordProvider, mDeleteRecordProvider, mRecordModelDataMapperProvider);
  }

  public static StorySpeakRecordPresenter newInstance(
      PostRecord mPostRecord,
      DeleteRecord mDeleteRecord,
      RecordModelDataMapper mRecordModelDataMapper) {
    return new StorySpeakRecordPresenter(mPostRecord, mDeleteRecord, mRecordModelDataMapper);
  }
}
