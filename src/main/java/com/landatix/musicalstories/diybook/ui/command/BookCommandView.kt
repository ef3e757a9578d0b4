/*
 * Callbacks the presenter uses to send the dialog to a work list, a book or a child work.
 */
package com.landatix.musicalstories.diybook.ui.command

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.WorkModel

interface BookCommandView : BaseView {
    fun createNewWork(parentWorkId: Long, parentWorkName: String)
    fun navigateToBookDetail(bookId: Long)
    fun navigateToWorkChild(model: WorkModel)
}
