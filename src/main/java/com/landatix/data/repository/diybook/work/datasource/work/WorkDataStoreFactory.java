/*
 * Builds the two work data stores for injection. One is a disk store that reads counts from the
 * count cache. The other is a cloud store whose rest api receives both the http wrapper and that
 * same cache. Both fields are set once by injection, and each create call returns a new store, so
 * the cache is the state the two stores share.
 */
package com.landatix.data.repository.diybook.work.datasource.work;

import com.landatix.data.cache.diybook.work.WorkCountCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.diybook.rest.work.WorkRestApi;
import com.landatix.data.net.diybook.rest.work.impl.WorkRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierShareCenter;

import javax.inject.Inject;

//======================================================================================================================
//======================================================================================================================

public class WorkDataStoreFactory {

    private final HttpApiWrapper httpApiWrapper;
    /**
     * The one cache instance handed both to disk stores and to cloud rest apis, so counts read on
     * the disk side come from the same object the cloud side can reach.
     */
    private final WorkCountCache workCountCache;

    //------------------------------------------------------------------------------------------------------------------

    @Inject
    WorkDataStoreFactory(@QualifierShareCenter HttpApiWrapper httpApiWrapper, WorkCountCache workCountCache)
    {
        this.httpApiWrapper = httpApiWrapper;
        this.workCountCache = workCountCache;
    }

    //==================================================================================================================

    public WorkDataStore createDiskStore() {

        // A new disk store is made per call, but every one reads the same cache.
        return new DiskWorkDataStore(workCountCache);
    }

    public WorkDataStore createCloudStore() {

        // Unlike the extend-info, likes and score factories, this rest api also receives the count
        // cache, not only the wrapper.
        WorkRestApi restApi = new WorkRestApiImpl (httpApiWrapper, workCountCache);

        return new CloudWorkDataStore(restApi);
    }

    //==================================================================================================================
}
