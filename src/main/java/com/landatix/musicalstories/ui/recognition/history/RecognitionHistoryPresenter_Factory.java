/*
 * Builds RecognitionHistoryPresenter instances for Dagger. The three providers are stored at
 * construction, and each get() draws a value from every provider and passes them to newInstance,
 * which calls the presenter's injected constructor. Nothing is cached here, so each get() yields a
 * new presenter; whether its dependencies are shared depends only on the providers.
 */
package com.landatix.musicalstories.ui.recognition.history;

import com.landatix.domain.interactor.RecognitionHistoryDelete;
import com.landatix.domain.interactor.RecognitionHistoryGet;
import com.landatix.musicalstories.mapper.RecognitionHistoryModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionHistoryPresenter_Factory
    implements Factory<RecognitionHistoryPresenter> {
  private final Provider<RecognitionHistoryGet> historyGetProvider;

  private final Provider<RecognitionHistoryDelete> historyDeleteProvider;

  private final Provider<RecognitionHistoryModelDataMapper> historyModelDataMapperProvider;

  public RecognitionHistoryPresenter_Factory(
      Provider<RecognitionHistoryGet> historyGetProvider,
      Provider<RecognitionHistoryDelete> historyDeleteProvider,
      Provider<RecognitionHistoryModelDataMapper> historyModelDataMapperProvider) {
    this.historyGetProvider = historyGetProvider;
    this.historyDeleteProvider = historyDeleteProvider;
    this.historyModelDataMapperProvider = historyModelDataMapperProvider;
  }

  @Override
  public RecognitionHistoryPresenter get() {
    // Providers are read in constructor-parameter order: get interactor, delete interactor,
    // mapper.
    return newInstance(
        historyGetProvider.get(), historyDeleteProvider.get(), historyModelDataMapperProvider.get());
  }

  public static RecognitionHistoryPresenter_Factory create(
      Provider<RecognitionHistoryGet> historyGetProvider,
      Provider<RecognitionHistoryDelete> historyDeleteProvider,
      Provider<RecognitionHistoryModelDataMapper> historyModelDataMapperProvider) {
    return new RecognitionHistoryPresenter_Factory(
        historyGetProvider, historyDeleteProvider, historyModelDataMapperProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static RecognitionHistoryPresenter newInstance(
      RecognitionHistoryGet historyGet,
      RecognitionHistoryDelete historyDelete,
      RecognitionHistoryModelDataMapper historyModelDataMapper) {
    return new RecognitionHistoryPresenter(historyGet, historyDelete, historyModelDataMapper);
  }
}
