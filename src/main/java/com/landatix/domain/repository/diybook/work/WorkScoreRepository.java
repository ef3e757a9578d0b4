/*
 * Contract for posting an integer score for a work, answered with a Boolean Flowable.
 */
package com.landatix.domain.repository.diybook.work;

import io.reactivex.Flowable;

/**
 * 作品打分
 */

public interface WorkScoreRepository {
    Flowable<Boolean> postScore(long workId, int score);
}
