/*
 * Builds network-backed likes stores for injection. It keeps the http wrapper bound under the
 * share-center qualifier. Each createCloudStore call wraps that wrapper in a new likes rest api
 * and a new cloud store, so the wrapper is the only object shared between the stores it returns.
 */
package com.landatix.data.repository.diybook.work.datasource.likes;

import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.diybook.rest.work.WorkLikesRestApi;
import com.landatix.data.net.diybook.rest.work.impl.WorkLikesRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierShareCenter;

import javax.inject.Inject;

//======================================================================================================================
//======================================================================================================================

public class WorkLikesDataStoreFactory {

    /**
     * Injected once; every likes store made here sends its requests through this wrapper.
     */
    private final HttpApiWrapper httpApiWrapper;

    //------------------------------------------------------------------------------------------------------------------

    @Inject
    WorkLikesDataStoreFactory(@QualifierShareCenter HttpApiWrapper httpApiWrapper) {

        this.httpApiWrapper = httpApiWrapper;
    }

    //==================================================================================================================

    public WorkLikesDataStore createCloudStore() {

        // A new rest api is made for each store, so stores never share an api object.
        WorkLikesRestApi restApi = new WorkLikesRestApiImpl (httpApiWrapper);

        return new CloudWorkLikesDataStore(restApi);
    }

    //==================================================================================================================
}
