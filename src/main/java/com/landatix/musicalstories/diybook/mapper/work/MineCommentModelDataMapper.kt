/*
 * Turns a user's own comment records into MineCommentModel objects. Integer flags become a Boolean
 * and a layout template, and the three user references are handed to WorkUserModelDataMapper. The
 * list overload sends each comment through the single-comment overload, in order.
 */
package com.landatix.musicalstories.diybook.mapper.work

import com.landatix.domain.entity.bean.diybook.work.MineComment
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.work.MineCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import javax.inject.Inject

class MineCommentModelDataMapper @Inject constructor(
        private val workUserModelDataMapper: WorkUserModelDataMapper
) {

    fun transform(comments: List<MineComment>): List<MineCommentModel> {
        // Empty input gives an empty list, and an exception from any one element stops the whole
        // mapping.
        return comments.map { transform(it) }.toMutableList()
    }

    fun transform(comment: MineComment): MineCommentModel {
        return comment.let {
            // Only a flag of exactly 1 counts: isNewComment 1 becomes true and ifhorizontal 1
            // picks HORIZONTAL, while 0 or 2 give false and VERTICAL. shareCreator and commentator
            // are forced with !!, so a null from the user mapper throws NullPointerException;
            // replyCommentator may stay null.
            MineCommentModel(
                    id = it.id,
                    topCommentId = it.topCommentId,
                    content = it.content,
                    type = WorkCommentType.fromInt(it.type),
                    time = it.commentTime,
                    isNewComment = it.isNewComment == 1,
                    replyContent = it.replyContent,
                    parentRecordId = it.parentRecordId,
                    parentRecordUserCenterId = it.parentRecordUserCenterId,
                    shareId = it.shareId,
                    shareName = it.shareName,
                    shareUrl = it.shareUrl,
                    coverImage = it.coverImage,
                    shareTime = it.shareTime,
                    template = if (it.ifhorizontal == 1) BookTemplateModel.HORIZONTAL else BookTemplateModel.VERTICAL,
                    shareType = it.shareType,
                    shareCreator = workUserModelDataMapper.transform(it.shareCreator)!!,
                    commentator = workUserModelDataMapper.transform(it.commentator)!!,
                    replyCommentator = workUserModelDataMapper.transform(it.replyCommentator),
            )
        }
    }

}
