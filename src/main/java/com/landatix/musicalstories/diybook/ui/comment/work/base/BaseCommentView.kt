/*
 * Callbacks that return the affected comment model after a post, a removal or a publish toggle
 * succeeds.
 */
package com.landatix.musicalstories.diybook.ui.comment.work.base

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel

interface BaseCommentView : BaseView {

    fun commentSuccess(commentModel : WorkCommentModel)

    fun commentRemoveSuccess(commentModel : WorkCommentModel)

    fun commentPublishSuccess(commentModel : WorkCommentModel)
}
