/*
 * Loads the top-level and child comments of a shared work, posts, deletes and features comments,
 * and lists the user's own comments and their new-comment count. Each call goes through a Retrofit
 * service built on that call. Calls that need the raw BaseResult use HttpTransformer and inspect
 * isSuccess, while the rest use HttpTransformer1 and receive the unwrapped data. Besides mapping
 * results to entities, commentList with refresh type 2 also stores the per-status comment counts
 * in WorkCommentCountCache, which is the only path that writes that cache.
 */
package com.landatix.data.net.diybook.rest.work.impl;

import com.landatix.data.cache.diybook.work.WorkCommentCountCache;
import com.landatix.data.db.bean.WorkCommentChildEntity;
import com.landatix.data.db.bean.WorkCommentEntity;
import com.landatix.data.entity.MineCommentEntity;
import com.landatix.data.net.api.BaseResult;
import com.landatix.data.net.api.HttpApiWrapper;
import com.landatix.data.net.api.errortransformer.HttpTransformer;
import com.landatix.data.net.api.errortransformer.HttpTransformer1;
import com.landatix.data.net.diybook.entity.work.CommentDeleteCloudParam;
import com.landatix.data.net.diybook.entity.work.CommentPostCloudParam;
import com.landatix.data.net.diybook.mapper.work.MineCommentResultMapper;
import com.landatix.data.net.diybook.mapper.work.WorkCommentResultMapper;
import com.landatix.data.net.diybook.rest.work.WorkCommentRestApi;
import com.landatix.data.net.diybook.result.work.MineCommentListResult;
import com.landatix.data.net.diybook.result.work.MineCommentNewCommentCountResult;
import com.landatix.data.net.diybook.result.work.WorkCommentListResult;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WorkCommentRestApiImpl implements WorkCommentRestApi {
    private final HttpApiWrapper httpApiWrapper;
    /**
     * Shared by commentList and commentChildList; commentChildList uses its child transform.
     */
    private final WorkCommentResultMapper workCommentResultMapper;
    private final MineCommentResultMapper mineCommentResultMapper;
    /**
     * Written only from cacheCommentCount; this class never reads it.
     */
    private final WorkCommentCountCache workCommentCountCache;

    public WorkCommentRestApiImpl(HttpApiWrapper httpApiWrapper, WorkCommentCountCache workCommentCountCache) {
        this.httpApiWrapper = httpApiWrapper;
        this.workCommentCountCache = workCommentCountCache;
        this.workCommentResultMapper = new WorkCommentResultMapper();
        this.mineCommentResultMapper = new MineCommentResultMapper();
    }

    @Override
    public Flowable<List<WorkCommentEntity>> commentList(long sharedId, int status, int refreshType, long comparedId, int dataFrom) {
        // status is sent as the endpoint's dataType query parameter.
        return this.httpApiWrapper.createServer(API.class).commentList(sharedId, status, refreshType, comparedId, dataFrom)
                .compose(new HttpTransformer<>())
                .map(result -> handleCommentListResult(result, refreshType));
    }

    /**
     * A failed result becomes an error, a success without data becomes an empty list, and
     * otherwise the comments are mapped. Counts are cached before mapping and only when
     * refreshType is 2, so they stay stored even if the mapping later fails.
     */
    private List<WorkCommentEntity> handleCommentListResult(BaseResult<WorkCommentListResult> result, int refreshType) throws Exception {
        if (!result.isSuccess()) {
            throw new Exception("获取评论列表失败");
        }
        WorkCommentListResult workCommentListResult = result.getData();
        if (workCommentListResult == null) {
            return new ArrayList<>();
        }
        if (refreshType == 2) {
            cacheCommentCount(workCommentListResult.getCountResults());
        }
        return this.workCommentResultMapper.transform(workCommentListResult.getWorkComments());
    }

    /**
     * A null or empty list leaves the cache unchanged.
     */
    private void cacheCommentCount(List<WorkCommentListResult.CountResult> countResultList) {
        if (countResultList == null || countResultList.isEmpty()) {
            return;
        }
        for (WorkCommentListResult.CountResult item : countResultList) {
            // Only statuses 1 and 2 are stored, each under a key equal to its status, and other
            // statuses are skipped. A repeated status overwrites the earlier count, so entries
            // (1,5) then (1,7) leave 7 under key 1.
            switch (item.getStatus()) {
                case 1:
                    this.workCommentCountCache.put(1, item.getCount());
                    break;
                case 2:
                    this.workCommentCountCache.put(2, item.getCount());
                    break;
            }
        }
    }

    @Override
    public Flowable<List<WorkCommentChildEntity>> commentChildList(long sharedId, long topCommentId, int dataType) {
        // dataType is widened from int to long for the query parameter, and the response reuses
        // WorkCommentListResult, mapped with the child transform.
        return this.httpApiWrapper.createServer(API.class).commentChildList(sharedId, topCommentId, dataType)
                .compose(new HttpTransformer1<>())
                .map((workCommentListResult) -> this.workCommentResultMapper.transformCommentChild(workCommentListResult.getWorkComments()));
    }

    @Override
    public Flowable<Boolean> postComment(CommentPostCloudParam commentPostCloudParam) {
        // Emits whatever isSuccess returns, so an unsuccessful result that reaches this map emits
        // false instead of raising an error as postCollection does.
        return this.httpApiWrapper.createServer(API.class).postComment(commentPostCloudParam)
                .compose(new HttpTransformer<>())
                .map(BaseResult::isSuccess);
    }

    @Override
    public Flowable<Boolean> removeComment(List<CommentDeleteCloudParam> paramList) {
        // The whole list goes in one JSON array body, so several comments are removed in one
        // request; the stream emits true once HttpTransformer1 passes the response.
        return this.httpApiWrapper.createServer(API.class).deleteComment(paramList)
                .compose(new HttpTransformer1<>())
                .map(v -> true);
    }

    @Override
    public Flowable<Boolean> publishedComment(long sharedId, long commentId, long topCommentId, long commentUserCenterId, boolean cancel) {
        // cancel true sends commentType 0 and false sends 1, matching the featured-comment flag
        // described on the endpoint.
        return this.httpApiWrapper.createServer(API.class).publishedComment(sharedId, commentId, topCommentId, commentUserCenterId,cancel ? 0 : 1)
                .compose(new HttpTransformer1<>())
                .map(v -> true);
    }

    @Override
    public Flowable<List<MineCommentEntity>> mineCommentList(int dataType, long mineCommentTime, int refreshType) {
        // dataFrom is always 0 here, and mineCommentTime is sent as comparedCommentTime.
        return this.httpApiWrapper.createServer(API.class).mineCommentList(dataType, mineCommentTime, refreshType, 0)
                .compose(new HttpTransformer1<>())
                .map(result -> {
                    List<MineCommentEntity> mineComments = mineCommentResultMapper.transform(result.getCommentResults());
                    // Orders newest first, so comment times 100, 300, 200 come out 300, 200, 100.
                    Collections.sort(mineComments, (item1, item2) -> Long.compare(item2.getCommentTime(), item1.getCommentTime()));
                    return mineComments;
                });
    }

    @Override
    public Flowable<Long> mineCommentNewCommentCount() {
        // Emits the count field of the unwrapped tip result.
        return this.httpApiWrapper.createServer(API.class).mineCommentNewCommentCount()
                .compose(new HttpTransformer1<>())
                .map(MineCommentNewCommentCountResult::getCount);
    }

    private interface API {

        /**
         * @param sharedId    作品id
         * @param status      状态（1是全部，2是最新）
         * @param refreshType 刷新方式(1是上拉，2是下拉)
         * @param comparedId  比较ID
         * @param dataFrom    数据的来源（1-客户端 2-Open 3-Web)
         */
        @POST("v4/SoundSharedCommonV4/SelectShareCommentList")
        Flowable<BaseResult<WorkCommentListResult>> commentList(@Query("sharedId") long sharedId, @Query("dataType") int status,
                                                                @Query("refreshType") int refreshType, @Query("comparedId") long comparedId,
                                                                @Query("dataFrom") int dataFrom);

        /**
         * @param sharedId     作品id
         * @param topCommentId 评论ID
         * @param dataType     1是时间正序排列，2是默认
         */
        @POST("v4/SoundSharedCommonV4/SelectSubCommentList")
        Flowable<BaseResult<WorkCommentListResult>> commentChildList(@Query("sharedId") long sharedId, @Query("topCommentId") long topCommentId, @Query("dataType") long dataType);

        @POST("v4/SoundSharedCommon_Extend/SubmitComment")
        Flowable<BaseResult<Void>> postComment(@Body CommentPostCloudParam commentPostCloudParam);

        @POST("v4/SoundSharedCommon_Extend/DeleteComment")
        Flowable<BaseResult<Void>> deleteComment(@Body List<CommentDeleteCloudParam> paramList);

        /**
         * @param sharedId            作品ID
         * @param commentId           评论ID
         * @param topCommentId        顶级评论Id
         * @param commentUserCenterId 评论用户ID
         * @param commentType         类型（1精选评论，0取消精选评论）
         */
        @POST("v4/SoundSharedCommon_Extend/PublishedSelectedComment")
        Flowable<BaseResult<Void>> publishedComment(@Query("sharedId") long sharedId, @Query("commentId") long commentId, @Query("topCommentId") long topCommentId, @Query("CommentUserCenterId") long commentUserCenterId, @Query("commentType") int commentType);

        /**
         * @param dataType        数据类型(1是我收到的，2是我发出的，3是我的评论未读)
         * @param mineCommentTime 刷新时间
         * @param refreshType     刷新方式(1是上拉，2是下拉)
         * @param dataFrom        数据来源
         */
        @POST("v4/SoundSharedCommonV4/SelectMyCommentList")
        Flowable<BaseResult<MineCommentListResult>> mineCommentList(@Query("dataType") int dataType, @Query("comparedCommentTime") long mineCommentTime,
                                                                    @Query("refreshType") int refreshType, @Query("dataFrom") int dataFrom);

        @POST("v4/SoundSharedCommonV4/SelectMyNewCommentTip")
        Flowable<BaseResult<MineCommentNewCommentCountResult>> mineCommentNewCommentCount();
    }
}
