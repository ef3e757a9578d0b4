/*
 * Asks the remote API for the app's server version and returns the API service's Flowable
 * directly. Each call builds its own request map with a "type" entry of 2.
 */
package com.landatix.data.repository.app.datasource.version;

import com.landatix.data.entity.ServerVersionEntity;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class CloudVersionStore implements VersionStore {

    public CloudVersionStore() {
    }

    @Override
    public Flowable<ServerVersionEntity> appVersion() {
        Map<String,Object> map = new HashMap<>();
        map.put("type",2);
        return HttpHelper.getApiService().getVersionInfo(map);
    }

}
