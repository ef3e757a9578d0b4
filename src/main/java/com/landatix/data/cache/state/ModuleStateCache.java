/*
 * Contract for a persisted list of module state records, with lookup by module id, wiping, and
 * expiry and presence checks.
 */
package com.landatix.data.cache.state;

import com.landatix.data.db.bean.ModuleStateEntity;

import java.util.List;

public interface ModuleStateCache {

    void putModuleState(List<ModuleStateEntity> entity);

    List<ModuleStateEntity> getModuleStateList();

    ModuleStateEntity getModuleState(long moduleId);


    void evictAll();

    boolean isExpired();

    boolean isCached();
}
