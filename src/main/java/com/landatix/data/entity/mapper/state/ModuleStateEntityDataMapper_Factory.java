/*
 * Dagger factory for ModuleStateEntityDataMapper: create() hands back one shared factory, and
 * get() builds a new mapper each time via newInstance().
 */
package com.landatix.data.entity.mapper.state;

import dagger.internal.Factory;

public final class ModuleStateEntityDataMapper_Factory
        implements Factory<ModuleStateEntityDataMapper> {
    @Override
    public ModuleStateEntityDataMapper get() {
        return newInstance();
    }

    public static ModuleStateEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ModuleStateEntityDataMapper newInstance() {
        return new ModuleStateEntityDataMapper();
    }

    /**
     * The shared factory is created lazily when this holder class is first initialised.
     */
    private static final class InstanceHolder {
        private static final ModuleStateEntityDataMapper_Factory INSTANCE =
                new ModuleStateEntityDataMapper_Factory();
    }
}
