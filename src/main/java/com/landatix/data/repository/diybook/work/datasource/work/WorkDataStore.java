package com.landatix.data.repository.diybook.work.datasource.work;

import com.landatix.data.Refresh;
import com.landatix.data.db.bean.WorkChildEntity;
import com.landatix.data.db.bean.WorkEntity;

import io.reactivex.Flowable;

import java.util.List;

//======================================================================================================================
//======================================================================================================================

public interface WorkDataStore {

    //------------------------------------------------------------------------------------------------------------------


    Flowable<Boolean> postWork(long recordId, long cloudBookId, long endTime);

    /**
     * 获取作品列表
     *
     * @param shareType 类型标识
     * @param shareState 状态标识
     * @param refresh 刷新方式
     * @param comparedTime 比较时间
     * @return 作品列表
     */
    Flowable<List<WorkEntity>> workList(int shareType, int shareState, Refresh refresh, long comparedTime);

    /**
     * 作品总数
     *
     * @param shareType 类型标识
     * @param shareState 状态标识
     * @return 递交总数
     */
    Flowable<Long> count(int shareType, int shareState);

    /**
     * 获取指定Id的作品
     *
     * @param workId 作品Id
     * @return 作品
     */
    Flowable<WorkEntity> work(long workId);

    /**
     * 获取我属于子作品的父作品
     *
     * @param parentWorkId 父作品Id
     * @return 作品
     */
    Flowable<WorkEntity> parentWorkChildOfMe(long parentWorkId);

    /**
     * 获取关联作品列表
     *
     * @param workId 父作品Id
     * @return 作品列表
     */
    Flowable<List<WorkChildEntity>> workChildList(long workId);

    //==================================================================================================================
}
