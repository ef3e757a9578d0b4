/*
 * Defines the contract between WorkListContentPresenter and WorkListContentFragment. Besides the
 * BaseView state methods, it exposes the last shown work as the paging cursor, plus callbacks for
 * list content, refresh and load-more results, and the three status counts.
 */
package com.landatix.musicalstories.diybook.ui.list.work.net

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.WorkModel

interface WorkListContentView : BaseView {
    fun getLastWork(): WorkModel

    fun renderWorkList(works: List<WorkModel>)

    fun refreshSuccess(works: List<WorkModel>)

    fun loadMoreSuccess(works: List<WorkModel>)

    fun finishRefresh(success: Boolean)

    fun finishLoadMore(success: Boolean)

    fun noMoreData()

    fun renderReadyWorkCount(count: Long)

    fun renderStartingWorkCount(count: Long)

    fun renderEndWorkCount(count: Long)
}
