/*
 * Turns a work's extended stats into WorkExtendInfoModel. It copies the comment, like and
 * collection counts and the score, and turns the integer isLiked and isCollected flags into
 * Booleans.
 */
package com.landatix.musicalstories.diybook.mapper.work

import com.landatix.domain.entity.bean.diybook.work.WorkExtendInfo
import com.landatix.musicalstories.diybook.model.work.WorkExtendInfoModel
import javax.inject.Inject

class WorkExtendInfoModelDataMapper @Inject constructor() {

    fun transform(extendInfo: WorkExtendInfo): WorkExtendInfoModel {
        return extendInfo.let {
            // Only exactly 1 is true: isLiked 1 gives true, while 0, 2 or -1 give false.
            WorkExtendInfoModel(
                    publishedCommentCount = it.publishedCommentCount,
                    generalCommentCount = it.generalCommentCount,
                    likesCount = it.likesCount,
                    collectionCount = it.collectionCount,
                    isLiked = it.isLiked == 1,
                    isCollected = it.isCollected == 1,
                    score = it.score
            )
        }
    }

}
