/*
 * Fetches departments over REST and writes each emitted list into the department cache, where
 * later disk reads can find it. Lookups by city and district are not served here.
 */
package com.landatix.data.repository.dept.datasource;

import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.db.bean.DeptEntity;
import com.landatix.data.net.dept.rest.DeptRestApi;

import io.reactivex.Flowable;

import java.util.List;

class CloudDeptDataStore implements DeptDataStore {

    private final DeptRestApi deptRestApi;
    private final DeptCache deptCache;

    CloudDeptDataStore(DeptRestApi deptRestApi, DeptCache deptCache) {
        this.deptRestApi = deptRestApi;
        this.deptCache = deptCache;
    }

    @Override
    public Flowable<List<DeptEntity>> deptList(Long... ids) {
        // Caching happens in doOnNext, before the list reaches the subscriber; a REST error skips
        // it.
        return this.deptRestApi.deptList(ids)
                .doOnNext((List<DeptEntity> deptEntities) -> cacheDeptList(deptEntities, ids));
    }

    private void cacheDeptList(List<DeptEntity> deptEntityList, Long... ids) {
        // A request without ids stands for all systems, so the cache is cleared and then refilled
        // with the response. For specific ids, the list is written without clearing other entries
        // first.
        if (ids == null || ids.length == 0) this.deptCache.evictAll();
        this.deptCache.putDeptList(deptEntityList);
    }

    @Override
    public Flowable<List<DeptEntity>> deptList(String city, String district) {
        // Thrown at call time; city and district queries are served only by the disk store.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
