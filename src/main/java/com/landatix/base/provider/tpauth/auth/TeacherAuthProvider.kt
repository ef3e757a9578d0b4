/*
 * ARouter service contract whose single call passes a List of TeacherAuthModel to ProviderCallback
 * and returns a nullable UseCase to the caller.
 */
package com.landatix.base.provider.tpauth.auth

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.domain.interactor.base.UseCase

interface TeacherAuthProvider : IProvider {

    /**
     * 获取老师权限列表
     * @param callback
     */
    fun getAuthList(callback: ProviderCallback<List<TeacherAuthModel>>): UseCase<*, *>?
}
