/*
 * Declares what MineNewsPresenter needs from its screen beyond BaseView: render records, drop
 * removed ids, report remaining count.
 */
package com.landatix.musicalstories.diybook.ui.news

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.news.NewsPublishedRecordModel

interface MineNewsView : BaseView {
    val recordListCount: Int
    fun renderNewsRecordList(newsList: MutableList<NewsPublishedRecordModel>)
    fun recordRemoveSuccess(removeItems: MutableList<Long>)
}
