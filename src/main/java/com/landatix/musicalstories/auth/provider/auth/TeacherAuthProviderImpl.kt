/*
 * Loads the teacher authentication list through GetTeacherAuthListUseCase and hands it to a
 * ProviderCallback as TeacherAuthModel objects; init must inject the mapper and the use case
 * before getAuthList is called.
 */
package com.landatix.musicalstories.auth.provider.auth

import android.content.Context

import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.tpauth.auth.TeacherAuthProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuth
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.tpauth.auth.teacher.GetTeacherAuthListUseCase
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.mapper.auth.teacher.TeacherAuthModelDataMapper

import javax.inject.Inject

class TeacherAuthProviderImpl : TeacherAuthProvider {

    override fun init(context: Context?) {
        TPAuthModuleKit.getInstance().plusProvider().inject(this)
    }

    @JvmField
    @Inject
    var teacherAuthModelDataMapper: TeacherAuthModelDataMapper? = null

    @JvmField
    @Inject
    var teacherAuthUseCase: GetTeacherAuthListUseCase? = null

    override fun getAuthList(callback: ProviderCallback<List<TeacherAuthModel>>): UseCase<*, *>? {
        val subscriber = object : DefaultSubscriber<List<TeacherAuth>>() {

            override fun onNext(t: List<TeacherAuth>?) {
                super.onNext(t)
                // The list goes through the mapper only when both the list and the mapper are
                // non-null; otherwise the result stays null.
                val teacherAuthModel: MutableList<TeacherAuthModel>? = t?.let { teacherAuthModelDataMapper?.transform(it)?.toMutableList() }
                teacherAuthModel?.run {
                    callback.success(teacherAuthModel)
                } ?: run {
                    val emptyTeacherModels = mutableListOf<TeacherAuthModel>()
                    callback.success(emptyTeacherModels)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                callback.error(throwable.message ?: "获取教师认证列表失败")
            }
        }
        // If the use case was never injected, nothing executes, null is returned and the callback
        // is never called.
        teacherAuthUseCase?.execute(subscriber, null)
        return teacherAuthUseCase
    }
}
