/*
 * Builds cloud-backed WorkCollectionDataStore objects from the HttpApiWrapper chosen by the
 * QualifierShareCenter binding.
 */
package com.landatix.data.repository.diybook.work.datasource.collection;

import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.diybook.rest.work.WorkCollectionRestApi;
import com.landatix.data.net.diybook.rest.work.impl.WorkCollectionRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierShareCenter;

import javax.inject.Inject;

public class WorkCollectionDataStoreFactory {


    private final HttpApiWrapper httpApiWrapper;

    @Inject
    WorkCollectionDataStoreFactory(@QualifierShareCenter HttpApiWrapper httpApiWrapper) {
        this.httpApiWrapper = httpApiWrapper;
    }

    public WorkCollectionDataStore createCloudStore() {
        // Each call wraps the held HttpApiWrapper in a new REST API object and a new store, so
        // callers never share a store instance.
        WorkCollectionRestApi restApi = new WorkCollectionRestApiImpl(httpApiWrapper);
        return new CloudWorkCollectionDataStore(restApi);
    }
}
