/*
 * Copies news publish records field by field into NewsPublishedRecordModel objects, one at a time
 * or across a list. It holds no state and needs no collaborators, so its methods can be called in
 * any order.
 */
package com.landatix.musicalstories.diybook.mapper.news

import com.landatix.domain.entity.bean.diybook.news.NewsPublishedRecord
import com.landatix.musicalstories.diybook.model.news.NewsPublishedRecordModel
import javax.inject.Inject

class NewsPublishedRecordModelDataMapper @Inject constructor() {

    /**
     * Transform a list of [NewsPublishedRecord] into a list of [NewsPublishedRecordModel].
     *
     * @param records Objects to be transformed.
     * @return List of [NewsPublishedRecordModel].
     */
    fun transform(records: List<NewsPublishedRecord>): List<NewsPublishedRecordModel> {
        // Keeps the input order and returns a new list, which is empty for empty input. Each
        // element goes through the single-record overload below.
        return records.map { transform(it) }.toMutableList()
    }


    fun transform(record: NewsPublishedRecord): NewsPublishedRecordModel {
        return NewsPublishedRecordModel(
                id = record.id,
                name = record.name,
                thumbnail = record.thumbnail,
                deptName = record.deptName,
                userType = record.userType,
                url = record.url,
                isExistRes = record.isExistRes,
                date = record.date
        )
    }

}
