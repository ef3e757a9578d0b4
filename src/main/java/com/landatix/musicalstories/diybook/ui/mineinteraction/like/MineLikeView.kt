/*
 * Declares the callbacks the like-list presenter drives for loading, paging, empty and error
 * states. It also declares two values the presenter reads back: the last shown record for paging,
 * and the liked count after a toggle.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.like

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.WorkLikeModel

/**
 *  点赞列表
 *
 */

interface MineLikeView: BaseView {

    fun refreshSuccess(likeList:List<WorkLikeModel>)
    fun loadMoreSuccess(likeList:List<WorkLikeModel>?)
    fun noMoreData()

    fun finishRefresh(success: Boolean)
    fun finishLoadMore(success: Boolean)

    fun renderLikeList(likeList:List<WorkLikeModel>?)

    val lastLike:WorkLikeModel //上次加载的最后一个记录
    val workLikeCount:Int //已点赞数量
    fun workLikeSuccess(likeModel: WorkLikeModel)
    fun workCollectionSuccess(likeModel: WorkLikeModel)



}
