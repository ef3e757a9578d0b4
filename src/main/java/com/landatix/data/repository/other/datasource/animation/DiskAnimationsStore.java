/*
 * Local animation store that passes each operation to the shared AnimationsCache. Only
 * getAnimation adds logic: it seeds the cache from assets the first time they are not yet cached.
 */
package com.landatix.data.repository.other.datasource.animation;

import com.landatix.data.cache.other.AnimationsCache;
import com.landatix.data.db.bean.Animations;
import com.landatix.data.db.bean.AnimationsResource;
import com.landatix.domain.entity.params.AnimationConfigParam;

import io.reactivex.Flowable;

import java.util.List;

public class DiskAnimationsStore implements AnimationsStore {

    private AnimationsCache cache;

    public DiskAnimationsStore(AnimationsCache cache) {
        this.cache = cache;
    }

    @Override
    public Flowable<List<AnimationsResource>> getAnimationsResources() {
        return cache.getAnimationsResources();
    }

    @Override
    public Flowable<Long> deleteAnimationsResource(long zipId) {
        return cache.deleteAnimationsResource(zipId);
    }

    @Override
    public Flowable<Long> saveAnimation(long zipId, List<AnimationConfigParam> animations, List<String> bgmPaths, String localFilePath, String localFileName) {
        return cache.saveAnimation(zipId, animations, bgmPaths, localFilePath, localFileName);
    }

    @Override
    public Flowable<Animations> getAnimation(int type) {
        // If the assets are not yet cached, the save Flowable must emit before getAnimation is
        // called, and flatMap enforces that order so the lookup never runs against an unseeded
        // store. The Long the save emits is unused and serves only as the signal to continue. A
        // failed save surfaces as an error instead of a lookup.
        if (cache.isCachedAssetsAnimation()) {
            return cache.getAnimation(type);
        } else {
            //读取assets缓存入数据库，存入数据库成功返回animation Flowable
            return cache.saveAssetsAnimation()
                    .flatMap(aLong -> cache.getAnimation(type));

        }
    }
}
