/*
 * ARouter service contract that looks up a ModuleDetailModel for a moduleId, which comes after the
 * callback in the parameter list, and returns a nullable UseCase.
 */
package com.landatix.base.provider.permission

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.module.ModuleDetailModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.domain.interactor.base.UseCase

interface PermissionProvider : IProvider {

    /**
     * 获取模块状态和模块信息
     * @param callback
     */
    fun getModuleState(callback: ProviderCallback<ModuleDetailModel>, moduleId: Long): UseCase<*, *>?
}
