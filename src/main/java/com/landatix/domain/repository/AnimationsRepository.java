package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.domain.entity.bean.AnimationResourceEntity;
import com.landatix.domain.entity.params.AnimationConfigParam;

import io.reactivex.Flowable;

import java.util.List;

public interface AnimationsRepository {

    Flowable<List<AnimationResourceEntity>> getAnimationResources();

    Flowable<Long> saveAnimation(long zipId, List<AnimationConfigParam> animations,
                                 List<String> bgmPaths, String localFilePath, String localFileName);

    Flowable<Long> deleteAnimationResource(long zipId);

    /**
     * Looks up by an int type, while saving and deleting identify animations by a long zip id.
     */
    Flowable<AnimationEntity> getAnimation(int type);

}
