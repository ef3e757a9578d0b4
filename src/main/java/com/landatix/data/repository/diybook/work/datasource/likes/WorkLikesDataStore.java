package com.landatix.data.repository.diybook.work.datasource.likes;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkLikesEntity;

import io.reactivex.Flowable;

import java.util.List;

//======================================================================================================================
//======================================================================================================================

public interface WorkLikesDataStore {

    //------------------------------------------------------------------------------------------------------------------

    /**
     * 获取点赞列表
     *
     * @param refresh 刷新方式
     * @param comparedSupportTime 比较节点
     * @return 点赞列表
     */
    Flowable<List<WorkLikesEntity>> likesList(Refresh refresh, long comparedSupportTime);

    /**
     * 提交点赞
     *
     * @param sharedId 作品标识
     * @param isCancel 是否取消点赞
     * @return 提交结果
     */
    Flowable<Boolean> postLikes(long sharedId, boolean isCancel);

    //==================================================================================================================
}
