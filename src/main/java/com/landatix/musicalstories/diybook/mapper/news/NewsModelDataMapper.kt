package com.landatix.musicalstories.diybook.mapper.news

import com.landatix.base.model.book.news.NewsModel
import com.landatix.domain.entity.bean.diybook.news.News
import javax.inject.Inject

class NewsModelDataMapper @Inject constructor(

) {

    /**
     * Transform a list of [News] into a list of [NewsModel].
     *
     * @param newsList Objects to be transformed.
     * @return List of [NewsModel].
     */
    fun transform(newsList: List<News>): List<NewsModel> {
        // Maps item by item and keeps input order. An empty input gives an empty list.
        return newsList.map { transform(it) }.toMutableList()
    }

    /**
     * Transform a [News] into an [NewsModel].
     *
     * @param news Object to be transformed.
     * @return [NewsModel].
     */
    fun transform(news: News): NewsModel {
        return news.let {
            // Every field is copied unchanged. No value is converted or given a default here.
            NewsModel(
                    id = it.id,
                    deptId = it.deptId,
                    title = it.title,
                    subtitle = it.subtitle,
                    top = it.isTop,
                    imgUrl1 = it.imgUrl1,
                    imgUrl2 = it.imgUrl2,
                    publishTime = it.publishTime,
                    num = it.num
            )
        }
    }
}
