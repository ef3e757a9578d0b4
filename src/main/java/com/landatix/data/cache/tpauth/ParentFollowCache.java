/*
 * Contract for followed departments: add one or many, remove by department id, list, count, wipe,
 * and follow checks that return boxed Boolean objects, not primitives.
 */
package com.landatix.data.cache.tpauth;

import com.landatix.data.db.bean.ParentFollowEntity;

import java.util.List;

public interface ParentFollowCache {
    void put(ParentFollowEntity authEntity);

    void put(List<ParentFollowEntity> authList);

    void remove(long deptId);

    List<ParentFollowEntity> getFollowList();

    Boolean isFollowed();

    Boolean isFollowed(long deptId);

    long getCount();

    void evictAll();
}
