package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.domain.entity.bean.AnimationResourceEntity;
import com.landatix.domain.entity.params.AnimationConfigParam;

import io.reactivex.Flowable;

import java.util.List;

public interface AnimationsRepository {

    Flowable<List<AnimationResourceEntity>> getAnimationResources();

    Flowable<Long> saveAnimation(long id, List<AnimationConfigParam> animationConfigParam,
                                 List<String> allSounds, String title, String icon);

    Flowable<Long> deleteAnimationResource(long id);

    /**
     * Looks up by an int record, while saving and deleting identify animations by a long id.
     */
    Flowable<AnimationEntity> getAnimation(int record);

}
