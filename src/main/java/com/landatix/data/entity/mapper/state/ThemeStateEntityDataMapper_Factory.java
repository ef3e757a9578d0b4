/*
 * Dagger factory for ThemeStateEntityDataMapper: create() returns one shared factory, and each
 * get() makes a fresh mapper through newInstance().
 */
package com.landatix.data.entity.mapper.state;

import dagger.internal.Factory;

public final class ThemeStateEntityDataMapper_Factory
        implements Factory<ThemeStateEntityDataMapper> {
    @Override
    public ThemeStateEntityDataMapper get() {
        return newInstance();
    }

    public static ThemeStateEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ThemeStateEntityDataMapper newInstance() {
        return new ThemeStateEntityDataMapper();
    }

    /**
     * The holder class defers creating the factory until create() is first called.
     */
    private static final class InstanceHolder {
        private static final ThemeStateEntityDataMapper_Factory INSTANCE =
                new ThemeStateEntityDataMapper_Factory();
    }
}
