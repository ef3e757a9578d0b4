/*
 * Builds RecognitionCutScenesPresenter instances for Dagger from two providers, one for the
 * transition-animation interactor and one for the read-record interactor. Each get() call asks
 * both providers for a value and constructs a new presenter through newInstance, so presenters are
 * not shared unless a caller keeps one. create wraps the two providers in a factory, and
 * newInstance can be used directly when both interactors are already at hand.
 */
package com.landatix.musicalstories.ui.recognition.cutscenes;

import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.RecognitionTransitionAnimationGet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionCutScenesPresenter_Factory implements Factory<RecognitionCutScenesPresenter> {
  private final Provider<RecognitionTransitionAnimationGet> recognitionCutScenesProvider;

  private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;

  public RecognitionCutScenesPresenter_Factory(
      Provider<RecognitionTransitionAnimationGet> recognitionCutScenesProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider) {
    this.recognitionCutScenesProvider = recognitionCutScenesProvider;
    this.postResourceReadRecordProvider = postResourceReadRecordProvider;
  }

  @Override
  public RecognitionCutScenesPresenter get() {
    return newInstance(recognitionCutScenesProvider.get(), postResourceReadRecordProvider.get());
  }

  public static RecognitionCutScenesPresenter_Factory create(
      Provider<RecognitionTransitionAnimationGet> recognitionCutScenesProvider,
      Provider<PostResourceReadRecord> postResourceReadRecordProvider) {
    return new RecognitionCutScenesPresenter_Factory(recognitionCutScenesProvider,
        postResourceReadRecordProvider);
  }

  public static RecognitionCutScenesPresenter newInstance(
      RecognitionTransitionAnimationGet recognitionCutScenes,
      PostResourceReadRecord postResourceReadRecord) {
    return new RecognitionCutScenesPresenter(recognitionCutScenes, postResourceReadRecord);
  }
}
