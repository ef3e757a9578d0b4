/*
 * Builds ParentFollowModel objects from parent follow entities by combining a converted department
 * with optional follow-relation and parent-auth-relation data, reusing the parent auth relation
 * mapper for the latter. The list overload returns a mutable list, unlike the other mappers here.
 */
package com.landatix.musicalstories.auth.mapper.follow

import com.landatix.base.mapper.DeptModelDataMapper
import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollow
import com.landatix.musicalstories.auth.mapper.auth.parent.ParentAuthRelateModelDataMapper

import javax.inject.Inject

class AuthFollowModelDataMapper @Inject constructor(
    private val deptMapper: DeptModelDataMapper,
    private val followRelateMapper: ParentFollowRelateModelDataMapper,
    private val authRelateMapper: ParentAuthRelateModelDataMapper,
) {

    fun transform(list: List<ParentFollow>): MutableList<ParentFollowModel> {
        return list.map { transform(it) }.toMutableList()
    }

    fun transform(authFollow: ParentFollow): ParentFollowModel {
        return ParentFollowModel(
            deptMapper.transform(authFollow.dept),
            authFollow.followRelate?.let { followRelateMapper.transform(it) },
            authFollow.parentAuthRelate?.let { authRelateMapper.transform(it) })
    }
}
