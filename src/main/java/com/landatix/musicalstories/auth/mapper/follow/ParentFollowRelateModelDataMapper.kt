/*
 * Converts parent follow relation entities into ParentFollowRelateModel objects, one per input and
 * in the same order for lists.
 */
package com.landatix.musicalstories.auth.mapper.follow

import com.landatix.base.model.book.follow.ParentFollowRelateModel
import com.landatix.domain.entity.bean.tpauth.follow.ParentFollowRelate

import javax.inject.Inject

class ParentFollowRelateModelDataMapper @Inject constructor() {

    fun transform(relateList: List<ParentFollowRelate>): List<ParentFollowRelateModel> {
        return relateList.map { transform(it) }.toList()
    }

    fun transform(relate: ParentFollowRelate): ParentFollowRelateModel {
        // Null keys become a new empty list; deptId, role and date are copied as they are.
        return ParentFollowRelateModel(relate.deptId, relate.role, relate.keys ?: arrayListOf(), relate.date)
    }
}
