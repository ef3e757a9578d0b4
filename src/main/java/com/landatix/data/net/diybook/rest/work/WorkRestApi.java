package com.landatix.data.net.diybook.rest.work;

import com.landatix.data.db.bean.WorkChildEntity;
import com.landatix.data.db.bean.WorkEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Remote calls for works: paged listing, lookup by id, parent lookup, submitting a work, and
 * listing children by workClassId.
 */
public interface WorkRestApi {

    Flowable<List<WorkEntity>> workList(int dataType, int uploadStatus, int refreshType, long comparedSharedId);

    Flowable<WorkEntity> getWorkById(long workId);

    Flowable<WorkEntity> getParentWorkChildOfMe(long workId);

    Flowable<Boolean> postWork(long sharedId, long workClassId, long studentId);

    Flowable<List<WorkChildEntity>> workChildList(long workClassId);
}
