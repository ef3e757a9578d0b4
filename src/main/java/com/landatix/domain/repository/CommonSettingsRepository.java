/*
 * Exposes share-related common settings as a Flowable of ShareSettingsEntity.
 */
package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.ShareSettingsEntity;

import io.reactivex.Flowable;

public interface CommonSettingsRepository {

    Flowable<ShareSettingsEntity> getShareCommonSettings();

}
