/*
 * Builds one DeptNewsModel from a department and its news list. The department goes to
 * DeptModelDataMapper and the list goes to NewsModelDataMapper, which maps each item in order.
 */
package com.landatix.musicalstories.diybook.mapper.news

import com.landatix.base.mapper.DeptModelDataMapper
import com.landatix.base.model.book.news.DeptNewsModel
import com.landatix.domain.entity.bean.diybook.news.DeptNews
import javax.inject.Inject

class DeptNewsModelDataMapper @Inject constructor(
        private val deptMapper: DeptModelDataMapper,
        private val newsMapper: NewsModelDataMapper,
) {

    /**
     * Transform a [DeptNews] into an [DeptNewsModel].
     *
     * @param deptNews Object to be transformed.
     * @return [DeptNewsModel].
     */
    fun transform(deptNews: DeptNews): DeptNewsModel {
        val deptModel = deptMapper.transform(deptNews.dept)
        // An empty newsList gives an empty model list, not null.
        val newsModelList = newsMapper.transform(deptNews.newsList)
        return DeptNewsModel(deptModel, newsModelList)
    }
}
