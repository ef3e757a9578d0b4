/*
 * Network side of the other-info source. The version check sends one parameter, type 2, to the
 * update endpoint and passes the server model through without caching it.
 */
package com.landatix.data.repository.other.datasource.other;

import com.landatix.data.db.bean.OtherInfo;
import com.landatix.data.entity.ServerVersionModel;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

import java.util.HashMap;

public class CloudOtherInfoStore implements OtherInfoStore {
    @Override
    public Flowable<OtherInfo> getOtherInfo() {
        return null;
    }

    @Override
    public Flowable<ServerVersionModel> checkAppVersion() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        return HttpHelper.getApiService().checkForUpdate(params);
    }


}
