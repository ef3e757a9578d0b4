/*
 * Fetches the current app version from the cloud version store and converts the emitted data
 * entity into the domain AppVersion with VersionEntityDataMapper.
 */
package com.landatix.data.repository.app;

import com.landatix.data.entity.mapper.VersionEntityDataMapper;
import com.landatix.data.repository.app.datasource.version.VersionStoreFactory;
import com.landatix.domain.entity.bean.app.AppVersion;
import com.landatix.domain.repository.app.VersionRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link VersionRepository} for retrieving data.
 */
@Singleton
public class VersionDataRepository implements VersionRepository {
    private final VersionStoreFactory versionStoreFactory;
    private final VersionEntityDataMapper versionEntityDataMapper;

    /**
     * Constructs a {@link VersionRepository}.
     */
    @Inject
    VersionDataRepository(VersionStoreFactory versionStoreFactory, VersionEntityDataMapper versionEntityDataMapper) {
        this.versionStoreFactory = versionStoreFactory;
        this.versionEntityDataMapper = versionEntityDataMapper;
    }

    @Override
    public Flowable<AppVersion> appVersion() {
        // Unlike the ad repository, no cache or network check picks the source: a cloud store is
        // created on every call, and each emitted entity is mapped.
        return this.versionStoreFactory.createCloudStore().appVersion().map(this.versionEntityDataMapper::transform);
    }
}
