/*
 * Dagger factory for NewsPublishedRecordEntityDataMapper: create() returns a single shared
 * factory, while every get() call constructs a new mapper through newInstance().
 */
package com.landatix.data.entity.mapper.news;

import dagger.internal.Factory;

public final class NewsPublishedRecordEntityDataMapper_Factory
        implements Factory<NewsPublishedRecordEntityDataMapper> {
    @Override
    public NewsPublishedRecordEntityDataMapper get() {
        return newInstance();
    }

    public static NewsPublishedRecordEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NewsPublishedRecordEntityDataMapper newInstance() {
        return new NewsPublishedRecordEntityDataMapper();
    }

    /**
     * The holder class defers building the shared factory until create() is first called.
     */
    private static final class InstanceHolder {
        private static final NewsPublishedRecordEntityDataMapper_Factory INSTANCE =
                new NewsPublishedRecordEntityDataMapper_Factory();
    }
}
