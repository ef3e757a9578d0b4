package com.landatix.data.cache.other;

import com.landatix.data.db.bean.Animations;
import com.landatix.data.db.bean.AnimationsResource;
import com.landatix.data.entity.ServerAnimationsResourceEntity;
import com.landatix.domain.entity.params.AnimationConfigParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Cache for animation resources: the cached and expired checks return plain booleans, while saves
 * and reads come back as Flowables.
 */
public interface AnimationsCache {

    /**
     * 是否有缓存
     */
    boolean isCachedAnimationResources();

    boolean isExpiredAnimationResources();

    void saveAnimationsResources(ServerAnimationsResourceEntity serverAnimationsResourceEntity);

    Flowable<List<AnimationsResource>> getAnimationsResources();

    Flowable<Long> saveAnimation(long id, List<AnimationConfigParam> animationConfigParams, List<String> configNames, String animationType, String duration);

    Flowable<Long> deleteAnimationsResource(long id);

    Flowable<Long> saveAssetsAnimation();

    /**
     * Takes an int id, unlike the long ids of saveAnimation and deleteAnimationsResource, so a
     * long id must be narrowed first.
     */
    Flowable<Animations> getAnimation(int id);

    boolean isCachedAssetsAnimation();

}
