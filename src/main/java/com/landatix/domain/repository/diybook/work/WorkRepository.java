package com.landatix.domain.repository.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.Work;
import com.landatix.domain.entity.bean.diybook.work.WorkChild;
import com.landatix.domain.entity.params.RefreshType;

import io.reactivex.Flowable;

import java.util.List;

public interface WorkRepository {

    //作品列表,发现列表
    Flowable<List<Work>> workList(int countNumPerPage, int pageType, RefreshType refreshType, long curId);

    //作品详情
    Flowable<Work> work(long workId);

    /**
     * Links a sub work to a main work under a template group, so all three IDs are needed.
     */
    Flowable<Boolean> postWork(long subWorkId, long mainWorkId, long templateGroupId);

    //子作品列表
    Flowable<List<WorkChild>> workChildList(long mainWorkId);

    Flowable<Work> parentWorkChildOfMe(long workId);

    /**
     * 某个类型下的作品数
     *
     * @param type 类型 有草稿箱，已发布，审核中，已上架，下架
     * @return
     */
    Flowable<Long> count(int state,int type);

}
