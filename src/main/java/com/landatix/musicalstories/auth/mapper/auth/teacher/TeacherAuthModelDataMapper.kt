/*
 * Converts teacher authorization entities into TeacherAuthModel objects by combining a converted
 * department with converted teacher relation data; the list overload maps each element through the
 * single-item overload, keeping input order.
 */
package com.landatix.musicalstories.auth.mapper.auth.teacher

import com.landatix.base.mapper.DeptModelDataMapper
import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuth

import javax.inject.Inject

class TeacherAuthModelDataMapper @Inject constructor(
    private val deptMapper: DeptModelDataMapper, private val relateMapper: TeacherAuthRelateModelDataMapper
) {

    fun transform(teacherAuthList: List<TeacherAuth>): List<TeacherAuthModel> {
        return teacherAuthList.map { transform(it) }.toList()
    }

    fun transform(teacherAuth: TeacherAuth): TeacherAuthModel {
        // Department conversion goes to DeptModelDataMapper, and relation conversion goes to
        // whichever TeacherAuthRelateModelDataMapper overload matches the type of authRelate.
        return TeacherAuthModel(deptMapper.transform(teacherAuth.dept), relateMapper.transform(teacherAuth.authRelate))
    }
}
