/*
 * Fills the injected AnimationGet field of RecognitionFailActivity. injectMembers takes one value
 * from the provider and hands it to injectAnimationGet, which writes the field directly. Because
 * the field is assigned from outside the class, it has to stay non-private, and this class and the
 * activity must stay in the same package.
 */
package com.landatix.musicalstories.ui.recognition.error;

import com.landatix.domain.interactor.AnimationGet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecognitionFailActivity_MembersInjector implements MembersInjector<RecognitionFailActivity> {
  private final Provider<AnimationGet> animationGetProvider;

  public RecognitionFailActivity_MembersInjector(Provider<AnimationGet> animationGetProvider) {
    this.animationGetProvider = animationGetProvider;
  }

  public static MembersInjector<RecognitionFailActivity> create(
      Provider<AnimationGet> animationGetProvider) {
    return new RecognitionFailActivity_MembersInjector(animationGetProvider);
  }

  @Override
  public void injectMembers(RecognitionFailActivity instance) {
    injectAnimationGet(instance, animationGetProvider.get());
  }

  public static void injectAnimationGet(RecognitionFailActivity instance,
      AnimationGet animationGet) {
    instance.animationGet = animationGet;
  }
}
