/*
 * Declares the screen operations the collection presenter calls. Besides rendering and finishing
 * refresh or load-more indicators, it exposes the last item and the item count, which drive paging
 * and the empty state.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.collection

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.WorkCollectionModel

interface MineCollectionView : BaseView {

    /**
     * Supplies the item whose collectedTime keys the next pull-up request.
     */
    fun getLastCollection(): WorkCollectionModel

    /**
     * Read after a collect toggle to decide whether to show the empty view.
     */
    fun getWorkCollectionCount(): Int

    fun refreshSuccess(list: List<WorkCollectionModel>?)

    fun loadMoreSuccess(list: List<WorkCollectionModel>?)

    fun renderCollectionList(list: List<WorkCollectionModel>?)

    fun noMoreData()

    fun workLikesSuccess(worksModel: WorkCollectionModel)

    fun workCollectionSuccess(worksModel: WorkCollectionModel)

    fun finishRefresh(success : Boolean)

    fun finishLoadMore(success : Boolean)

}
