/*
 * Dagger factory that builds a new RoleRecordFriendsSearchPresenter on each get() call. create()
 * returns one shared factory held in a lazily loaded holder class.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import dagger.internal.Factory;

public final class RoleRecordFriendsSearchPresenter_Factory implements Factory<RoleRecordFriendsSearchPresenter> {
    @Override
    public RoleRecordFriendsSearchPresenter get() {
        return newInstance();
    }

    public static RoleRecordFriendsSearchPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoleRecordFriendsSearchPresenter newInstance() {
        return new RoleRecordFriendsSearchPresenter();
    }

    /**
     * This class is loaded only on the first create(), so the shared factory is built once, under
     * JVM class initialisation rules.
     */
    private static final class InstanceHolder {
        private static final RoleRecordFriendsSearchPresenter_Factory INSTANCE = new RoleRecordFriendsSearchPresenter_Factory();
    }
}
