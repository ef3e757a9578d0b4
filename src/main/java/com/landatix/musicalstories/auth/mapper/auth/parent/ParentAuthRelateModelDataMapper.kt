/*
 * Converts parent relation entities into ParentAuthRelateModel objects, replacing nullable
 * collections and strings with empty values so the models receive non-null data; the list overload
 * maps each entry through the single-item overload in input order.
 */
package com.landatix.musicalstories.auth.mapper.auth.parent

import com.landatix.base.model.auth.parent.ParentAuthChildModel
import com.landatix.base.model.auth.parent.ParentAuthRelateModel
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuthRelate

import javax.inject.Inject

class ParentAuthRelateModelDataMapper @Inject constructor() {

    fun transform(relateList: List<ParentAuthRelate>): List<ParentAuthRelateModel> {
        return relateList.map { transform(it) }.toList()
    }

    fun transform(relate: ParentAuthRelate): ParentAuthRelateModel {

        return ParentAuthRelateModel(
            relate.deptId,
            relate.role,
            relate.keys ?: arrayListOf(),
            transformParentAuthChildren(relate.children)
        )
    }

    private fun transformParentAuthChildren(children: MutableList<ParentAuthRelate.ChildRelate>?): List<ParentAuthChildModel> {
        // A null children list yields an empty list; otherwise each child is converted in order,
        // so three children give three models.
        return children?.map { transformParentAuthChild(it) }?.toList() ?: arrayListOf()
    }

    private fun transformParentAuthChild(child: ParentAuthRelate.ChildRelate): ParentAuthChildModel {
        // A missing student number or name becomes an empty string, while the related id and date
        // pass through unchanged.
        return ParentAuthChildModel(child.studentDeptRelatedId, child.studentNumber ?: "", child.studentName ?: "", child.date)
    }
}
