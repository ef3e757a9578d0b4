/*
 * Injectable, stateless factory whose only product is a new CloudVersionStore on each call.
 */
package com.landatix.data.repository.app.datasource.version;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 版本数据源工厂
 */
@Singleton
public class VersionStoreFactory {

    @Inject
    VersionStoreFactory() {

    }

    public VersionStore createCloudStore() {
        return new CloudVersionStore();
    }

}
