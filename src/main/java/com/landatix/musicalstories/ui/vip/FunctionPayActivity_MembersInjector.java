/*
 * Writes FunctionPayActivity's one GetStateListCloudUseCase field from a javax.inject provider.
 * injectMembers calls get once and passes the value to the static setter, which can also be used
 * on its own.
 */
package com.landatix.musicalstories.ui.vip;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionPayActivity_MembersInjector implements MembersInjector<FunctionPayActivity> {
    private final Provider<GetStateListCloudUseCase> getPermissionsListProvider;

    public FunctionPayActivity_MembersInjector(Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
        this.getPermissionsListProvider = getPermissionsListProvider;
    }

    /**
     * Returns the interface type, so callers hold only a MembersInjector.
     */
    public static MembersInjector<FunctionPayActivity> create(Provider<GetStateListCloudUseCase> getPermissionsListProvider) {
        return new FunctionPayActivity_MembersInjector(getPermissionsListProvider);
    }

    @Override
    public void injectMembers(FunctionPayActivity instance) {
        injectGetPermissionsList(instance, getPermissionsListProvider.get());
    }

    public static void injectGetPermissionsList(FunctionPayActivity instance, GetStateListCloudUseCase getPermissionsList) {
        // The field is package-visible so this class can assign it; a null value is stored as it
        // is.
        instance.getPermissionsList = getPermissionsList;
    }
}
