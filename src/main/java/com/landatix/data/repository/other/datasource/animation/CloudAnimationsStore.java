/*
 * Network-backed animation store that refreshes animation resources from the remote API and writes
 * them into the shared AnimationsCache.
 */
package com.landatix.data.repository.other.datasource.animation;

import com.landatix.data.cache.other.AnimationsCache;
import com.landatix.data.db.bean.Animations;
import com.landatix.data.db.bean.AnimationsResource;
import com.landatix.data.net.HttpHelper;
import com.landatix.domain.entity.params.AnimationConfigParam;

import io.reactivex.Flowable;

import java.util.List;

public class CloudAnimationsStore implements AnimationsStore {

    private AnimationsCache cache;

    public CloudAnimationsStore(AnimationsCache cache) {
        this.cache = cache;
    }

    @Override
    public Flowable<List<AnimationsResource>> getAnimationsResources() {
        // doOnNext first saves the fetched list into the cache. flatMap then discards that list
        // and re-reads the cache, so subscribers get what the cache holds after saving rather than
        // the raw response. If the save throws, the error ends the stream before any read.
        return HttpHelper.getApiService()
                .getAnimationResources("v2")
                .doOnNext(cache::saveAnimationsResources)
                .flatMap(animationsResourceEntities -> cache.getAnimationsResources());
    }

    @Override
    public Flowable<Long> deleteAnimationsResource(long zipId) {
        return null;
    }

    @Override
    public Flowable<Animations> getAnimation(int type) {
        return null;
    }

    @Override
    public Flowable<Long> saveAnimation(long zipId, List<AnimationConfigParam> animations, List<String> bgmPaths, String localFilePath, String localFileName) {
        return null;
    }
}
