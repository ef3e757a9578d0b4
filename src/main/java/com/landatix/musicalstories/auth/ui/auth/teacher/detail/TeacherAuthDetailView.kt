/*
 * Callbacks the presenter uses to show either an empty or a populated certification list.
 */
package com.landatix.musicalstories.auth.ui.auth.teacher.detail

import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.ui.view.BaseView

interface TeacherAuthDetailView : BaseView{
    fun renderEmptyAuthList()
    fun renderHasAuthList(list:List<TeacherAuthModel>)
}
