/*
 * ARouter service contract with three lookups of the same shape. Each takes only a
 * ProviderCallback, delivers its result through it (a Long, a List of Long IDs, or a List of
 * ParentFollowModel), and returns a nullable UseCase.
 */
package com.landatix.base.provider.tpauth.follow

import com.alibaba.android.arouter.facade.template.IProvider
import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.provider.ProviderCallback
import com.landatix.domain.interactor.base.UseCase

interface FollowProvider : IProvider {

    /**
     * 获取关注元素数量
     * @param callback
     */
    fun getParentFollowCount(callback: ProviderCallback<Long>): UseCase<*, *>?

    /**
     * 获取关注的校本ID列表
     * @param callback
     */
    fun getParentFollowDeptIdList(callback: ProviderCallback<List<Long>>): UseCase<*, *>?

    /**
     * 获取关注的学校列表
     * @param callback
     */
    fun getParentFollowList(callback: ProviderCallback<List<ParentFollowModel>>): UseCase<*, *>?
}
