/*
 * Dagger factory that builds a new RoleRecordFriendsListPresenter on each get() call. create()
 * returns one shared factory held in a lazily loaded holder class.
 */
package com.landatix.musicalstories.presentation.view.role.presenter;

import dagger.internal.Factory;

public final class RoleRecordFriendsListPresenter_Factory implements Factory<RoleRecordFriendsListPresenter> {
    @Override
    public RoleRecordFriendsListPresenter get() {
        return newInstance();
    }

    public static RoleRecordFriendsListPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RoleRecordFriendsListPresenter newInstance() {
        return new RoleRecordFriendsListPresenter();
    }

    /**
     * This class is loaded only on the first create(), so the shared factory is built once, under
     * JVM class initialisation rules.
     */
    private static final class InstanceHolder {
        private static final RoleRecordFriendsListPresenter_Factory INSTANCE = new RoleRecordFriendsListPresenter_Factory();
    }
}
