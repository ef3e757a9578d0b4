/*
 * Dagger factory that builds a new RoleRecordContactPresenter on each get() call. create() returns
 * one shared factory held in a lazily loaded holder class.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import dagger.internal.Factory;

public final class RoleRecordContactPresenter_Factory implements Factory<RoleRecordContactPresenter> {
    @Override
    public RoleRecordContactPresenter get() {
        return newInstance();
    }

    public static RoleRecordContactPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoleRecordContactPresenter newInstance() {
        return new RoleRecordContactPresenter();
    }

    /**
     * This class is loaded only on the first create(), so the shared instance is built once, under
     * JVM class initialisation rules.
     */
    private static final class InstanceHolder {
        private static final RoleRecordContactPresenter_Factory INSTANCE = new RoleRecordContactPresenter_Factory();
    }
}
