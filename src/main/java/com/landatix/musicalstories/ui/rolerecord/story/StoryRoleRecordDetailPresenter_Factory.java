/*
 * Dagger-style factory that builds a StoryRoleRecordDetailPresenter from four providers: two
 * interactors that fetch role-record works and their role state, and two mappers that turn them
 * into models. create wraps the providers once. get pulls one value from each provider on every
 * call and hands them to newInstance. newInstance calls the presenter constructor directly, for
 * callers that already hold the dependencies.
 */
package com.landatix.musicalstories.ui.rolerecord.story;

import com.landatix.domain.interactor.GetRoleRecordWorks;
import com.landatix.domain.interactor.GetRoleRecordWorksRoleState;
import com.landatix.musicalstories.mapper.RoleRecordRoleStateModelDataMapper;
import com.landatix.musicalstories.mapper.RoleRecordWorksModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 配音作品详情
 */
public final class StoryRoleRecordDetailPresenter_Factory
        implements Factory<StoryRoleRecordDetailPresenter> {

    /**
     * Providers are held rather than resolved up front, so each get call asks them again; whether
     * that yields a shared or a fresh object is decided by the provider.
     */
    private final Provider<GetRoleRecordWorks> mGetRoleRecordWorksProvider;
    private final Provider<GetRoleRecordWorksRoleState> mGetRoleRecordWorksRoleStateProvider;
    private final Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider;
    private final Provider<RoleRecordRoleStateModelDataMapper> mRoleRecordRoleStateModelDataMapperProvider;

    public StoryRoleRecordDetailPresenter_Factory(
            Provider<GetRoleRecordWorks> mGetRoleRecordWorksProvider,
            Provider<GetRoleRecordWorksRoleState> mGetRoleRecordWorksRoleStateProvider,
            Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider,
            Provider<RoleRecordRoleStateModelDataMapper> mRoleRecordRoleStateModelDataMapperProvider) {
        this.mGetRoleRecordWorksProvider = mGetRoleRecordWorksProvider;
        this.mGetRoleRecordWorksRoleStateProvider = mGetRoleRecordWorksRoleStateProvider;
        this.mRoleRecordWorksModelDataMapperProvider = mRoleRecordWorksModelDataMapperProvider;
        this.mRoleRecordRoleStateModelDataMapperProvider = mRoleRecordRoleStateModelDataMapperProvider;
    }

    @Override
    public StoryRoleRecordDetailPresenter get() {
        // All four providers are resolved on each call, in the order the presenter constructor
        // declares them; a change to that constructor must be mirrored here, in create and in
        // newInstance.
        return newInstance(mGetRoleRecordWorksProvider.get(), mGetRoleRecordWorksRoleStateProvider.get(), mRoleRecordWorksModelDataMapperProvider.get(), mRoleRecordRoleStateModelDataMapperProvider.get());
    }

    public static StoryRoleRecordDetailPresenter_Factory create(
            Provider<GetRoleRecordWorks> mGetRoleRecordWorksProvider,
            Provider<GetRoleRecordWorksRoleState> mGetRoleRecordWorksRoleStateProvider,
            Provider<RoleRecordWorksModelDataMapper> mRoleRecordWorksModelDataMapperProvider,
            Provider<RoleRecordRoleStateModelDataMapper> mRoleRecordRoleStateModelDataMapperProvider) {
        return new StoryRoleRecordDetailPresenter_Factory(mGetRoleRecordWorksProvider, mGetRoleRecordWorksRoleStateProvider, mRoleRecordWorksModelDataMapperProvider, mRoleRecordRoleStateModelDataMapperProvider);
    }

    /**
     * Bypasses the providers entirely, so this is the path for callers that already have concrete
     * dependencies.
     */
    public static StoryRoleRecordDetailPresenter newInstance(GetRoleRecordWorks getRoleRecordWorks, GetRoleRecordWorksRoleState getRoleRecordWorksRoleState, RoleRecordWorksModelDataMapper roleRecordWorksModelDataMapper, RoleRecordRoleStateModelDataMapper roleRecordRoleStateModelDataMapper) {
        return new StoryRoleRecordDetailPresenter(getRoleRecordWorks, getRoleRecordWorksRoleState, roleRecordWorksModelDataMapper, roleRecordRoleStateModelDataMapper);
    }
}
