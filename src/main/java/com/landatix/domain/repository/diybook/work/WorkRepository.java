/*
 * Contract for shared works: lists filtered by share type and state, lookups of one work or its
 * children, posting, and counts, each returned as an RxJava Flowable.
 */
package com.landatix.domain.repository.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.Work;
import com.landatix.domain.entity.bean.diybook.work.WorkChild;
import com.landatix.domain.entity.params.RefreshType;

import io.reactivex.Flowable;

import java.util.List;

public interface WorkRepository {

    //作品列表,发现列表
    Flowable<List<Work>> workList(int shareType, int shareState, RefreshType refreshType, long comparedTime);

    //作品详情
    Flowable<Work> work(long workId);

    /**
     * Takes a record ID, a cloud book ID and an end time, and answers with a Boolean.
     */
    Flowable<Boolean> postWork(long recordId, long cloudBookId, long endTime);

    //子作品列表
    Flowable<List<WorkChild>> workChildList(long workId);

    Flowable<Work> parentWorkChildOfMe(long parentWorkId);

    /**
     * 某个类型下的作品数
     *
     * @param shareState 类型 有草稿箱，已发布，审核中，已上架，下架
     * @return
     */
    Flowable<Long> count(int shareType,int shareState);

}
