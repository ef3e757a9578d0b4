/*
 * Contract for fetching one module by ID and the list of module groups, both as Flowables.
 */
package com.landatix.domain.repository.module;

import com.landatix.domain.entity.bean.module.ModuleGroup;

import io.reactivex.Flowable;

import java.util.List;

public interface ModuleRepository {
    Flowable<com.landatix.domain.entity.bean.module.Module> module(long moduleId);

    Flowable<List<ModuleGroup>> moduleGroups();
}
