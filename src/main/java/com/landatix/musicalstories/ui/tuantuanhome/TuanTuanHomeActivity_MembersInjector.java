/*
 * Sets the three injected fields of TuanTuanHomeActivity from the providers it holds. Each
 * injectMembers call asks every provider for one value, in the order config, records, mapper, and
 * writes it straight into the matching field. Because these are plain field writes, the fields in
 * the activity must not be private and must stay in this package. The static inject methods let
 * callers set one field without a provider.
 */
package com.landatix.musicalstories.ui.tuantuanhome;

import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.domain.interactor.GetLocalGuLiYuConfig;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuanTuanHomeActivity_MembersInjector
    implements MembersInjector<TuanTuanHomeActivity> {
  private final Provider<GetLocalGuLiYuConfig> getLocalGuLiYuConfigProvider;

  private final Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider;

  private final Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider;

  public TuanTuanHomeActivity_MembersInjector(
      Provider<GetLocalGuLiYuConfig> getLocalGuLiYuConfigProvider,
      Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider,
      Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider) {
    this.getLocalGuLiYuConfigProvider = getLocalGuLiYuConfigProvider;
    this.getGuLiYuRecordsProvider = getGuLiYuRecordsProvider;
    this.guLiYuRecordModelDataMapperProvider = guLiYuRecordModelDataMapperProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance through the
   * MembersInjector interface.
   */
  public static MembersInjector<TuanTuanHomeActivity> create(
      Provider<GetLocalGuLiYuConfig> getLocalGuLiYuConfigProvider,
      Provider<GetGuLiYuRecords> getGuLiYuRecordsProvider,
      Provider<GuLiYuRecordModelDataMapper> guLiYuRecordModelDataMapperProvider) {
    return new TuanTuanHomeActivity_MembersInjector(
        getLocalGuLiYuConfigProvider,
        getGuLiYuRecordsProvider,
        guLiYuRecordModelDataMapperProvider);
  }

  /**
   * Called by the activity's inject call in onCreate, before the web page loads.
   */
  @Override
  public void injectMembers(TuanTuanHomeActivity instance) {
    injectGetLocalGuLiYuConfig(instance, getLocalGuLiYuConfigProvider.get());
    injectGetGuLiYuRecords(instance, getGuLiYuRecordsProvider.get());
    injectGuLiYuRecordModelDataMapper(instance, guLiYuRecordModelDataMapperProvider.get());
  }

  /**
   * Each of these writes one field directly and does no null check on the value.
   */
  public static void injectGetLocalGuLiYuConfig(TuanTuanHomeActivity instance,
      GetLocalGuLiYuConfig getLocalGuLiYuConfig) {
    instance.getLocalGuLiYuConfig = getLocalGuLiYuConfig;
  }

  public static void injectGetGuLiYuRecords(TuanTuanHomeActivity instance,
      GetGuLiYuRecords getGuLiYuRecords) {
    instance.getGuLiYuRecords = getGuLiYuRecords;
  }

  public static void injectGuLiYuRecordModelDataMapper(TuanTuanHomeActivity instance,
      GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper) {
    instance.guLiYuRecordModelDataMapper = guLiYuRecordModelDataMapper;
  }
}
