package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.RecommendDetailEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface RecommendRepository {

    /**
     * Needs both the themeId and functionId, and emits only a Boolean.
     */
    Flowable<Boolean> addNotes(long themeId, long functionId);

    Flowable<List<RecommendDetailEntity>> getDetail(long functionId);

}
