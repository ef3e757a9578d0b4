/*
 * Answers role queries for the current user, either overall or for one department, by running an
 * injected use case and turning its AuthRole result into an AuthRoleModel for the caller's
 * callback. init must run first, because it fills both use case fields through dependency
 * injection; until then both getAuthRole methods start nothing and return null. Each call builds
 * its own subscriber. On success it maps a null result or missing flags to false, and on failure
 * it reports the throwable's message or a fixed fallback text.
 */
package com.landatix.musicalstories.auth.provider

import android.content.Context
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.tpauth.auth.AuthRoleProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.domain.entity.bean.tpauth.auth.AuthRole
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleOfDeptUseCase
import com.landatix.domain.interactor.tpauth.auth.GetAuthRoleUseCase
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import dagger.Lazy
import javax.inject.Inject

class AuthFollowProviderImpl : AuthRoleProvider {
    /**
     * Wrapped in Lazy so the use case is created only when the first overall role query calls
     * get().
     */
    @JvmField
    @Inject
    var authRoleUseCaseLazy: Lazy<GetAuthRoleUseCase>? = null

    @JvmField
    @Inject
    var authDeptRoleUseCase: GetAuthRoleOfDeptUseCase? = null

    override fun init(context: Context?) {
        TPAuthModuleKit.instance.plusProvider().inject(this)
    }

    override fun getAuthRole(callback: ProviderCallback<AuthRoleModel>): UseCase<*, *>? {
        val subscriber: DefaultSubscriber<AuthRole> = object : DefaultSubscriber<AuthRole>() {
            override fun onNext(t: AuthRole?) {
                super.onNext(t)
                callback.success(
                    AuthRoleModel(
                        isParent = t?.isParent ?: false,
                        isTeacher = t?.isTeacher ?: false,
                        isAdmin = t?.isAdmin ?: false,
                        isFollower = t?.isFollower ?: false
                    )
                )
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                callback.error(throwable.message ?: "获取用户角色失败")
            }
        }
        // The same use case is returned to the caller, and it is null when init has not injected
        // the field.
        val authRoleUseCase = authRoleUseCaseLazy?.get()
        authRoleUseCase?.execute(subscriber, null)
        return authRoleUseCase
    }

    override fun getAuthRole(deptId: Long, callback: ProviderCallback<AuthRoleModel>): UseCase<*, *>? {
        val subscriber: DefaultSubscriber<AuthRole> = object : DefaultSubscriber<AuthRole>() {
            override fun onNext(t: AuthRole?) {
                super.onNext(t)
                callback.success(
                    AuthRoleModel(
                            isParent = t?.isParent ?: false,
                            isTeacher = t?.isTeacher ?: false,
                            isAdmin = t?.isAdmin ?: false,
                            isFollower = t?.isFollower ?: false
                    )
                )
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                callback.error(throwable.message ?: "获取用户角色失败")
            }
        }
        // The deptId is wrapped into the use case's Params, and the result goes through the same
        // mapping as the overall query.
        authDeptRoleUseCase?.execute(subscriber,GetAuthRoleOfDeptUseCase.Params.forParams(deptId))
        return authDeptRoleUseCase
    }
}
