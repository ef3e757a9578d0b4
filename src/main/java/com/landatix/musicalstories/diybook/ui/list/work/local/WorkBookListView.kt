/*
 * Screen contract driven by WorkBookListPresenter. It renders the list and three status counters,
 * reports copy and remove results, and returns its item count so the presenter can recount after a
 * removal.
 */
package com.landatix.musicalstories.diybook.ui.list.work.local

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel

interface WorkBookListView : BaseView {

    fun renderWorkList(workList: List<BookModel>, existMediaBookIds: List<Long>)
    //创建活动绘本
    fun renderReadyWorkCount(readyCount: Long)
    //正在活动中绘本
    fun renderStartingWorkCount(startingCount: Long)
    //已结束活动绘本
    fun renderEndWorkCount(endCount: Long)

    //复制绘本
    fun workCopySuccess(book: BookModel, bookPageModels: List<BookPageModel>)
    //移除绘本
    fun workRemoveSuccess(book: BookModel)

    /**
     * Read right after workRemoveSuccess, so it must reflect the list with the removed book
     * already gone.
     */
    fun getListWorkCount(): Int
}
