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
     * @param typeId 类型标识
     * @param subTypeId 子类型标识
     * @param refresh 刷新方式
     * @param page 页码
     * @return 作品列表
     */
    Flowable<List<WorkEntity>> workList(int typeId, int subTypeId, Refresh refresh, long page);

    /**
     * 作品总数
     *
     * @param typeId 类型标识
     * @param subTypeId 子类型标识
     * @return 递交总数
     */
    Flowable<Long> count(int typeId, int subTypeId);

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
     * @param workId 作品Id
     * @return 作品
     */
    Flowable<WorkEntity> parentWorkChildOfMe(long workId);

    /**
     * 获取关联作品列表
     *
     * @param workId 父作品Id
     * @return 作品列表
     */
    Flowable<List<WorkChildEntity>> workChildList(long workId);

    //==================================================================================================================
}
