/*
 * Contract for persisted VIP state records: bulk store, read all, wipe, and expiry and presence
 * checks.
 */
package com.landatix.data.cache.state;

import com.landatix.data.db.bean.VIPStateEntity;

import java.util.List;

public interface VIPStateCache {
    void putVIPState(List<VIPStateEntity> entity);

    List<VIPStateEntity> getVIPStateList();


    void evictAll();

    boolean isExpired();

    boolean isCached();
}
