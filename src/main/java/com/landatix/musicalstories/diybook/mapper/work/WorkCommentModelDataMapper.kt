/*
 * Maps work comments to WorkCommentModel objects. It keeps the thread links (topCommentId,
 * parentCommentId) and childCount, turns the integer type into a WorkCommentType through fromInt
 * and gets both commentators from WorkUserModelDataMapper.
 */
package com.landatix.musicalstories.diybook.mapper.work

import com.landatix.domain.entity.bean.diybook.work.WorkComment
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import javax.inject.Inject

class WorkCommentModelDataMapper @Inject constructor(
        private val workUserModelDataMapper: WorkUserModelDataMapper
) {

    fun transform(comments: List<WorkComment>): List<WorkCommentModel> {
        // Keeps the input order, and empty input gives an empty list.
        return comments.map { transform(it) }.toMutableList()
    }

    fun transform(comment: WorkComment): WorkCommentModel {
        return comment.let {
            // The commentator is forced non-null with !!, so a null from the user mapper throws
            // NullPointerException, while replyCommentator may stay null.
            WorkCommentModel(
                    id = it.id,
                    topCommentId = it.topCommentId,
                    parentCommentId = it.parentCommentId,
                    content = it.content,
                    type = WorkCommentType.fromInt(it.type),
                    time = it.time,
                    childCount = it.childCount,
                    commentator = workUserModelDataMapper.transform(it.commentator)!!,
                    replyCommentator = workUserModelDataMapper.transform(it.replyCommentator),
            )
        }

    }

}
