/*
 * Reads other info only from OtherInfoCache and makes no network call.
 */
package com.landatix.data.repository.other.datasource.other;

import com.landatix.data.cache.other.OtherInfoCache;
import com.landatix.data.db.bean.OtherInfo;
import com.landatix.data.entity.ServerVersionModel;

import io.reactivex.Flowable;

public class DiskOtherInfoStore implements OtherInfoStore {

    private OtherInfoCache otherInfoCache;

    public DiskOtherInfoStore(OtherInfoCache otherInfoCache) {
        this.otherInfoCache = otherInfoCache;
    }

    @Override
    public Flowable<OtherInfo> getOtherInfo() {
        // The cache's Flowable is returned directly, so emission timing and empty-cache behaviour
        // come from OtherInfoCache.
        return otherInfoCache.get();
    }

    @Override
    public Flowable<ServerVersionModel> checkAppVersion() {
        return null;
    }


}
