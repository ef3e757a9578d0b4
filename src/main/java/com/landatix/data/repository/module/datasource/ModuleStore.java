/*
 * Contract that the disk and cloud module stores both fulfil: a stream of group lists, and a
 * lookup of one module by id.
 */
package com.landatix.data.repository.module.datasource;

import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.ModuleGroupEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface ModuleStore {
    Flowable<List<ModuleGroupEntity>> moduleGroups();

    Flowable<Function> module(long moduleId);
}
