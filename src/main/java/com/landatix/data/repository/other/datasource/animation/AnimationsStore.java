/*
 * Contract shared by the cloud and disk animation stores, which AnimationsStoreFactory returns
 * interchangeably. Every operation is exposed as a Flowable, so callers compose it the same way
 * whichever store backs it.
 */
package com.landatix.data.repository.other.datasource.animation;

import com.landatix.data.db.bean.Animations;
import com.landatix.data.db.bean.AnimationsResource;
import com.landatix.domain.entity.params.AnimationConfigParam;

import io.reactivex.Flowable;

import java.util.List;

public interface AnimationsStore {

    Flowable<List<AnimationsResource>> getAnimationsResources();

    Flowable<Long> deleteAnimationsResource(long zipId);

    Flowable<Animations> getAnimation(int type);

    Flowable<Long> saveAnimation(long zipId, List<AnimationConfigParam> animations, List<String> bgmPaths, String localFilePath, String localFileName);

}
