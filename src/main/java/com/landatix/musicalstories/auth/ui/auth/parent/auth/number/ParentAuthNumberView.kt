/*
 * Contract the number-lookup presenter drives: it reads the entered number, then calls one of
 * three navigation methods per successful result.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.auth.number

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.auth.model.StudentModel

interface ParentAuthNumberView: BaseView {

    fun getStudentNumber(): String

    fun intoEditStudentName(list: List<StudentModel>)

    fun intoEditStudentSchool(student: StudentModel)

    fun intoAuthInfoConfirm(student: StudentModel)
}
