package com.landatix.domain.repository.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.WorkCollection;
import com.landatix.domain.entity.params.RefreshType;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 作品收藏
 */

public interface WorkCollectionRepository {
    /**
     * Adding and removing a collection share this call; cancel picks which.
     */
    Flowable<Boolean> postCollection(long sharedId, boolean cancel);

    Flowable<List<WorkCollection>> collectionList(RefreshType refreshType, long comparedCollectedTime);
}
