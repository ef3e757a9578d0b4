/*
 * Declares the source of module groups as an RxJava Flowable.
 */
package com.landatix.data.net.module.rest;

import com.landatix.data.db.bean.ModuleGroupEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface ModuleRestApi {

    Flowable<List<ModuleGroupEntity>> moduleGroups();
}
