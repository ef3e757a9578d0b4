/*
 * Declares reads of module state: one ModuleState for a module id, or the whole list, each as a
 * Flowable.
 */
package com.landatix.domain.repository.state;

import com.landatix.domain.entity.bean.state.ModuleState;

import io.reactivex.Flowable;

import java.util.List;

public interface ModuleStateRepository {

    /**
     * 获取模块类型状态
     */
    Flowable<ModuleState> moduleState(long moduleId);

    /**
     * 获取模块状态列表
     */
    Flowable<List<ModuleState>> moduleStateList();
}
