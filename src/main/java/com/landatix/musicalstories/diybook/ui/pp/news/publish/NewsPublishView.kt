/*
 * Contract the publish presenter drives: it pushes the auth list and success to the view, and
 * reads back the chosen dept, publish time in seconds, user type and the parallel per-part lists.
 */
package com.landatix.musicalstories.diybook.ui.pp.news.publish

import com.landatix.base.model.auth.teacher.TeacherAuthModel
import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel

interface NewsPublishView : BaseView {

    fun renderView(list: MutableList<TeacherAuthModel>)

    fun getPublishDept(): TeacherAuthModel

    fun getPublishTime(): Long

    fun getPublishUserType(): Int

    fun getSelectedPart(): List<BookPartSelectedModel>

    fun isContainerRes(): List<Boolean>

    fun newsPublishSuccess()
}
