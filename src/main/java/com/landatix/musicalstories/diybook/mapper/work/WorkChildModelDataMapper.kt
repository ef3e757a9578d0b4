/*
 * Maps child work records to WorkChildModel objects. It copies the counts and score, picks the
 * layout template from an integer flag and gets the creator from WorkUserModelDataMapper.
 */
package com.landatix.musicalstories.diybook.mapper.work

import com.landatix.domain.entity.bean.diybook.work.WorkChild
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.work.WorkChildModel
import javax.inject.Inject

class WorkChildModelDataMapper @Inject constructor(
        private val workCreatorModelDataMapper: WorkUserModelDataMapper
) {

    fun transform(workChildList: List<WorkChild>): List<WorkChildModel> {
        // Keeps the input order, and empty input gives an empty list.
        return workChildList.map { transform(it) }.toMutableList()
    }

    fun transform(workChild: WorkChild): WorkChildModel {
        return workChild.let {
            // isHorizontal of exactly 1 gives HORIZONTAL, and any other value, such as 0 or 2,
            // gives VERTICAL. If the user mapper returns null for the creator, !! throws
            // NullPointerException.
            WorkChildModel(
                    recordId = it.recordId,
                    recordName = it.recordName,
                    url = it.url,
                    template = if (it.isHorizontal == 1) BookTemplateModel.HORIZONTAL else BookTemplateModel.VERTICAL,
                    publishTime = it.publishTime,
                    publishCommentCount = it.publishCommentCount,
                    normalCommentCount = it.normalCommentCount,
                    score = it.score,
                    creator = workCreatorModelDataMapper.transform(it.creator)!!,
            )
        }
    }
}
