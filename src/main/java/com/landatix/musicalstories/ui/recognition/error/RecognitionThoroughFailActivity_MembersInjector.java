/*
 * Sets the package-private animationGet field of RecognitionThoroughFailActivity. injectMembers
 * gets a value from the provider and hands it to the static injectAnimationGet, which writes the
 * field directly. The field must therefore stay non-private and in this package.
 */
package com.landatix.musicalstories.ui.recognition.error;

import com.landatix.domain.interactor.AnimationGet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecognitionThoroughFailActivity_MembersInjector
        implements MembersInjector<RecognitionThoroughFailActivity> {
    private final Provider<AnimationGet> animationGetProvider;

    public RecognitionThoroughFailActivity_MembersInjector(Provider<AnimationGet> animationGetProvider) {
        this.animationGetProvider = animationGetProvider;
    }

    public static MembersInjector<RecognitionThoroughFailActivity> create(
            Provider<AnimationGet> animationGetProvider) {
        return new RecognitionThoroughFailActivity_MembersInjector(
                animationGetProvider);
    }

    @Override
    public void injectMembers(RecognitionThoroughFailActivity instance) {
        // The provider is asked again for each instance injected.
        injectAnimationGet(instance, animationGetProvider.get());
    }

    public static void injectAnimationGet(
            RecognitionThoroughFailActivity instance, AnimationGet animationGet) {
        instance.animationGet = animationGet;
    }
}
