/*
 * Sends likes requests to the network. It turns the Refresh direction into the numeric load mode
 * the rest api expects, passes the paging time through, and forwards like and unlike posts
 * unchanged. The factory in this package builds it around a new rest api.
 */
package com.landatix.data.repository.diybook.work.datasource.likes;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkLikesEntity;
import com.landatix.data.net.diybook.rest.work.WorkLikesRestApi;

import io.reactivex.Flowable;

import java.util.List;

//======================================================================================================================
//======================================================================================================================

class CloudWorkLikesDataStore implements WorkLikesDataStore {

    /**
     * The only collaborator, set once at construction and used by both operations.
     */
    private final WorkLikesRestApi restApi;

    //------------------------------------------------------------------------------------------------------------------

    CloudWorkLikesDataStore(WorkLikesRestApi restApi) {

        this.restApi = restApi;
    }

    //==================================================================================================================

    @Override
    public Flowable<List<WorkLikesEntity>> likesList(Refresh refresh, long comparedSupportTime) {

        // UP maps to 1, everything else to 2
        int loadMode = refresh == Refresh.UP ? 1 : 2;

        // The time goes through unchanged. A null refresh also fails the UP check, so it becomes
        // mode 2, the same as any value other than UP.
        return restApi.likesList (loadMode, comparedSupportTime);
    }

    @Override
    public Flowable<Boolean> postLikes(long sharedId, boolean isCancel) {

        // One call both likes and unlikes, chosen by isCancel. The Boolean result comes straight
        // from the rest api.
        return restApi.postLikes(sharedId, isCancel);
    }

    //==================================================================================================================
}
