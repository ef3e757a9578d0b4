/*
 * Maps liked-work records to WorkLikeModel objects. It copies the record data and like time, takes
 * the template from an integer flag and nests counts and like/collect state from
 * WorkExtendInfoModelDataMapper.
 */
package com.landatix.musicalstories.diybook.mapper.work

import com.landatix.domain.entity.bean.diybook.work.WorkLikes
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.work.WorkLikeModel
import javax.inject.Inject

class WorkLikesModelDataMapper @Inject constructor(
        private val workExtendInfoModelDataMapper: WorkExtendInfoModelDataMapper
) {

    fun transform(workLikesList: List<WorkLikes>): List<WorkLikeModel> {
        // Keeps the input order, and empty input gives an empty list.
        return workLikesList.map { transform(it) }.toMutableList()
    }

    fun transform(workLikes: WorkLikes): WorkLikeModel {
        return workLikes.let {
            // isHorizontal of 1 selects HORIZONTAL, and 0 or any other value selects VERTICAL.
            // extendInfo is never null, because its mapper returns a non-null model.
            WorkLikeModel(
                    recordId = it.recordId,
                    recordName = it.recordName,
                    image = it.image,
                    shareUrl = it.shareUrl,
                    publishTime = it.publishTime,
                    template = if (it.isHorizontal == 1) BookTemplateModel.HORIZONTAL else BookTemplateModel.VERTICAL,
                    likedTime = it.likedTime,
                    extendInfo = workExtendInfoModelDataMapper.transform(it.extendInfo),
            )
        }

    }

}
