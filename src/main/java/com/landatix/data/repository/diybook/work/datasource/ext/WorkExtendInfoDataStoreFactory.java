/*
 * Builds network-backed extend-info stores for injection. It holds the http wrapper bound under
 * the share-center qualifier. Each createCloudStore call wraps that wrapper in a new rest api and
 * a new cloud store, so only the wrapper is shared between the stores it returns.
 */
package com.landatix.data.repository.diybook.work.datasource.ext;

import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.diybook.rest.work.WorkExtendRestApi;
import com.landatix.data.net.diybook.rest.work.impl.WorkExtendRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierShareCenter;

import javax.inject.Inject;

//======================================================================================================================
//======================================================================================================================

public class WorkExtendInfoDataStoreFactory {

    /**
     * Injected once; every store this factory creates sends its requests through it.
     */
    private final HttpApiWrapper httpApiWrapper;

    //------------------------------------------------------------------------------------------------------------------

    @Inject
    WorkExtendInfoDataStoreFactory(@QualifierShareCenter HttpApiWrapper httpApiWrapper) {

        this.httpApiWrapper = httpApiWrapper;
    }

    //==================================================================================================================

    public WorkExtendInfoDataStore createCloudStore() {

        // A new rest api is built on each call from the one shared wrapper, so two stores never
        // share an api object.
        WorkExtendRestApi restApi = new WorkExtendRestApiImpl (httpApiWrapper);

        return new CloudWorkExtendInfoDataStore(restApi);
    }

    //==================================================================================================================
}
