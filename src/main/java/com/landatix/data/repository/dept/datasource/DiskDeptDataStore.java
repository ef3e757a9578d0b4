/*
 * Serves department lists from the department cache, looked up either by ids or by city and
 * district. Each lookup is a Flowable that emits one list and then completes.
 */
package com.landatix.data.repository.dept.datasource;

import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.db.bean.DeptEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

/**
 * {@link DeptDataStore} implementation based on the local cache.
 */
class DiskDeptDataStore implements DeptDataStore {

    private final DeptCache deptCache;

    DiskDeptDataStore(DeptCache deptCache) {
        this.deptCache = deptCache;
    }

    @Override
    public Flowable<List<DeptEntity>> deptList(Long... ids) {
        // The cache is queried lazily, once per subscriber at subscription time, so a cache update
        // made between this call and subscribing is seen. Flowable.create delivers any exception
        // from getList through onError.
        return Flowable.create(emitter -> {
            List<DeptEntity> deptEntityList = deptCache.getList(ids);
            emitter.onNext(deptEntityList);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<DeptEntity>> deptList(String city, String district) {
        return Flowable.create(emitter -> {
            // Same single-emission pattern as the ids overload, with the cache filtered by city
            // and district instead.
            List<DeptEntity> deptEntityList = deptCache.getList(city, district);
            emitter.onNext(deptEntityList);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

}
