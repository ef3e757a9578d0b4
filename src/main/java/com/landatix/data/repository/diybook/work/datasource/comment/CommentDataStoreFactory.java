/*
 * Builds the two comment stores over one shared WorkCommentCountCache: a disk store that answers
 * count and a cloud store that answers the rest. Both factory methods return a new object on each
 * call.
 */
package com.landatix.data.repository.diybook.work.datasource.comment;

import com.landatix.data.cache.diybook.work.WorkCommentCountCache;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.diybook.rest.work.WorkCommentRestApi;
import com.landatix.data.net.diybook.rest.work.impl.WorkCommentRestApiImpl;
import com.fenmenix.inject.qualifier.QualifierShareCenter;

import javax.inject.Inject;

public class CommentDataStoreFactory {


    private final HttpApiWrapper httpApiWrapper;

    private final WorkCommentCountCache workCommentCountCache;

    @Inject
    CommentDataStoreFactory(@QualifierShareCenter HttpApiWrapper httpApiWrapper,
                            WorkCommentCountCache workCommentCountCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.workCommentCountCache = workCommentCountCache;
    }

    public CommentDataStore createDiskStore() {
        return new DiskCommentDataStore(workCommentCountCache);
    }

    public CommentDataStore createCloudStore() {
        // The same cache instance goes to the REST API object as well as to the disk store, so
        // both work on one cache.
        WorkCommentRestApi restApi = new WorkCommentRestApiImpl(httpApiWrapper, workCommentCountCache);
        return new CloudCommentDataStore(restApi);
    }
}
