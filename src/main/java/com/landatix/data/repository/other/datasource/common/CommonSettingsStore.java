/*
 * Declares a single source of share settings, exposed as a Flowable.
 */
package com.landatix.data.repository.other.datasource.common;

import com.landatix.data.db.bean.ShareSettings;

import io.reactivex.Flowable;

public interface CommonSettingsStore {

    Flowable<ShareSettings> getShareCommonSettings();
}
