/*
 * Dagger Factory for ModuleEntityDataMapper, kept as one shared factory because the mapper needs
 * no dependencies.
 */
package com.landatix.data.entity.mapper.module;

import dagger.internal.Factory;

public final class ModuleEntityDataMapper_Factory
        implements Factory<ModuleEntityDataMapper> {
    @Override
    public ModuleEntityDataMapper get(){
        // Each call makes a new mapper; the factory itself keeps none.
        return newInstance();
    }

        public static ModuleEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ModuleEntityDataMapper newInstance() {
        return new ModuleEntityDataMapper();
    }

        private static final class InstanceHolder {

        private static final ModuleEntityDataMapper_Factory INSTANCE = new ModuleEntityDataMapper_Factory();
    }
}
