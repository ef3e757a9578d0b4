/*
 * Fetches and posts works over the network through one rest api, turning the Refresh direction
 * into the numeric load mode used for list paging. count is the one operation it does not serve.
 * Callers that need totals must use the disk store from the same factory, which reads the count
 * cache that this store's rest api also receives.
 */
package com.landatix.data.repository.diybook.work.datasource.work;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkChildEntity;
import com.landatix.data.db.bean.WorkEntity;
import com.landatix.data.net.diybook.rest.work.WorkRestApi;

import io.reactivex.Flowable;

import java.util.List;

//======================================================================================================================
//======================================================================================================================

class CloudWorkDataStore implements WorkDataStore {

    /**
     * Set once at construction; each supported operation forwards to it.
     */
    private final WorkRestApi restApi;

    //------------------------------------------------------------------------------------------------------------------

    CloudWorkDataStore(WorkRestApi restApi) {

        this.restApi = restApi;
    }

    //==================================================================================================================

    @Override
    public Flowable<Boolean> postWork(long recordId, long cloudBookId, long endTime) {
        // The record id, cloud book id and end time go to the rest api unchanged, with no checks
        // here.
        return restApi.postWork(recordId, cloudBookId, endTime);
    }

    @Override
    public Flowable<List<WorkEntity>> workList(int shareType, int shareState, Refresh refresh, long comparedTime) {

        // UP maps to 1, everything else to 2
        int loadMode = refresh == Refresh.UP ? 1 : 2;
        // As in the likes store, a null refresh gives mode 2. The time is passed as given, with no
        // bounds check.
        return restApi.workList(shareType, shareState, loadMode, comparedTime);
    }

    @Override
    public Flowable<Long> count(int shareType, int shareState) {

        // This throws as soon as count is called, before any flowable exists, so an onError
        // handler on a stream will never see it. Callers must avoid the call or catch the
        // exception themselves.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<WorkEntity> work(long workId) {
        // The id is forwarded unchanged to getWorkById; nothing here filters or caches the result.
        return restApi.getWorkById(workId);
    }

    @Override
    public Flowable<WorkEntity> parentWorkChildOfMe(long parentWorkId) {
        // The parent id goes straight to the rest api, which decides which work to return for it.
        return restApi.getParentWorkChildOfMe(parentWorkId);
    }

    @Override
    public Flowable<List<WorkChildEntity>> workChildList(long workId) {
        // Child entries for the work come straight from the rest api, with no sorting or caching
        // here.
        return restApi.workChildList(workId);
    }

    //==================================================================================================================
}
