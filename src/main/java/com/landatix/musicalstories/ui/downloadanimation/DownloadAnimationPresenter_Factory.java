/*
 * Dagger-style factory that builds DownloadAnimationPresenter from four providers. get() pulls a
 * fresh value from each provider on every call and passes them, in constructor order, to
 * newInstance. create wraps given providers in a factory, while newInstance builds a presenter
 * directly from ready objects without touching any provider. Changing the presenter's constructor
 * means changing the provider fields, the constructor, get(), create and newInstance together, or
 * injection will no longer line up.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import com.landatix.domain.interactor.AnimationsConfigSave;
import com.landatix.domain.interactor.AnimationsResourceDelete;
import com.landatix.domain.interactor.AnimationsResourceGetList;
import com.landatix.musicalstories.mapper.AnimationResourceModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadAnimationPresenter_Factory implements Factory<DownloadAnimationPresenter> {
    private final Provider<AnimationsResourceGetList> animationsGetProvider;
    private final Provider<AnimationsResourceDelete> resourceDeleteProvider;
    private final Provider<AnimationsConfigSave> animationsConfigSaveProvider;
    private final Provider<AnimationResourceModelDataMapper> arMapperProvider;

    public DownloadAnimationPresenter_Factory(Provider<AnimationsResourceGetList> animationsGetProvider, Provider<AnimationsResourceDelete> resourceDeleteProvider, Provider<AnimationsConfigSave> animationsConfigSaveProvider,Provider<AnimationResourceModelDataMapper> arMapperProvider) {
        this.animationsGetProvider = animationsGetProvider;
        this.resourceDeleteProvider = resourceDeleteProvider;
        this.animationsConfigSaveProvider = animationsConfigSaveProvider;
        this.arMapperProvider=arMapperProvider;
    }

    @Override
    public DownloadAnimationPresenter get() {
        // Each call resolves all four providers again, so the presenter receives whatever
        // instances those providers return at that moment.
        return newInstance(animationsGetProvider.get(), resourceDeleteProvider.get(), animationsConfigSaveProvider.get(),arMapperProvider.get());
    }

    public static DownloadAnimationPresenter_Factory create(Provider<AnimationsResourceGetList> animationsGetProvider, Provider<AnimationsResourceDelete> resourceDeleteProvider, Provider<AnimationsConfigSave> animationsConfigSaveProvider,Provider<AnimationResourceModelDataMapper> arMapperProvider) {
        return new DownloadAnimationPresenter_Factory(animationsGetProvider, resourceDeleteProvider, animationsConfigSaveProvider,arMapperProvider);
    }

    public static DownloadAnimationPresenter newInstance(AnimationsResourceGetList resourceGetList, AnimationsResourceDelete resourceDelete, AnimationsConfigSave animationsConfigSave,AnimationResourceModelDataMapper arMapper) {
        return new DownloadAnimationPresenter(resourceGetList, resourceDelete, animationsConfigSave,arMapper);
    }
}
