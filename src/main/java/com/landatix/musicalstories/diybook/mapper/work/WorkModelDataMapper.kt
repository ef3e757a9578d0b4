/*
 * Converts domain Work records into WorkModel view objects, singly or as a list, delegating the
 * creator to WorkUserModelDataMapper and turning the status and orientation integers into enums.
 */
package com.landatix.musicalstories.diybook.mapper.work

import com.landatix.domain.entity.bean.diybook.work.Work
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.model.work.WorkStatus
import javax.inject.Inject

class WorkModelDataMapper @Inject constructor(private val workUserModelDataMapper: WorkUserModelDataMapper) {

    fun transform(works: List<Work>): MutableList<WorkModel> = works.map { transform(it) }.toMutableList()

    /**
     * Only an isHorizontal equal to 1 yields HORIZONTAL, and any other value yields VERTICAL. A
     * null creator makes the non-null assertion throw.
     */
    fun transform(work: Work): WorkModel = WorkModel(work.recordId, work.recordName
        , WorkStatus.fromInt(work.status)
        , work.coverImage, work.firstImage, work.shareUrl, work.resourceId
        , if (1 == work.isHorizontal) BookTemplateModel.HORIZONTAL else BookTemplateModel.VERTICAL
        , work.publishTime, work.endTime, work.parentRecordId, work.parentRecordName, work.parentSharedUrl, work.parentUserCenterId
        , work.functionId, work.subFunctionId, work.functionResConnId
        , workUserModelDataMapper.transform(work.creator)!!)


}
