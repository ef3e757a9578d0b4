/*
 * Serves three parent-follow queries: followed department ids, the follow list and the follow
 * count. Each method builds a subscriber that forwards the use case result, or the throwable's
 * message with a fixed fallback, to a ProviderCallback. init injects the three use cases and the
 * mapper through the module kit and has to run first. Every method executes its use case with a
 * null parameter and returns it, or returns null when it was not injected.
 */
package com.landatix.musicalstories.auth.provider.follow

import android.content.Context

import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.base.provider.tpauth.follow.FollowProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollow
import com.landatix.domain.interactor.base.UseCase
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowCountUseCase
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowDeptIdListUseCase
import com.landatix.domain.interactor.tpauth.follow.GetParentFollowListUseCase
import com.landatix.musicalstories.auth.di.modulekit.TPAuthModuleKit
import com.landatix.musicalstories.auth.mapper.follow.AuthFollowModelDataMapper

import dagger.Lazy

import javax.inject.Inject

class FollowProviderImpl : FollowProvider {

    @JvmField
    @Inject
    var followListUseCase: GetParentFollowListUseCase? = null

    @JvmField
    @Inject
    var followCountUseCase: GetParentFollowCountUseCase? = null

    /**
     * Lazy defers creating the department id use case until getParentFollowDeptIdList calls get().
     */
    @JvmField
    @Inject
    var followDeptIdListUseCase: Lazy<GetParentFollowDeptIdListUseCase>? = null

    @JvmField
    @Inject
    var authFollowModelDataMapper: AuthFollowModelDataMapper? = null

    override fun init(context: Context?) {
        TPAuthModuleKit.getInstance().plusProvider().inject(this)
    }

    override fun getParentFollowDeptIdList(callback: ProviderCallback<List<Long>>): UseCase<*, *>? {
        val subscriber = object : DefaultSubscriber<MutableList<Long>>() {
            override fun onNext(t: MutableList<Long>?) {
                super.onNext(t)
                // A null id list produces neither success nor error, so the callback is left
                // without an answer.
                t?.let {
                    callback.success(it)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                callback.error(throwable.message ?: "获取认证和关注部门id失败")
            }
        }

        // Returns the instance obtained from get() after execute, which matches what the other two
        // methods return.
        return followDeptIdListUseCase?.get()?.apply { execute(subscriber, null) }
    }

    override fun getParentFollowList(callback: ProviderCallback<List<ParentFollowModel>>): UseCase<*, *>? {

        val subscriber = object : DefaultSubscriber<List<ParentFollow>>() {

            override fun onNext(t: List<ParentFollow>?) {
                super.onNext(t)
                t?.let {
                    // Success is reported only when the list and the mapper are both non-null; a
                    // null list or a missing mapper calls nothing.
                    authFollowModelDataMapper?.transform(it)?.let {
                        callback.success(it)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                callback.error(throwable.message ?: "获取关注列表失败")
            }
        }
        followListUseCase?.execute(subscriber, null)
        return followListUseCase
    }

    override fun getParentFollowCount(callback: ProviderCallback<Long>): UseCase<*, *>? {
        val subscriber = object : DefaultSubscriber<Long>() {
            override fun onNext(t: Long?) {
                super.onNext(t)
                // A null count is reported as 0 instead of being skipped, so every onNext reaches
                // the callback.
                callback.success(t ?: 0)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                callback.error(throwable.message ?: "获取关注数量失败")
            }
        }
        followCountUseCase?.execute(subscriber, null)
        return followCountUseCase
    }
}
