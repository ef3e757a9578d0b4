/*
 * Declares local storage for animations: a server resource entity is saved and read back as a
 * stream with presence and expiry checks, and animation configs are saved or deleted per zip id,
 * each returning a Flowable of Long.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.Animations;
import com.landatix.data.db.bean.AnimationsResource;
import com.landatix.data.entity.ServerAnimationsResourceEntity;
import com.landatix.domain.entity.params.AnimationConfigParam;

import io.reactivex.Flowable;

import java.util.List;

public interface AnimationsCache {

    /**
     * 是否有缓存
     */
    boolean isCachedAnimationResources();

    boolean isExpiredAnimationResources();

    void saveAnimationsResources(ServerAnimationsResourceEntity serverAnimationsResourceEntity);

    Flowable<List<AnimationsResource>> getAnimationsResources();

    /**
     * Combines the config list, background music paths and one local file path and name under a
     * single zip id.
     */
    Flowable<Long> saveAnimation(long zipId, List<AnimationConfigParam> animations, List<String> bgmPaths, String localFilePath, String localFileName);

    Flowable<Long> deleteAnimationsResource(long zipId);

    Flowable<Long> saveAssetsAnimation();

    Flowable<Animations> getAnimation(int actionType);

    boolean isCachedAssetsAnimation();

}
