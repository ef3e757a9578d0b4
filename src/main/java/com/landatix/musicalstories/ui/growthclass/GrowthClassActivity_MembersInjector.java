/*
 * Dagger members injector for GrowthClassActivity. create wraps the use case provider. Each
 * injectMembers call pulls one instance from that provider and writes it into the activity through
 * the static helper. The helper assigns the field directly, which relies on that field being
 * non-private and this class sharing the activity's package.
 */
package com.landatix.musicalstories.ui.growthclass;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthClassActivity_MembersInjector implements MembersInjector<GrowthClassActivity> {
    private final Provider<GetStateListCloudUseCase> getPermissionsListUsecaseProvider;
    public GrowthClassActivity_MembersInjector(Provider<GetStateListCloudUseCase> getPermissionsListUsecaseProvider) {
        this.getPermissionsListUsecaseProvider = getPermissionsListUsecaseProvider;
    }

    public static MembersInjector<GrowthClassActivity> create(Provider<GetStateListCloudUseCase> getPermissionsListUsecaseProvider) {
        return new GrowthClassActivity_MembersInjector(getPermissionsListUsecaseProvider);
    }

    @Override
    public void injectMembers(GrowthClassActivity instance) {
        injectGetPermissionsListUsecase(instance, getPermissionsListUsecaseProvider.get());
    }

    public static void injectGetPermissionsListUsecase(
            GrowthClassActivity instance, GetStateListCloudUseCase getPermissionsListUsecase) {
        // Plain field assignment. A null argument leaves the field null, which paySuccess checks
        // for.
        instance.getPermissionsListUsecase = getPermissionsListUsecase;
    }
}
