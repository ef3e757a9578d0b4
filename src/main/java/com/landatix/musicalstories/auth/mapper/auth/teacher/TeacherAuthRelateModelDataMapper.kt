/*
 * Converts teacher relation entities into TeacherAuthRelateModel objects, one per input and in the
 * same order for lists.
 */
package com.landatix.musicalstories.auth.mapper.auth.teacher

import com.landatix.base.model.auth.teacher.TeacherAuthRelateModel
import com.landatix.domain.entity.bean.tpauth.auth.teacher.TeacherAuthRelate

import javax.inject.Inject

class TeacherAuthRelateModelDataMapper @Inject constructor() {

    fun transform(relateList: List<TeacherAuthRelate>): List<TeacherAuthRelateModel> {
        return relateList.map { transform(it) }.toList()
    }

    fun transform(relate: TeacherAuthRelate): TeacherAuthRelateModel {
        // Null keys become a new empty list; deptId, role and date are copied as they are.
        return TeacherAuthRelateModel(relate.deptId, relate.role, relate.keys ?: arrayListOf(), relate.date)
    }
}
