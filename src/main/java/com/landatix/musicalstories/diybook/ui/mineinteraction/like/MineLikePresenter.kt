/*
 * Loads a paged list of liked works and lets the user toggle the like and collection state of each
 * item through the view. The public load methods all go through getLikeList. It tags the request
 * with a RefreshType, and the success and error handlers use that tag to pick the matching view
 * calls. Like and collection toggles send the item's prior state to the server. On success they
 * flip that state and its counter on the same model object before notifying the view. All three
 * use cases are disposed in onDestroy.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.like

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.WorkLikes
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.work.collection.PostWorkCollectionUseCase
import com.landatix.domain.interactor.diybook.work.likes.GetWorkLikesListUseCase
import com.landatix.domain.interactor.diybook.work.likes.PostWorkLikesUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkLikesModelDataMapper
import com.landatix.musicalstories.diybook.model.work.WorkLikeModel
import javax.inject.Inject

class MineLikePresenter @Inject constructor(  private val workLikesListUseCase: GetWorkLikesListUseCase,
                                              private val postWorkLikesUseCase: PostWorkLikesUseCase,
                                              private val postWorkCollectionUseCase: PostWorkCollectionUseCase,
                                              private val workLikesModelDataMapper: WorkLikesModelDataMapper
) : BasePresenter<MineLikeView>() {


    /**
     * Disposes all three use cases once the base teardown has run.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        workLikesListUseCase.dispose()
        postWorkLikesUseCase.dispose()
        postWorkCollectionUseCase.dispose()
    }


    fun initialize() {
        view.showLoadingView()
        getLikeList(0, RefreshType.REFRESH_INITIALIZE)
    }

    fun refresh() {
        getLikeList(0, RefreshType.REFRESH_PULL_DOWN)
    }

    fun loadMore() {
        // Initial load and pull-down refresh pass 0 as comparedTime; only load-more passes a real
        // time, the likedTime of the last record the view currently holds.
        getLikeList(view.lastLike.likedTime, RefreshType.REFRESH_PULL_UP)
    }

    /**
     * refreshType goes to the use case and is also captured by the subscriber, so each result
     * lands in the branch for the same kind of load that requested it.
     */
    private fun getLikeList(comparedTime:Long, refreshType: RefreshType) {
        val subscriber = object : DefaultSubscriber<List<WorkLikes>?>() {
            override fun onNext(workLikes: List<WorkLikes>?) {
                super.onNext(workLikes)
                if(workLikes!=null) {
                    likeListSuccess(workLikes,refreshType)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                likeListError(throwable,refreshType)
            }
        }
        workLikesListUseCase.execute(subscriber,
            GetWorkLikesListUseCase.Params.forParams(
                refreshType, comparedTime
            )
        )
    }

    private fun likeListSuccess(workLikes: List<WorkLikes>?, refresh: RefreshType){
        // An empty page is handled per load kind: the first load shows the empty view, pull-down
        // hands the view an empty list and then shows the empty view, and pull-up only reports
        // that there is no more data.
        when(refresh){
            RefreshType.REFRESH_INITIALIZE -> {
                if(workLikes == null || workLikes.isEmpty()) {
                    view.showEmptyView()
                }else{
                    view.showContent()
                    view.renderLikeList(workLikesModelDataMapper.transform(workLikes))
                }
            }
            RefreshType.REFRESH_PULL_DOWN -> {
                view.refreshSuccess(workLikesModelDataMapper.transform(workLikes ?: emptyList()))
                view.finishRefresh(true)
                if(workLikes == null || workLikes.isEmpty()) {
                    view.showEmptyView()
                }
            }
            RefreshType.REFRESH_PULL_UP -> {
                if(workLikes == null || workLikes.isEmpty()) {
                    // This branch calls noMoreData without finishLoadMore.
                    view.noMoreData()
                }else{
                    view.loadMoreSuccess(workLikesModelDataMapper.transform(workLikes))
                    view.finishLoadMore(true)
                }
            }
        }

    }

    /**
     * The first load switches to the error view; refresh and load-more end their indicator with
     * false and toast the throwable's message, or a fixed fallback when it has none.
     */
    private fun likeListError(throwable: Throwable, refresh: RefreshType){
        when(refresh){
            RefreshType.REFRESH_INITIALIZE -> view.showErrorView()
            RefreshType.REFRESH_PULL_DOWN -> {
                view.finishRefresh(false)
                view.showAlertToast(throwable.message?:"下拉刷新失败")
            }
            RefreshType.REFRESH_PULL_UP -> {
                view.finishLoadMore(false)
                view.showAlertToast(throwable.message?:"加载更多失败")
            }
        }
    }


    fun workLikes(likeModel: WorkLikeModel){
        view.showLoadingDialog("")
        val subscriber = object : DefaultSubscriber<Boolean?>() {
            override fun onNext(isSuccess: Boolean?) {
                super.onNext(isSuccess)
                likeSuccess(likeModel)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                likeError(throwable)
            }
        }
        val isCancel = likeModel.extendInfo.isLiked //作品原点赞状态
        postWorkLikesUseCase.execute(subscriber,
            PostWorkLikesUseCase.Params.forParams(
                likeModel.recordId,
                isCancel
            )
        )
    }
    /**
     * Runs on any emitted value without inspecting it, flipping isLiked and moving likesCount one
     * step the same way: a liked item with 5 likes becomes unliked with 4. After the view applies
     * the change, the empty view is shown when its liked count is zero or below.
     */
    private fun likeSuccess(likeModel: WorkLikeModel){
        likeModel.extendInfo.let {
            it.isLiked = !it.isLiked
            it.likesCount = if(it.isLiked) it.likesCount+1 else it.likesCount-1
            view.hideLoadingDialog()
            view.workLikeSuccess(likeModel)
            if(view.workLikeCount <= 0) view.showEmptyView()
            view.showAlertToast(if(it.isLiked) "点赞成功" else "取消点赞成功")
        }
    }
    private fun likeError(throwable: Throwable){
        view.hideLoadingDialog()
        // The fallback text is the same whichever way the request went.
        view.showAlertToast(throwable.message?:"取消点赞失败")
    }



    /**
     * Follows the same flow as workLikes; isCancel is captured before the request so
     * collectionError can name the direction that failed.
     */
    fun workCollection(likeModel: WorkLikeModel){
        view.showLoadingDialog("")
        val isCancel = likeModel.extendInfo.isCollected //作品原收藏状态
        val subscriber = object : DefaultSubscriber<Boolean?>() {
            override fun onNext(isSuccess: Boolean?) {
                super.onNext(isSuccess)
                collectionSuccess(likeModel)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                collectionError(isCancel)
            }
        }
        postWorkCollectionUseCase.execute(subscriber,
            PostWorkCollectionUseCase.Params.forParams(likeModel.recordId, isCancel)
        )
    }
    /**
     * For example, a collected item with 3 collections becomes uncollected with 2; unlike the like
     * path, no empty-view check follows.
     */
    private fun collectionSuccess(likeModel: WorkLikeModel){
        likeModel.extendInfo.let {
            it.isCollected = !it.isCollected
            it.collectionCount = if(it.isCollected) it.collectionCount+1 else it.collectionCount-1
            view.hideLoadingDialog()
            view.workCollectionSuccess(likeModel)
            view.showAlertToast(if(it.isCollected) "收藏成功" else "取消收藏成功")
        }
    }
    private fun collectionError(isCancel:Boolean){
        view.hideLoadingDialog()
        view.showAlertToast(if(isCancel) "取消收藏失败" else "收藏失败")
    }



}
