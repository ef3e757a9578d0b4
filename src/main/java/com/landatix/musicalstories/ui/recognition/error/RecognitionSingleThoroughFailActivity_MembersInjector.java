/*
 * Fills the package-private animationGet field of RecognitionSingleThoroughFailActivity with an
 * AnimationGet. injectMembers asks the provider for a value and passes it to the static
 * injectAnimationGet, which assigns the field directly; the field must therefore stay non-private
 * and in this package.
 */
package com.landatix.musicalstories.ui.recognition.error;

import com.landatix.domain.interactor.AnimationGet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecognitionSingleThoroughFailActivity_MembersInjector
        implements MembersInjector<RecognitionSingleThoroughFailActivity> {
    private final Provider<AnimationGet> animationGetProvider;

    public RecognitionSingleThoroughFailActivity_MembersInjector(Provider<AnimationGet> animationGetProvider) {
        this.animationGetProvider = animationGetProvider;
    }

    public static MembersInjector<RecognitionSingleThoroughFailActivity> create(
            Provider<AnimationGet> animationGetProvider) {
        return new RecognitionSingleThoroughFailActivity_MembersInjector(
                animationGetProvider);
    }

    @Override
    public void injectMembers(RecognitionSingleThoroughFailActivity instance) {
        // A new get() call is made for each injected instance, so what each activity gets depends
        // on the provider.
        injectAnimationGet(instance, animationGetProvider.get());
    }

    public static void injectAnimationGet(
            RecognitionSingleThoroughFailActivity instance, AnimationGet animationGet) {
        instance.animationGet = animationGet;
    }
}
