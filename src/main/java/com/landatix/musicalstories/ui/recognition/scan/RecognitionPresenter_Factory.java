/*
 * Supplies RecognitionPresenter instances for Dagger. It keeps one Provider for each of the
 * presenter's five constructor dependencies. On every get() call it pulls a value from each
 * provider and passes them, in constructor order, to newInstance. The static create method wraps
 * the five providers in a factory, and newInstance builds a presenter from dependencies that are
 * already resolved.
 */
package com.landatix.musicalstories.ui.recognition.scan;

import com.landatix.domain.interactor.AnimationGet;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.RecognitionHistorySave;
import com.landatix.domain.interactor.RecognitionImageMatchResource;
import com.landatix.musicalstories.mapper.ImageMatchModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionPresenter_Factory implements Factory<RecognitionPresenter> {
  /**
   * Stored as providers rather than values, so each get() asks them again instead of reusing
   * earlier instances.
   */
  private final Provider<RecognitionImageMatchResource> recognitionImageProvider;

  private final Provider<ImageMatchModelDataMapper> checkImageModelMapperProvider;

  private final Provider<RecognitionHistorySave> recognitionHistorySaveProvider;

  private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;

  private final Provider<AnimationGet> animationGetProvider;

  public RecognitionPresenter_Factory(
      Provider<RecognitionImageMatchResource> recognitionImageProvider,
      Provider<ImageMatchModelDataMapper> checkImageModelMapperProvider,
      Provider<RecognitionHistorySave> recognitionHistorySaveProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<AnimationGet> animationGetProvider) {
    this.recognitionImageProvider = recognitionImageProvider;
    this.checkImageModelMapperProvider = checkImageModelMapperProvider;
    this.recognitionHistorySaveProvider = recognitionHistorySaveProvider;
    this.postResourceReadRecordProvider = postResourceReadRecordProvider;
    this.animationGetProvider = animationGetProvider;
  }

  @Override
  public RecognitionPresenter get() {
    // Arguments must stay in the constructor's parameter order. Each call builds a new presenter
    // and so a new CompositeDisposable.
    return newInstance(recognitionImageProvider.get(), checkImageModelMapperProvider.get(), recognitionHistorySaveProvider.get(), postResourceReadRecordProvider.get(), animationGetProvider.get());
  }

  /**
   * Static entry point that only wraps the five providers; no dependency is resolved until get()
   * is called.
   */
  public static RecognitionPresenter_Factory create(
      Provider<RecognitionImageMatchResource> recognitionImageProvider,
      Provider<ImageMatchModelDataMapper> checkImageModelMapperProvider,
      Provider<RecognitionHistorySave> recognitionHistorySaveProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
      Provider<AnimationGet> animationGetProvider) {
    return new RecognitionPresenter_Factory(recognitionImageProvider, checkImageModelMapperProvider, recognitionHistorySaveProvider, postResourceReadRecordProvider, animationGetProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies, so callers that already hold them need
   * no providers.
   */
  public static RecognitionPresenter newInstance(
      RecognitionImageMatchResource recognitionImage,
      ImageMatchModelDataMapper checkImageModelMapper,
      RecognitionHistorySave recognitionHistorySave,
      PostResourceReadRecord postResourceReadRecord, AnimationGet animationGet) {
    return new RecognitionPresenter(recognitionImage, checkImageModelMapper, recognitionHistorySave, postResourceReadRecord, animationGet);
  }
}
