/*
 * Fetches and submits shared works over HTTP and turns the replies into database entities. Each
 * public method gets a Retrofit client for the private API interface from HttpApiWrapper and sends
 * one request. The reply then goes through HttpTransformer1, which by the types here turns a
 * BaseResult<T> stream into a stream of T. The payload is then mapped with WorkResultMapper or
 * WorkChildResultMapper. Listing works also writes per-status counts into the injected
 * WorkCountCache, but only for refresh type 2. Single-work lookups treat a record id of 0 as not
 * found and fail the stream with DataNotFoundException.
 */
package com.landatix.data.net.diybook.rest.work.impl;

import com.landatix.data.cache.diybook.work.WorkCountCache;
import com.landatix.data.db.bean.WorkChildEntity;
import com.landatix.data.db.bean.WorkEntity;
import com.landatix.data.exception.DataNotFoundException;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.diybook.entity.work.WorkPostCloudParam;
import com.landatix.data.net.diybook.mapper.work.WorkChildResultMapper;
import com.landatix.data.net.diybook.mapper.work.WorkResultMapper;
import com.landatix.data.net.diybook.rest.work.WorkRestApi;
import com.landatix.data.net.diybook.result.work.WorkChildResult;
import com.landatix.data.net.diybook.result.work.WorkListResult;
import com.landatix.data.net.diybook.result.work.WorkResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WorkRestApiImpl implements WorkRestApi {
    private final HttpApiWrapper httpApiWrapper;
    /**
     * Injected rather than created here, so counts written by cacheWorkCount are visible to any
     * other holder of the same cache instance.
     */
    private final WorkCountCache workCountCache;

    /**
     * Both mappers are built in the constructor, so each instance owns its own pair and callers
     * cannot swap them.
     */
    private final WorkResultMapper workResultMapper;
    private final WorkChildResultMapper workChildResultMapper;

    public WorkRestApiImpl(HttpApiWrapper httpApiWrapper, WorkCountCache workCountCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.workCountCache = workCountCache;
        this.workResultMapper = new WorkResultMapper();
        this.workChildResultMapper = new WorkChildResultMapper();
    }

    @Override
    public Flowable<Boolean> postWork(long recordId, long cloudBookId, long endTime) {
        WorkPostCloudParam
                param = new WorkPostCloudParam();
        // The three values go into the request fields exactly as assigned below; keep this order in
        // step with what the server expects.
        param.setRecordId(recordId);
        param.setCloudBookId(cloudBookId);
        // Function and sub-function ids are fixed for every submission made here; only record id,
        // cloud book id and end time come from the arguments.
        param.setFunctionId(13);
        param.setSubFunctionId(0);
        param.setEndTime(endTime);
        // createServer is called on every request with the private API interface, whose
        // annotations decide the path and how the parameter is sent.
        return httpApiWrapper.createServer(API.class).postWork(param)
                .compose(new HttpTransformer1<>())
                .map(v -> true);
    }

    @Override
    public Flowable<List<WorkEntity>> workList(int shareType, int shareState, int refreshType, long comparedTime) {
        return httpApiWrapper.createServer(API.class)
                .workList(shareType, shareState, refreshType, comparedTime, 0)
                .compose(new HttpTransformer1<>())
                .map(result -> handleWorkListResult(result, refreshType));
    }


    /**
     * The cache is written before mapping, so it is updated even if the mapper then throws and the
     * stream errors. Example: refreshType 2 stores the counts and returns the mapped DataList,
     * while refreshType 1 only returns the mapped list.
     */
    private List<WorkEntity> handleWorkListResult(WorkListResult result, int refreshType) throws Exception {
        if (refreshType == 2) {
            cacheWorkCount(result.getCountResults());
        }
        return workResultMapper.transform(result.getWorkResults());
    }

    /**
     * A null or empty count list returns without touching the cache.
     */
    private void cacheWorkCount(List<WorkListResult.CountResult> countResults) {
        if (null == countResults || countResults.isEmpty()) {
            return;
        }
        // Status 1 writes under keys (1, 1), status 2 under (1, 2) and status 3 under (2, 2). Any
        // other status falls through the switch and is not recorded. Example: [{status 2, count
        // 5}, {status 7, count 3}] leads to a single put(1, 2, 5). A status repeated in the list
        // calls put again with the same keys.
        for (WorkListResult.CountResult countResult : countResults) {
            switch (countResult.getStatus()) {
                case 1: {
                    workCountCache.put(1, 1, countResult.getCount());
                    break;
                }
                case 2: {
                    workCountCache.put(1, 2, countResult.getCount());
                    break;
                }
                case 3: {
                    workCountCache.put(2, 2, countResult.getCount());
                    break;
                }
            }
        }
    }

    @Override
    public Flowable<WorkEntity> getWorkById(long workId) {
        return httpApiWrapper.createServer(API.class).getWork(workId)
                .compose(new HttpTransformer1<>())
                .map(result -> {
                    if (result.getRecordId() == 0) {
                        throw new DataNotFoundException("数据不存在");
                    }
                    return workResultMapper.transform(result);
                });
    }

    @Override
    public Flowable<WorkEntity> getParentWorkChildOfMe(long parentWorkId) {
        return httpApiWrapper.createServer(API.class).getChildWorkOfMe(parentWorkId)
                .compose(new HttpTransformer1<>())
                .map(result -> {
                    if (result.getRecordId() == 0) {
                        throw new DataNotFoundException("数据不存在");
                    }
                    return workResultMapper.transform(result);
                });
    }

    @Override
    public Flowable<List<WorkChildEntity>> workChildList(long workId) {
        return httpApiWrapper.createServer(API.class).workChildList(workId)
                .compose(new HttpTransformer1<>())
                .map(workChildResultMapper::transform);
    }

    /**
     * All endpoints use POST. Only postWork sends a request body; the others send their arguments
     * as query parameters. The query names come from the annotations, so renaming a Java parameter
     * leaves the request unchanged, while editing an annotation string changes it.
     */
    private interface API {
        @POST("v4/SoundSharedCommon_Extend/SubmitSharedForm")
        Flowable<BaseResult<Void>> postWork(@Body WorkPostCloudParam param);

        @POST("v4/SoundSharedCommonV4/SelectSharedList")
        Flowable<BaseResult<WorkListResult>> workList(@Query("sharedType") int shareType,
                                                      @Query("sharedStatus") int shareState,
                                                      @Query("refreshType") int refreshType,
                                                      @Query("comparedTime") long comparedTime,
                                                      @Query("datafrom") int requesttype);

        @POST("v4/SoundSharedCommonV4/SelectSharedInfo")
        Flowable<BaseResult<WorkResult>> getWork(@Query("sharedId") long workId);

        @POST("v4/SoundSharedCommonV4/SelectSubmitTaskInfo")
        Flowable<BaseResult<WorkResult>> getChildWorkOfMe(@Query("parentId") long parentWorkId);

        @POST("v4/SoundSharedCommonV4/SelectSubmitTaskList")
        Flowable<BaseResult<List<WorkChildResult>>> workChildList(@Query("sharedId") long workId);
    }


}
