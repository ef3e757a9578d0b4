/*
 * Loads the counters of one shared work and maps them to a WorkExtendInfoEntity. extendInfo keeps
 * the BaseResult through HttpTransformer so that handleExtendInfoResult can check it. That handler
 * either returns the mapped data or throws.
 */
package com.landatix.data.net.diybook.rest.work.impl;

import com.landatix.data.db.bean.WorkExtendInfoEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer;
import com.landatix.data.net.diybook.mapper.work.WorkExtendInfoResultMapper;
import com.landatix.data.net.diybook.rest.work.WorkExtendRestApi;
import com.landatix.data.net.diybook.result.work.WorkExtendInfoResult;

import io.reactivex.Flowable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class WorkExtendRestApiImpl implements WorkExtendRestApi {
    private final HttpApiWrapper httpApiWrapper;
    private final WorkExtendInfoResultMapper workExtendInfoResultMapper;

    public WorkExtendRestApiImpl(HttpApiWrapper httpApiWrapper) {
        this.httpApiWrapper = httpApiWrapper;
        this.workExtendInfoResultMapper = new WorkExtendInfoResultMapper();
    }

    @Override
    public Flowable<WorkExtendInfoEntity> extendInfo(long sharedId) {
        // The stream emits one entity for the response or ends with onError.
        return this.httpApiWrapper.createServer(API.class).extendInfo(sharedId)
                .compose(new HttpTransformer<>())
                .map(this::handleExtendInfoResult);
    }

    /**
     * Returns only when the result is successful and carries data. A failed result and a
     * successful one without data both end in the same Exception, so subscribers cannot tell the
     * two apart by its message.
     */
    private WorkExtendInfoEntity handleExtendInfoResult(BaseResult<WorkExtendInfoResult> result) throws Exception {
        if (result.isSuccess()) {
            WorkExtendInfoResult data = result.getData();
            if (data != null) {
                return this.workExtendInfoResultMapper.transform(data);
            }
        }
        throw new Exception("获取扩展信息失败");
    }

    private interface API {
        @POST("v4/SoundSharedCommonV4/SelectSharedCounter")
        Flowable<BaseResult<WorkExtendInfoResult>> extendInfo(@Query("sharedId") long sharedId);
    }
}
