/*
 * Dagger Factory for WorkUserEntityDataMapper; because the mapper has no dependencies, create()
 * hands out one shared factory.
 */
package com.landatix.data.entity.mapper.diybook.work;

import dagger.internal.Factory;

public final class WorkUserEntityDataMapper_Factory implements
        Factory<WorkUserEntityDataMapper> {
    @Override
    public WorkUserEntityDataMapper get() {
        return newInstance();
    }

    public static WorkUserEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes this class, and with it INSTANCE, once, on first access
     * from create().
     */
    private static final class InstanceHolder {
        private static final WorkUserEntityDataMapper_Factory INSTANCE = new
                WorkUserEntityDataMapper_Factory();
    }

    public static WorkUserEntityDataMapper newInstance() {
        return new WorkUserEntityDataMapper();
    }
}
