/*
 * Source of the app's server version, delivered as a Flowable of ServerVersionEntity.
 */
package com.landatix.data.repository.app.datasource.version;

import com.landatix.data.entity.ServerVersionEntity;

import io.reactivex.Flowable;

/**
 * 版本
 */
public interface VersionStore {


    Flowable<ServerVersionEntity> appVersion();

}
