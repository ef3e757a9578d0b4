/*
 * Dagger factory that builds StoryRecordPresenter. It holds one Provider for each constructor
 * argument. get() pulls a value from every provider on each call and passes them to the
 * constructor through newInstance.
 */
package com.landatix.musicalstories.ui.story.storyrecord.record;

import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.PostRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRecordPresenter_Factory implements Factory<StoryRecordPresenter> {
  /**
   * Field names mirror the presenter's own fields, but each one holds a provider rather than an
   * instance.
   */
  private final Provider<PostRecord> mPostRecordProvider;

  private final Provider<DeleteRecord> mDeleteRecordProvider;

  private final Provider<PostShareToServer> postShareToServerUseCaseProvider;

  private final Provider<PostShare> mPostShareProvider;

  private final Provider<RecordModelDataMapper> recordModelDataMapperProvider;

  public StoryRecordPresenter_Factory(Provider<PostRecord> mPostRecordProvider,
      Provider<DeleteRecord> mDeleteRecordProvider,
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider) {
    this.mPostRecordProvider = mPostRecordProvider;
    this.mDeleteRecordProvider = mDeleteRecordProvider;
    this.postShareToServerUseCaseProvider = postShareToServerUseCaseProvider;
    this.mPostShareProvider = mPostShareProvider;
    this.recordModelDataMapperProvider = recordModelDataMapperProvider;
  }

  @Override
  public StoryRecordPresenter get() {
    // The argument order must match the constructor, which takes PostShareToServer before
    // PostShare, unlike the order of the presenter's fields.
    return newInstance(mPostRecordProvider.get(), mDeleteRecordProvider.get(), postShareToServerUseCaseProvider.get(), mPostShareProvider.get(), recordModelDataMapperProvider.get());
  }

  /**
   * Only wraps the providers. None of them is asked for a value until get() runs.
   */
  public static StoryRecordPresenter_Factory create(Provider<PostRecord> mPostRecordProvider,
      Provider<DeleteRecord> mDeleteRecordProvider,
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<PostShare> mPostShareProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider) {
    return new StoryRecordPresenter_Factory(mPostRecordProvider, mDeleteRecordProvider, postShareToServerUseCaseProvider, mPostShareProvider, recordModelDataMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without going through
   * providers.
   */
  public static StoryRecordPresenter newInstance(PostRecord postRecord, DeleteRecord deleteRecord,
      PostShareToServer postShareToServer, PostShare postShare,
      RecordModelDataMapper recordModelDataMapper) {
    return new StoryRecordPresenter(postRecord, deleteRecord, postShareToServer, postShare, recordModelDataMapper);
  }
}
