/*
 * Converts parent authorization entities into ParentAuthModel objects by pairing a converted
 * department with converted relation data; the list overload sends each element through the
 * single-item overload, preserving input order.
 */
package com.landatix.musicalstories.auth.mapper.auth.parent

import com.landatix.base.mapper.DeptModelDataMapper
import com.landatix.base.model.auth.parent.ParentAuthModel
import com.landatix.domain.entity.bean.tpauth.auth.parent.ParentAuth

import javax.inject.Inject

class ParentAuthModelDataMapper @Inject constructor(
    private val deptMapper: DeptModelDataMapper, private val relateMapper: ParentAuthRelateModelDataMapper
) {

    fun transform(parentAuthList: List<ParentAuth>): List<ParentAuthModel> {
        return parentAuthList.map { transform(it) }.toList()
    }

    fun transform(parentAuth: ParentAuth): ParentAuthModel {
        // Department conversion goes to DeptModelDataMapper, and relation conversion goes to
        // whichever ParentAuthRelateModelDataMapper overload matches the type of authRelate.
        return ParentAuthModel(deptMapper.transform(parentAuth.dept), relateMapper.transform(parentAuth.authRelate))
    }
}
