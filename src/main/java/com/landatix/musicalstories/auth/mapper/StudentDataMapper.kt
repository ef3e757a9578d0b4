/*
 * Converts domain Student entities into StudentModel objects for the UI. Null user names and
 * numbers become empty strings, and each department relation is mapped the same way.
 */
package com.landatix.musicalstories.auth.mapper

import com.landatix.base.mapper.DeptModelDataMapper
import com.landatix.domain.entity.bean.tpauth.Student
import com.landatix.musicalstories.auth.model.StudentDeptRelateModel
import com.landatix.musicalstories.auth.model.StudentModel

import javax.inject.Inject

class StudentDataMapper @Inject constructor(private val deptMapper: DeptModelDataMapper) {

    fun transform(students: List<Student>): List<StudentModel> {
        // Input order and size are kept, so an empty list gives an empty list.
        return students.map { transform(it) }.toList()
    }

    fun transform(student: Student): StudentModel {
        val userName = student.userName.orEmpty()
        val number = student.number.orEmpty()
        val deptRelates = transformDeptRelates(student.deptRelates)
        return StudentModel(userName, number, deptRelates)
    }

    private fun transformDeptRelates(deptRelates: List<Student.DeptRelate>): List<StudentDeptRelateModel> {
        return deptRelates.map { transformDeptRelate(it) }.toList()
    }

    private fun transformDeptRelate(deptRelate: Student.DeptRelate): StudentDeptRelateModel {
        // id and deptId are copied unchanged, while only the name and logo are defaulted. For
        // example, a relation whose logo is null yields a model with an empty logo string.
        val id = deptRelate.id
        val deptId = deptRelate.deptId
        val deptName = deptRelate.deptName.orEmpty()
        val deptLogo = deptRelate.logo.orEmpty()
        return StudentDeptRelateModel(id, deptId, deptName, deptLogo)
    }
}
