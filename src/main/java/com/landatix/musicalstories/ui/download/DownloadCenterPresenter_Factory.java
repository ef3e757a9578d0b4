/*
 * Lets Dagger build DownloadCenterPresenter: it holds one Provider per constructor dependency and,
 * on each get(), asks every provider for a value and passes the eleven results to the presenter's
 * constructor. create() wraps a set of providers in a new factory, and newInstance() calls the
 * constructor with values that are already resolved. Argument order in the constructor, get(),
 * create() and newInstance() all matches the presenter constructor, so adding, removing or
 * reordering a presenter constructor parameter needs the same change in the fields and in all four
 * places here.
 */
package com.landatix.musicalstories.ui.download;

import com.landatix.domain.interactor.DeleteDownloads;
import com.landatix.domain.interactor.GetAllDownload;
import com.landatix.domain.interactor.GetAllRecords;
import com.landatix.domain.interactor.GetFunctionResource;
import com.landatix.domain.interactor.GetResourceByIdType;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.musicalstories.mapper.DownloadModelDataMapper;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCenterPresenter_Factory implements Factory<DownloadCenterPresenter> {
  /**
   * Providers for the six use cases; each is queried anew on every get(), so whether two
   * presenters share a use case instance depends on how that type is bound, not on this factory.
   */
  private final Provider<GetAllDownload> getAllDownloadUseCaseProvider;

  private final Provider<DeleteDownloads> deleteDownloadsProvider;

  private final Provider<GetAllRecords> getAllRecordsProvider;

  private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;

  private final Provider<GetFunctionResource> getFunctionResourceUseCaseProvider;

  private final Provider<GetResourceByIdType> getResourceUseCaseProvider;

  /**
   * Providers for the five mappers, resolved the same way and after the use cases.
   */
  private final Provider<DownloadModelDataMapper> downloadModelDataMapperProvider;

  private final Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider;

  private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

  private final Provider<RecordModelDataMapper> recordModelDataMapperProvider;

  private final Provider<ModuleModelDataMapper> functionModelDataMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building the factory
   * creates no dependencies.
   */
  public DownloadCenterPresenter_Factory(
      Provider<GetAllDownload> getAllDownloadUseCaseProvider,
      Provider<DeleteDownloads> deleteDownloadsProvider,
      Provider<GetAllRecords> getAllRecordsProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<GetFunctionResource> getFunctionResourceUseCaseProvider,
      Provider<GetResourceByIdType> getResourceUseCaseProvider,
      Provider<DownloadModelDataMapper> downloadModelDataMapperProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider) {
    this.getAllDownloadUseCaseProvider = getAllDownloadUseCaseProvider;
    this.deleteDownloadsProvider = deleteDownloadsProvider;
    this.getAllRecordsProvider = getAllRecordsProvider;
    this.postResourceReadRecordProvider = postResourceReadRecordProvider;
    this.getFunctionResourceUseCaseProvider = getFunctionResourceUseCaseProvider;
    this.getResourceUseCaseProvider = getResourceUseCaseProvider;
    this.downloadModelDataMapperProvider = downloadModelDataMapperProvider;
    this.resConnBusinessModelMapperProvider = resConnBusinessModelMapperProvider;
    this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
    this.recordModelDataMapperProvider = recordModelDataMapperProvider;
    this.functionModelDataMapperProvider = functionModelDataMapperProvider;
  }

  @Override
  public DownloadCenterPresenter get() {
    // Resolves the dependencies in constructor order, use cases first and then mappers, and builds
    // a new presenter on each call; if any provider throws, no presenter is built.
    return newInstance(getAllDownloadUseCaseProvider.get(), deleteDownloadsProvider.get(), getAllRecordsProvider.get(), postResourceReadRecordProvider.get(), getFunctionResourceUseCaseProvider.get(), getResourceUseCaseProvider.get(), downloadModelDataMapperProvider.get(), resConnBusinessModelMapperProvider.get(), resourceModelDataMapperProvider.get(), recordModelDataMapperProvider.get(), functionModelDataMapperProvider.get());
  }

  /**
   * Static entry for obtaining a factory; equivalent to calling the constructor with the same
   * providers in the same order.
   */
  public static DownloadCenterPresenter_Factory create(
      Provider<GetAllDownload> getAllDownloadUseCaseProvider,
      Provider<DeleteDownloads> deleteDownloadsProvider,
      Provider<GetAllRecords> getAllRecordsProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<GetFunctionResource> getFunctionResourceUseCaseProvider,
      Provider<GetResourceByIdType> getResourceUseCaseProvider,
      Provider<DownloadModelDataMapper> downloadModelDataMapperProvider,
      Provider<ResConnBusinessModelMapper> resConnBusinessModelMapperProvider,
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider,
      Provider<RecordModelDataMapper> recordModelDataMapperProvider,
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider) {
    return new DownloadCenterPresenter_Factory(getAllDownloadUseCaseProvider, deleteDownloadsProvider, getAllRecordsProvider, postResourceReadRecordProvider, getFunctionResourceUseCaseProvider, getResourceUseCaseProvider, downloadModelDataMapperProvider, resConnBusinessModelMapperProvider, resourceModelDataMapperProvider, recordModelDataMapperProvider, functionModelDataMapperProvider);
  }

  /**
   * Builds a presenter from concrete values and skips the providers entirely, for callers that
   * already hold every dependency. The parameters follow the same order that get() passes its
   * resolved values.
   */
  public static DownloadCenterPresenter newInstance(GetAllDownload getAllDownloadUseCase,
      DeleteDownloads deleteDownloads, GetAllRecords getAllRecords,
      PostResourceReadRecord postResourceReadRecord,
      GetFunctionResource getFunctionResourceUseCase, GetResourceByIdType getResourceUseCase,
      DownloadModelDataMapper downloadModelDataMapper,
      ResConnBusinessModelMapper resConnBusinessModelMapper,
      ResourceModelDataMapper resourceModelDataMapper,
      RecordModelDataMapper recordModelDataMapper, ModuleModelDataMapper functionModelDataMapper) {
    return new DownloadCenterPresenter(getAllDownloadUseCase, deleteDownloads, getAllRecords, postResourceReadRecord, getFunctionResourceUseCase, getResourceUseCase, downloadModelDataMapper, resConnBusinessModelMapper, resourceModelDataMapper, recordModelDataMapper, functionModelDataMapper);
  }
}
