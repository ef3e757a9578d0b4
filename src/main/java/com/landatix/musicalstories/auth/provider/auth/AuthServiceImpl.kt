/*
 * Adapts the result of GetAuthUseCase to the AuthService provider interface. init injects the
 * mappers and the use case through the module kit. getAuth then runs the use case with a
 * subscriber that maps the teacher and parent lists and sends them, or an error message, to the
 * caller's callback.
 */
package com.landatix.musicalstories.auth.provider.auth

import android.content.Context

import com.landatix.base.model.auth.AuthModel
import com.landatix.base.model.auth.parent.ParentAuthModel
import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.tpauth.auth.AuthService
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.domain.entity.bean.tpauth.auth.Auth
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.tpauth.auth.GetAuthUseCase
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.mapper.auth.parent.ParentAuthModelDataMapper
import com.landatix.musicalstories.auth.mapper.auth.teacher.TeacherAuthModelDataMapper

import dagger.Lazy

import javax.inject.Inject

class AuthServiceImpl : AuthService {

    @JvmField
    @Inject
    var teacherAuthModelMapper: TeacherAuthModelDataMapper? = null

    @JvmField
    @Inject
    var parentAuthModelMapper: ParentAuthModelDataMapper? = null

    /**
     * Wrapped in Lazy, so the use case is only obtained when getAuth calls get().
     */
    @JvmField
    @Inject
    var authUseCaseLazy: Lazy<GetAuthUseCase>? = null

    /**
     * Must run before getAuth; until injection, all three fields are null, and getAuth then
     * returns null without executing or calling the callback.
     */
    override fun init(context: Context?) {
        TPAuthModuleKit.getInstance().plusProvider().inject(this)
    }

    override fun getAuth(callback: ProviderCallback<AuthModel>): UseCase<*, *>? {
        val subscriber = object : DefaultSubscriber<Auth>() {

            override fun onNext(t: Auth?) {
                super.onNext(t)
                t?.let {
                    val teacherAuthList: List<TeacherAuthModel>? = teacherAuthModelMapper?.transform(it.teacherAuthList)

                    val parentAuthList: List<ParentAuthModel>? = parentAuthModelMapper?.transform(it.parentAuthList)

                    callback.success(AuthModel(teacherAuthList!!, parentAuthList!!))
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // A throwable without a message falls back to fixed text, so the callback always
                // gets a non-null string.
                callback.error(throwable.message ?: "获取认证信息失败")
            }

        }
        // apply runs execute and still yields the use case itself, so the caller gets the running
        // use case, or null if injection has not happened.
        return authUseCaseLazy?.get()?.apply { execute(subscriber, null) }
    }
}
