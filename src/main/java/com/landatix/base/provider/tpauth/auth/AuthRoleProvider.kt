/*
 * ARouter service contract for AuthRoleModel lookups. One overload is scoped to a deptId and the
 * other takes no ID. Both answer through ProviderCallback and return a nullable UseCase.
 * AuthRoleTransformer calls the overload without deptId.
 */
package com.landatix.base.provider.tpauth.auth

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.domain.interactor.base.UseCase

interface AuthRoleProvider : IProvider {

    /**
     * 获取用户身份（管理员/老师）
     * @param deptId 学校ID
     * @param callback
     */
    fun getAuthRole(deptId: Long, callback: ProviderCallback<AuthRoleModel>): UseCase<*, *>?

    /**
     * 获取用户身份（管理员/老师）
     * @param callback
     */
    fun getAuthRole(callback: ProviderCallback<AuthRoleModel>): UseCase<*, *>?
}
