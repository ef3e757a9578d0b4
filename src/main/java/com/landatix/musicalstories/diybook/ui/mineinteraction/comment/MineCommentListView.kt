package com.landatix.musicalstories.diybook.ui.mineinteraction.comment

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.MineCommentModel

interface MineCommentListView:BaseView {

    /**
     * Count of new comments, shown whatever the refresh type.
     */
    fun renderNewCommentCount(count:Long)

    /**
     * Read right after a removal to decide whether to show the empty view, so it must already
     * exclude the removed comment.
     */
    fun getCommentCount(): Int
    /**
     * Its time is the cursor for the next page; only called from loadMore, when the list is not
     * empty.
     */
    fun getLastComment(): MineCommentModel

    /**
     * 初始状态，渲染列表
     *
     * @param list
     */
    fun  renderCommentList(list:List<MineCommentModel>)             //渲染作品评论列表

    /**
     * 加载更多成功
     *
     * @param list
     */
    fun loadMoreSuccess(list: List<MineCommentModel>)
    /**
     * 没有更多数据
     */
    fun noMoreData()//没有更多数据

    /**
     * 下拉刷新成功
     *
     * @param list
     */
    fun refreshSuccess(list:List<MineCommentModel>)    //刷新成功

    /**
     * 评论成功
     *
     * @param commentModel
     */
    fun commentSuccess(commentModel:MineCommentModel)               //评论成功

    /**
     * 删除评论
     *
     * @param commentModel
     */
    fun commentRemoveSuccess(commentModel:MineCommentModel)         //删除评论

    /**
     * 设置为精华
     *
     * @param commentModel
     */
    fun commentPublishSuccess(commentModel:MineCommentModel)        //设置精华成功

    /**
     * 上拉加载结束
     *
     * @param success
     */
    fun finishLoadMore(success:Boolean)

    /**
     * 下拉刷新结束
     *
     * @param success
     */
    fun finishRefresh(success:Boolean)

}
