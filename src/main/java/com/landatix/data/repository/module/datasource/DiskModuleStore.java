/*
 * Serves module data from the local ModuleCache as one-shot streams. Each subscription reads the
 * cache once, emits that single value and completes.
 */
package com.landatix.data.repository.module.datasource;

import com.landatix.data.cache.module.ModuleCache;
import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.ModuleGroupEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

public class DiskModuleStore implements ModuleStore {

    private final ModuleCache moduleCache;

    DiskModuleStore(ModuleCache moduleCache) {
        this.moduleCache = moduleCache;
    }

    @Override
    public Flowable<List<ModuleGroupEntity>> moduleGroups() {
        // The cache read runs inside the lambda, so it happens on each subscription rather than
        // when moduleGroups() is called. An exception thrown there, or a null result, which RxJava
        // 2 rejects, ends the stream with an error.
        return Flowable.create(emitter -> {
            emitter.onNext(moduleCache.getModuleGroupList());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Function> module(long moduleId) {
        // Same one-shot shape for a single module. moduleId is captured by the lambda and looked
        // up in the cache at subscription time.
        return Flowable.create(emitter -> {
            emitter.onNext(moduleCache.getModuleById(moduleId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
