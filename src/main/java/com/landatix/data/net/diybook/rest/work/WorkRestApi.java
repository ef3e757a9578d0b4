package com.landatix.data.net.diybook.rest.work;

import com.landatix.data.db.bean.WorkChildEntity;
import com.landatix.data.db.bean.WorkEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Remote calls for works: paged listing, lookup by id, parent lookup, submitting a work, and
 * listing children by workId.
 */
public interface WorkRestApi {

    Flowable<List<WorkEntity>> workList(int shareType, int shareState, int refreshType, long comparedTime);

    Flowable<WorkEntity> getWorkById(long workId);

    Flowable<WorkEntity> getParentWorkChildOfMe(long parentWorkId);

    Flowable<Boolean> postWork(long recordId, long cloudBookId, long endTime);

    Flowable<List<WorkChildEntity>> workChildList(long workId);
}
