/*
 * Dagger factory for VIPStateEntityDataMapper: create() gives one shared factory, and every get()
 * builds a new mapper via newInstance().
 */
package com.landatix.data.entity.mapper.state;

import dagger.internal.Factory;

public final class VIPStateEntityDataMapper_Factory implements Factory<VIPStateEntityDataMapper> {
    @Override
    public VIPStateEntityDataMapper get() {
        return newInstance();
    }

    public static VIPStateEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VIPStateEntityDataMapper newInstance() {
        return new VIPStateEntityDataMapper();
    }

    /**
     * The factory is built lazily when this holder class is first loaded.
     */
    private static final class InstanceHolder {
        private static final VIPStateEntityDataMapper_Factory INSTANCE =
                new VIPStateEntityDataMapper_Factory();
    }
}
