package com.landatix.data.net.diybook.rest.work;

import io.reactivex.Flowable;

/**
 * Submits a score for one shared work.
 */
public interface WorkScoreRestApi {

    /**
     * 评分
     *
     * @param sharedId
     * @param score
     */
    Flowable<Boolean> postScore(long sharedId, int score);
}
