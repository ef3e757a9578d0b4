/*
 * Posts a score for a work to the network by passing the work id and score straight to the rest
 * api given at construction. Nothing here checks the score's range or caches the result. The
 * factory in this package creates it.
 */
package com.landatix.data.repository.diybook.work.datasource.score;

import com.landatix.data.net.diybook.rest.work.WorkScoreRestApi;

import io.reactivex.Flowable;

//======================================================================================================================
//======================================================================================================================

class CloudWorkScoreDataStore implements WorkScoreDataStore {

    private final WorkScoreRestApi restApi;

    //------------------------------------------------------------------------------------------------------------------

    CloudWorkScoreDataStore(WorkScoreRestApi restApi) {

        this.restApi = restApi;
    }

    //==================================================================================================================

    @Override
    public Flowable<Boolean> postScore(long workId, int score) {

        // The Boolean flowable is returned as the rest api made it, so its errors and threading
        // are that api's.
        return restApi.postScore(workId, score);
    }

    //==================================================================================================================
}
