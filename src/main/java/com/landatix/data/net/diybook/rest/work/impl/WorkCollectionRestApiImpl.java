/*
 * Lists the current user's collected works and submits collect or uncollect requests through a
 * Retrofit service created on each call. The list call unwraps the response with HttpTransformer1
 * and maps its collection list to entities. The submit call keeps the BaseResult through
 * HttpTransformer so that handleCollectionResult can turn an unsuccessful result into an error.
 */
package com.landatix.data.net.diybook.rest.work.impl;

import com.landatix.data.db.bean.WorkCollectionEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.diybook.mapper.work.WorkCollectionResultMapper;
import com.landatix.data.net.diybook.rest.work.WorkCollectionRestApi;
import com.landatix.data.net.diybook.result.work.WorkCollectionListResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class WorkCollectionRestApiImpl implements WorkCollectionRestApi {
    private final HttpApiWrapper httpApiWrapper;
    private final WorkCollectionResultMapper workCollectionResultMapper;

    public WorkCollectionRestApiImpl(HttpApiWrapper httpApiWrapper) {
        this.httpApiWrapper = httpApiWrapper;
        this.workCollectionResultMapper = new WorkCollectionResultMapper();
    }

    @Override
    public Flowable<List<WorkCollectionEntity>> collectionList(int refreshType, long comparedCollectedTime) {
        // dataFrom is always sent as 0 from this method, while refreshType and
        // comparedCollectedTime select the page.
        return this.httpApiWrapper.createServer(API.class).collectionList(refreshType, comparedCollectedTime, 0)
                .compose(new HttpTransformer1<>())
                .map(result -> this.workCollectionResultMapper.transform(result.getCollectionList()));
    }

    @Override
    public Flowable<Boolean> postCollection(long sharedId, boolean cancel) {
        // cancel true sends collectedType 0 and false sends 1, so uncollecting shared work 5 posts
        // sharedId=5 with collectedType=0.
        return this.httpApiWrapper.createServer(API.class).submitCollection(sharedId, cancel ? 0 : 1)
                .compose(new HttpTransformer<>())
                .map(this::handleCollectionResult);
    }

    /**
     * Emits true only when isSuccess holds; otherwise the thrown Exception reaches the subscriber
     * through onError, so this stream never emits false.
     */
    private boolean handleCollectionResult(BaseResult<Void> result) throws Exception {
        if (!result.isSuccess()) {
            throw new Exception("收藏或取消收藏失败");
        }
        return true;
    }

    private interface API {
        @POST("v4/SoundSharedCommonV4/SelectMyCollectedList")
        Flowable<BaseResult<WorkCollectionListResult>> collectionList(@Query("refreshType") int refreshType, @Query("comparedCollectedTime") long comparedCollectedTime, @Query("dataFrom") int dataFrom);

        @POST("v4/SoundSharedCommon_Extend/SubmitCollected")
        Flowable<BaseResult<Void>> submitCollection(@Query("sharedId") long sharedId, @Query("collectedType") int collectedType);
    }
}
