/*
 * Maps collected-work records to WorkCollectionModel objects. It copies the record data and
 * collection time, takes the template from an integer flag and nests counts and like/collect state
 * built by WorkExtendInfoModelDataMapper.
 */
package com.landatix.musicalstories.diybook.mapper.work

import com.landatix.domain.entity.bean.diybook.work.WorkCollection
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.work.WorkCollectionModel
import javax.inject.Inject

class WorkCollectionModelDataMapper @Inject constructor(
        private val workExtendInfoModelDataMapper: WorkExtendInfoModelDataMapper
) {

    fun transform(workCollectionList: List<WorkCollection>): List<WorkCollectionModel> {
        // Keeps the input order, and empty input gives an empty list.
        return workCollectionList.map { transform(it) }.toMutableList()
    }

    fun transform(workCollection: WorkCollection): WorkCollectionModel {
        return workCollection.let {
            // isHorizontal of 1 gives HORIZONTAL, and 0 or any other value gives VERTICAL. The
            // extend-info mapper returns a non-null model, so extendInfo is always set.
            WorkCollectionModel(
                    recordId = it.recordId,
                    recordName = it.recordName,
                    image = it.image,
                    shareUrl = it.shareUrl,
                    publishTime = it.publishTime,
                    template = if (it.isHorizontal == 1) BookTemplateModel.HORIZONTAL else BookTemplateModel.VERTICAL,
                    collectedTime = it.collectedTime,
                    extendInfo = workExtendInfoModelDataMapper.transform(it.extendInfo),
            )
        }

    }

}
