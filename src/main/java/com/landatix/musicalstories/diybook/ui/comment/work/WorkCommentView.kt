/*
 * Screen contract for the work comment list, adding comment counts and separate callbacks for the
 * initial render, pull-down refresh and pull-up paging outcomes to the base comment callbacks.
 */
package com.landatix.musicalstories.diybook.ui.comment.work

import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.ui.comment.work.base.BaseCommentView

interface WorkCommentView : BaseCommentView {

    fun renderCommentCount(
        generalCount: Long,
        publishedCount: Long
    )

    fun renderCommentList(
        comments: List<WorkCommentModel>
    )

    fun refreshSuccess(comments: List<WorkCommentModel>)

    fun refreshFailure(error: String)

    fun loadMoreSuccess(comments: List<WorkCommentModel>)

    fun noMoreData()

    fun loadMoreFailure(error: String)
}
