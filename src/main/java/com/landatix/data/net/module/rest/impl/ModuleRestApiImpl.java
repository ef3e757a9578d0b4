/*
 * Fetches the module layout as a raw JSON string from a fixed configuration URL. The injected
 * Serializer turns it into a ModuleGroupListResult, and ModuleGroupResultMapper maps its group
 * list to entities.
 */
package com.landatix.data.net.module.rest.impl;

import com.landatix.data.cache.Serializer;
import com.landatix.data.db.bean.ModuleGroupEntity;
import com.landatix.data.net.HttpHelper;
import com.landatix.data.net.module.mapper.ModuleGroupResultMapper;
import com.landatix.data.net.module.rest.ModuleRestApi;
import com.landatix.data.net.module.result.ModuleGroupListResult;

import io.reactivex.Flowable;

import java.util.List;

public class ModuleRestApiImpl implements ModuleRestApi {
    private final Serializer            serializer;
    private final ModuleGroupResultMapper moduleGroupResultMapper;

    public ModuleRestApiImpl(Serializer serializer) {
        this.serializer = serializer;
        moduleGroupResultMapper =new ModuleGroupResultMapper();
    }

    @Override
    public Flowable<List<ModuleGroupEntity>> moduleGroups() {
        // These steps run only when the Flowable is subscribed, and a failed request or parse
        // reaches subscribers as an error. A null ModularList becomes an empty list.
        return HttpHelper.getStringServer()
                .getIndexConfig("http://config-host.example/files/PageConfig/indexconfigv2.json")
                .map(res->(ModuleGroupListResult) serializer.deserialize(res,ModuleGroupListResult.class))
                .map(result->moduleGroupResultMapper.transform(result.getModuleGroupResults()));

    }
}
