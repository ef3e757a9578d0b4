/*
 * Provides the hot search entries as a Flowable list and takes no query.
 */
package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.HotSearchEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface HotSearchRepository {

    Flowable<List<HotSearchEntity>> hotSearch();
}
