/*
 * Supplies VIPActivity's GetStateListCloudUseCase field. The provider passed to create or to the
 * constructor is kept, and each injectMembers call takes one value from it and assigns that value
 * through the static setter.
 */
package com.landatix.musicalstories.ui.vip;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIPActivity_MembersInjector implements MembersInjector<VIPActivity> {
    private final Provider<GetStateListCloudUseCase> getPermissionsListProvider;

    public VIPActivity_MembersInjector(Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
        this.getPermissionsListProvider = getPermissionsListProvider;
    }

    public static MembersInjector<VIPActivity> create(Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
        return new VIPActivity_MembersInjector(getPermissionsListProvider);
    }

    @Override
    public void injectMembers(VIPActivity instance) {
        injectGetPermissionsList(instance, getPermissionsListProvider.get());
    }

    /**
     * Usable on its own when a value is at hand; the field must be package-visible for this
     * assignment.
     */
    public static void injectGetPermissionsList(VIPActivity instance, GetStateListCloudUseCase getPermissionsList) {
        instance.getPermissionsList = getPermissionsList;
    }
}
