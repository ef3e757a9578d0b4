/*
 * Serves animation data to the domain layer by asking AnimationsStoreFactory for a store on each
 * call and, for reads, converting store results with one of two mappers. Listing and deleting
 * resources use the store from create(), while saving and reading a single animation use
 * createDisk(). Deletes and saves emit the store's Long unchanged.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.AnimationDataMapper;
import com.landatix.data.entity.mapper.AnimationResourceDataMapper;
import com.landatix.data.repository.other.datasource.animation.AnimationsStoreFactory;
import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.domain.entity.bean.AnimationResourceEntity;
import com.landatix.domain.entity.params.AnimationConfigParam;
import com.landatix.domain.repository.AnimationsRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnimationsDataRepository implements AnimationsRepository {

    /**
     * Held for the object's lifetime; no method here keeps the store it returns, so each call asks
     * the factory again.
     */
    private AnimationsStoreFactory factory;
    private AnimationResourceDataMapper arMapper;
    private AnimationDataMapper aMapper;

    @Inject
    public AnimationsDataRepository(AnimationsStoreFactory animationsStoreFactory,AnimationResourceDataMapper AnimationResourceDataMapper,
    AnimationDataMapper AnimationDataMapper){
        factory = animationsStoreFactory;
        arMapper = AnimationResourceDataMapper;
        aMapper = AnimationDataMapper;
    }

    @Override
    public Flowable<List<AnimationResourceEntity>> getAnimationResources() {
        // The store is picked when this method runs, not when the Flowable is subscribed. arMapper
        // then converts each emitted list as a whole.
        return factory.create().getAnimationsResources()
                .map(arMapper::transform);
    }

    @Override
    public Flowable<Long> deleteAnimationResource(long zipId) {
        return factory.create().deleteAnimationsResource(zipId);
    }

    @Override
    public Flowable<Long> saveAnimation(long zipId, List<AnimationConfigParam> animations, List<String> bgmPaths, String localFilePath, String localFileName) {
        return factory.createDisk().saveAnimation(zipId, animations, bgmPaths, localFilePath, localFileName);
    }

    @Override
    public Flowable<AnimationEntity> getAnimation(int type){
        return factory.createDisk().getAnimation(type).map(aMapper::transform);
    }
}
