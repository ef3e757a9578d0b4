/*
 * Serves a work's extended info by handing each request straight to the rest api it was built
 * with, with no caching or local fallback. The class is package-private, so outside code reaches
 * it only through the data store interface, and the factory in this package creates it.
 */
package com.landatix.data.repository.diybook.work.datasource.ext;

import com.landatix.data.db.bean.WorkExtendInfoEntity;
import com.landatix.data.net.diybook.rest.work.WorkExtendRestApi;

import io.reactivex.Flowable;

//======================================================================================================================
//======================================================================================================================

class CloudWorkExtendInfoDataStore implements WorkExtendInfoDataStore {

    /**
     * Set once in the constructor and used for every request this store makes.
     */
    private final WorkExtendRestApi restApi;

    //------------------------------------------------------------------------------------------------------------------

    CloudWorkExtendInfoDataStore(WorkExtendRestApi restApi) {

        this.restApi = restApi;
    }

    //==================================================================================================================

    @Override
    public Flowable<WorkExtendInfoEntity> extendInfo(long workId) {

        // The flowable is returned as the rest api made it, so its threading, emissions and errors
        // are those of that api.
        return restApi.extendInfo(workId);
    }

    //==================================================================================================================

}
