/*
 * Declares storage for the module-group page configuration: save and read the group list, load one
 * Function by id, and check whether that configuration is cached or expired.
 */
package com.landatix.data.cache.module;

import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.ModuleGroupEntity;
import com.landatix.data.exception.DataNotFoundException;

import java.util.List;

public interface ModuleCache {

    void putModuleGroup(final List<ModuleGroupEntity> moduleGroupEntityList);

    List<ModuleGroupEntity> getModuleGroupList();

    Function getModuleById(final long id) throws DataNotFoundException;

    boolean isCachedOfIndexConfig();

    boolean isExpiredOfIndexConfig();
}
