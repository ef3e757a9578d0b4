/*
 * Dagger factory that builds the presenter from six providers. Each get() resolves every provider
 * once, in constructor order, and builds a new presenter. Whether the use cases are shared between
 * presenters depends on what the providers return.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.complete;

import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RhythmShootCompletePresenter_Factory implements Factory<RhythmShootCompletePresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get() runs.
   */
  private final Provider<DeleteRecord> deleteRecordProvider;

  private final Provider<PostShare> postShareProvider;

  private final Provider<GetShareCode> mGetShareCodeUseCaseProvider;

  private final Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider;

  private final Provider<PostShareToServer> postShareToServerUseCaseProvider;

  private final Provider<RecordModelDataMapper> recordModelDataMapperProvider;

  public RhythmShootCompletePresenter_Factory(Provider<DeleteRecord> deleteRecordProvider,
      Provider<PostShare> postShareProvider, Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider,
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider) {
    this.deleteRecordProvider = deleteRecordProvider;
    this.postShareProvider = postShareProvider;
    this.mGetShareCodeUseCaseProvider = mGetShareCodeUseCaseProvider;
    this.mGetCloudShareCodeUseCaseProvider = mGetCloudShareCodeUseCaseProvider;
    this.postShareToServerUseCaseProvider = postShareToServerUseCaseProvider;
    this.recordModelDataMapperProvider = recordModelDataMapperProvider;
  }

  /**
   * Each call pulls one value from every provider and constructs a separate presenter.
   */
  @Override
  public RhythmShootCompletePresenter get() {
    return newInstance(deleteRecordProvider.get(), postShareProvider.get(), mGetShareCodeUseCaseProvider.get(), mGetCloudShareCodeUseCaseProvider.get(), postShareToServerUseCaseProvider.get(), recordModelDataMapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static RhythmShootCompletePresenter_Factory create(
      Provider<DeleteRecord> deleteRecordProvider, Provider<PostShare> postShareProvider,
      Provider<GetShareCode> mGetShareCodeUseCaseProvider,
      Provider<GetCloudShareCode> mGetCloudShareCodeUseCaseProvider,
      Provider<PostShareToServer> postShareToServerUseCaseProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider) {
    return new RhythmShootCompletePresenter_Factory(deleteRecordProvider, postShareProvider, mGetShareCodeUseCaseProvider, mGetCloudShareCodeUseCaseProvider, postShareToServerUseCaseProvider, recordModelDataMapperProvider);
  }

  /**
   * Builds a presenter straight from dependencies that are already resolved; the argument order
   * must match the presenter constructor.
   */
  public static RhythmShootCompletePresenter newInstance(DeleteRecord deleteRecord,
      PostShare postShare, GetShareCode getShareCode, GetCloudShareCode getCloudShareCode,
      PostShareToServer postShareToServerUseCase, RecordModelDataMapper recordModelDataMapper) {
    return new RhythmShootCompletePresenter(deleteRecord, postShare, getShareCode, getCloudShareCode, postShareToServerUseCase, recordModelDataMapper);
  }
}
