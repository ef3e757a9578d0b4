/*
 * Declares the screen contract the presenter calls to display a loaded work.
 */
package com.landatix.musicalstories.diybook.ui.detail.work

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.WorkModel

interface WorkDetailView : BaseView {

    fun renderWork(work: WorkModel)
}
