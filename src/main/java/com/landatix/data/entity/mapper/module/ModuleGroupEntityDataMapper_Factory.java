/*
 * Dagger Factory that constructs ModuleGroupEntityDataMapper, taking its ModuleEntityDataMapper
 * from a Provider at each construction.
 */
package com.landatix.data.entity.mapper.module;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleGroupEntityDataMapper_Factory
        implements Factory<ModuleGroupEntityDataMapper> {
    private final Provider<ModuleEntityDataMapper>
            moduleEntityDataMapperProvider;

    public ModuleGroupEntityDataMapper_Factory(
            Provider<ModuleEntityDataMapper>
                    moduleEntityDataMapperProvider) {
        this.moduleEntityDataMapperProvider =
                moduleEntityDataMapperProvider;
    }

    @Override
    public ModuleGroupEntityDataMapper get() {
        // The provider is asked on every get(), so whether mappers share one
        // ModuleEntityDataMapper is decided by that provider, not here.
        return newInstance(moduleEntityDataMapperProvider.get());
    }

    public static ModuleGroupEntityDataMapper_Factory create(
            Provider<ModuleEntityDataMapper>
                    moduleEntityDataMapperProvider) {
        return new ModuleGroupEntityDataMapper_Factory(
                moduleEntityDataMapperProvider);
    }

        public static ModuleGroupEntityDataMapper newInstance(
            ModuleEntityDataMapper moduleEntityDataMapper) {
        // The mapper's constructor is package-private, so newInstance is how code outside this
        // package reaches it through the factory.
        return new ModuleGroupEntityDataMapper(moduleEntityDataMapper);
    }
}
