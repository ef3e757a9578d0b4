/*
 * Fetches the shared common settings from the store returned by createShareSettingsStore() and
 * converts each emission to ShareSettingsEntity with settingsDataMapper.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.CommonSettingsDataMapper;
import com.landatix.data.repository.other.datasource.common.CommonSettingsStoreFactory;
import com.landatix.domain.entity.bean.ShareSettingsEntity;
import com.landatix.domain.repository.CommonSettingsRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommonSettingsDataRepository implements CommonSettingsRepository {

    private CommonSettingsStoreFactory settingsStoreFactory;
    private CommonSettingsDataMapper settingsDataMapper;

    /**
     * Package-private, so code outside this package gets instances only through injection or the
     * matching factory's newInstance.
     */
    @Inject
    CommonSettingsDataRepository(CommonSettingsStoreFactory storeFactory, CommonSettingsDataMapper entityDataMapper) {
        this.settingsStoreFactory = storeFactory;
        this.settingsDataMapper = entityDataMapper;
    }

    @Override
    public Flowable<ShareSettingsEntity> getShareCommonSettings() {
        // A new store is requested each time this runs, before any subscription.
        return this.settingsStoreFactory.createShareSettingsStore().getShareCommonSettings().map(settingsDataMapper::transform);
    }
}
