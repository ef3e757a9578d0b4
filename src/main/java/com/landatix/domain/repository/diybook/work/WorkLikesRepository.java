package com.landatix.domain.repository.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.WorkLikes;
import com.landatix.domain.entity.params.RefreshType;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 作品喜欢
 */

public interface WorkLikesRepository {

    /**
     * Liking and unliking share this call; isCancel picks which.
     */
    Flowable<Boolean> postLikes(long sharedId, boolean isCancel);

    Flowable<List<WorkLikes>> likesList(RefreshType refreshType, long comparedSupportTime);
}
