package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.RecommendDetailEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface RecommendRepository {

    /**
     * Needs both the id and eugenicsAuthorRelationId, and emits only a Boolean.
     */
    Flowable<Boolean> addNotes(long id, long eugenicsAuthorRelationId);

    Flowable<List<RecommendDetailEntity>> getDetail(long id);

}
