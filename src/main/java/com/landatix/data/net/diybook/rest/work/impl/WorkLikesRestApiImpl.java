/*
 * Lists the works the current user liked, and adds or removes a like, through a Retrofit service
 * created on each call. Both calls unwrap the response with HttpTransformer1. The list call maps
 * the likes list to WorkLikesEntity objects, while the submit call ignores the empty payload and
 * emits true.
 */
package com.landatix.data.net.diybook.rest.work.impl;

import com.landatix.data.db.bean.WorkLikesEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.diybook.mapper.work.WorkLikesResultMapper;
import com.landatix.data.net.diybook.rest.work.WorkLikesRestApi;
import com.landatix.data.net.diybook.result.work.WorkLikesListResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class WorkLikesRestApiImpl implements WorkLikesRestApi {
    private final HttpApiWrapper httpApiWrapper;
    /**
     * Created once per instance and reused by every likesList call.
     */
    private final WorkLikesResultMapper workLikesResultMapper;

    public WorkLikesRestApiImpl(HttpApiWrapper httpApiWrapper) {
        this.httpApiWrapper = httpApiWrapper;
        this.workLikesResultMapper = new WorkLikesResultMapper();
    }

    @Override
    public Flowable<List<WorkLikesEntity>> likesList(int refreshType, long comparedSupportTime) {
        // dataFrom is always sent as 0, while refreshType and comparedSupportTime select the page.
        return this.httpApiWrapper.createServer(API.class).likesList(refreshType, comparedSupportTime, 0)
                .compose(new HttpTransformer1<>())
                .map(result -> this.workLikesResultMapper.transform(result.getLikesList()));
    }

    /**
     * Emits true only after HttpTransformer1 lets the response through; any error it raises
     * reaches the subscriber through onError without a retry.
     */
    @Override
    public Flowable<Boolean> postLikes(long sharedId, boolean isCancel) {
        // supportType 1 adds a like and 0 removes it, so an isCancel value of true sends 0.
        return this.httpApiWrapper.createServer(API.class).submitLikes(sharedId, isCancel ? 0 : 1)
                .compose(new HttpTransformer1<>())
                .map(v -> true);
    }

    private interface API {
        @POST("v4/SoundSharedCommonV4/SelectMySupportList")
        Flowable<BaseResult<WorkLikesListResult>> likesList(@Query("refreshType") int refreshType, @Query("comparedSupportTime") long comparedSupportTime, @Query("dataFrom") int dataFrom);

        @POST("v4/SoundSharedCommon_Extend/SubmitSupport")
        Flowable<BaseResult<Void>> submitLikes(@Query("sharedId") long sharedId, @Query("supportType") int supportType);
    }
}
