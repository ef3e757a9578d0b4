/*
 * Common contract for the disk and cloud other-info stores: cached info and an app version check.
 */
package com.landatix.data.repository.other.datasource.other;

import com.landatix.data.db.bean.OtherInfo;
import com.landatix.data.entity.ServerVersionModel;

import io.reactivex.Flowable;

public interface OtherInfoStore {
    Flowable<OtherInfo> getOtherInfo();

    Flowable<ServerVersionModel> checkAppVersion();
}
