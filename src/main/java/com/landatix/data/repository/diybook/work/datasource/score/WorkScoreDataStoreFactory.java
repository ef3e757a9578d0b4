/*
 * Builds network-backed score stores for injection. It keeps the http wrapper bound under the
 * share-center qualifier. Each createCloudStore call wraps that wrapper in a new score rest api
 * and a new cloud store, so only the wrapper is shared between the stores it returns.
 */
package com.landatix.data.repository.diybook.work.datasource.score;

import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.diybook.rest.work.WorkScoreRestApi;
import com.landatix.data.net.diybook.rest.work.impl.WorkScoreRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierShareCenter;

import javax.inject.Inject;

//======================================================================================================================
//======================================================================================================================

public class WorkScoreDataStoreFactory {

    /**
     * Injected once; every score store made here sends its requests through this wrapper.
     */
    private final HttpApiWrapper httpApiWrapper;

    //------------------------------------------------------------------------------------------------------------------

    @Inject
    WorkScoreDataStoreFactory(@QualifierShareCenter HttpApiWrapper httpApiWrapper) {

        this.httpApiWrapper = httpApiWrapper;
    }

    //==================================================================================================================

    public WorkScoreDataStore createCloudStore() {

        // A new rest api is made per call, so stores never share an api object.
        WorkScoreRestApi restApi = new WorkScoreRestApiImpl(httpApiWrapper);

        return new CloudWorkScoreDataStore(restApi);
    }

    //==================================================================================================================
}
