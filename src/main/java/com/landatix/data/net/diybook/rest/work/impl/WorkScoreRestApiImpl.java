/*
 * Submits a score for a shared work and reports the outcome as a boolean stream. postScore sends
 * the SubmitScore request and passes the reply through HttpTransformer, which still yields a
 * BaseResult. handleScoreResult then turns that BaseResult into true or an error.
 */
package com.landatix.data.net.diybook.rest.work.impl;

import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer;
import com.landatix.data.net.diybook.rest.work.WorkScoreRestApi;

import io.reactivex.Flowable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class WorkScoreRestApiImpl implements WorkScoreRestApi {
    private final HttpApiWrapper httpApiWrapper;

    public WorkScoreRestApiImpl(HttpApiWrapper httpApiWrapper) {
        this.httpApiWrapper = httpApiWrapper;
    }

    @Override
    public Flowable<Boolean> postScore(long workId, int score) {
        return httpApiWrapper.createServer(API.class).submitScore(workId, score)
                .compose(new HttpTransformer<>())
                .map(this::handleScoreResult);
    }

    /**
     * Returns true only when isSuccess() holds; otherwise it throws, which RxJava delivers as
     * onError, so the stream never emits false.
     */
    private boolean handleScoreResult(BaseResult<Void> result) throws Exception {
        if (result.isSuccess()) {
            return true;
        }
        throw new Exception("评分失败");
    }

    private interface API {
        @POST("v4/SoundSharedCommon_Extend/SubmitScore")
        Flowable<BaseResult<Void>> submitScore(@Query("sharedId") long workId, @Query("score") int score);
    }
}
