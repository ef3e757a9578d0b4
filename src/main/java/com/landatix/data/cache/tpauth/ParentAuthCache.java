/*
 * Contract for parent authorization records: add one or many, remove by studentDeptRelatedId,
 * list, count, wipe, and parent checks either overall or for one department id.
 */
package com.landatix.data.cache.tpauth;

import com.landatix.data.db.bean.ParentAuthEntity;

import java.util.List;

public interface ParentAuthCache {

    void put(ParentAuthEntity authEntity);

    void put(List<ParentAuthEntity> authList);

    void remove(long studentDeptRelatedId);

    List<ParentAuthEntity> getAuthList();

    boolean isParent();

    boolean isParent(long deptId);

    long getCount();

    void evictAll();
}
