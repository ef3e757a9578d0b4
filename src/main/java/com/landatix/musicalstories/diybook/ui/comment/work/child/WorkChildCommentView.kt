/*
 * Callbacks that the child-comment presenter drives: it renders the mapped reply list and reports
 * the outcome of a pull-down refresh.
 */
package com.landatix.musicalstories.diybook.ui.comment.work.child

import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.ui.comment.work.base.BaseCommentView

interface WorkChildCommentView : BaseCommentView {
    fun renderCommentChildList(list: List<WorkCommentModel>?)

    /**
     * 下拉刷新
     */
    fun refreshSuccess()

    fun refreshFailure(error: String)
}
