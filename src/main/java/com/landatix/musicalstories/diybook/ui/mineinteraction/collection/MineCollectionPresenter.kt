/*
 * Loads a paged list of work collections and reports each outcome to MineCollectionView according
 * to the RefreshType of the request. Each received list has its null entries dropped and is mapped
 * to WorkCollectionModel before it reaches the view. Like and collect toggles post through their
 * own use cases. On success they flip the flag and adjust the count on the same model object, then
 * hand that model back to the view. All three use cases are disposed when the lifecycle owner is
 * destroyed.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.collection

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.WorkCollection
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.work.collection.GetWorkCollectionListUseCase
import com.landatix.domain.interactor.diybook.work.collection.PostWorkCollectionUseCase
import com.landatix.domain.interactor.diybook.work.likes.PostWorkLikesUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkCollectionModelDataMapper
import com.landatix.musicalstories.diybook.model.work.WorkCollectionModel
import javax.inject.Inject

class MineCollectionPresenter @Inject constructor(
    private val workCollectionListUseCase: GetWorkCollectionListUseCase,
    private val postWorkLikesUseCase: PostWorkLikesUseCase,
    private val postWorkCollectionUseCase: PostWorkCollectionUseCase,
    private val workCollectionModelDataMapper: WorkCollectionModelDataMapper
) : BasePresenter<MineCollectionView>() {

    /**
     * Calls dispose on each of the three use cases after the base class has handled destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        workCollectionListUseCase.dispose()
        postWorkLikesUseCase.dispose()
        postWorkCollectionUseCase.dispose()
    }

    /**
     * 首次加载
     */
    fun initialize() {
        view.showLoadingView()
        // Initial load and pull-down both start from compared time 0, but only the initial load
        // shows the loading view first.
        getCollectionList(0, RefreshType.REFRESH_INITIALIZE)
    }

    /**
     * 下拉刷新
     */
    fun refresh() {
        getCollectionList(0, RefreshType.REFRESH_PULL_DOWN)
    }

    /**
     * 上拉加载
     */
    fun loadMore() {
        // The next page is keyed by the collectedTime of the last item the view holds. For
        // example, a last item collected at 1700 sends 1700 as the compared time, so the view must
        // be able to supply a last item.
        getCollectionList(view.getLastCollection().collectedTime, RefreshType.REFRESH_PULL_UP)
    }

    private fun getCollectionList(comparedTime: Long, refreshType: RefreshType) {
        workCollectionListUseCase.execute(object : DefaultSubscriber<List<WorkCollection?>>() {
            override fun onNext(t: List<WorkCollection?>?) {
                super.onNext(t)
                // A null emission is ignored, so no view method runs and a pending refresh or
                // load-more indicator is not finished by this path.
                if (t != null) {
                    collectionListSuccess(t, refreshType)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                collectionListError(e, refreshType)
            }
        }, GetWorkCollectionListUseCase.Params.forParams(refreshType, comparedTime))
    }

    private fun collectionListSuccess(list: List<WorkCollection?>?, refresh: RefreshType) {
        when (refresh) {
            RefreshType.REFRESH_INITIALIZE -> {
                if (list == null || list.isEmpty()) {
                    view.showEmptyView()
                } else {
                    view.showContent()
                    // Null entries are dropped before mapping, so a page of 10 with 2 nulls
                    // renders 8 items.
                    view.renderCollectionList(workCollectionModelDataMapper.transform(list.filterNotNull()))
                }
            }
            RefreshType.REFRESH_PULL_DOWN -> {
                // An empty pull-down still passes an empty list to refreshSuccess, and only then
                // shows the empty view.
                view.refreshSuccess(workCollectionModelDataMapper.transform(list?.filterNotNull() ?: emptyList()))
                view.finishRefresh(true)
                if (list == null || list.isEmpty()) {
                    view.showEmptyView()
                }
            }
            RefreshType.REFRESH_PULL_UP -> {
                // An empty page calls noMoreData instead of finishLoadMore.
                if (list == null || list.isEmpty()) {
                    view.noMoreData()
                } else {
                    view.loadMoreSuccess(workCollectionModelDataMapper.transform(list.filterNotNull()))
                    view.finishLoadMore(true)
                }
            }
        }
    }

    /**
     * A failed initial load switches to the error view. Failed pull-down or pull-up requests end
     * their indicator with false and show the exception message, or the fallback text when the
     * message is null.
     */
    private fun collectionListError(throwable: Throwable, refresh: RefreshType) {
        when (refresh) {
            RefreshType.REFRESH_INITIALIZE -> {
                view.showErrorView()
            }
            RefreshType.REFRESH_PULL_DOWN -> {
                view.finishRefresh(false)
                view.showAlertToast(throwable.message ?: "下拉刷新失败")
            }
            RefreshType.REFRESH_PULL_UP -> {
                view.finishLoadMore(false)
                view.showAlertToast(throwable.message ?: "加载更多失败")
            }
        }
    }

    fun workLikes(collectionModel: WorkCollectionModel) {
        view.showLoadingDialog("")
        // This is captured before the request. True means the work is currently liked, so the
        // request cancels the like, and the same value later picks the failure message.
        val isCancel = collectionModel.extendInfo.isLiked
        postWorkLikesUseCase.execute(object : DefaultSubscriber<Boolean?>() {
            // Any emission counts as success, whatever its value.
            override fun onNext(t: Boolean?) {
                super.onNext(t)
                likesSuccess(collectionModel)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                likesError(isCancel, e)
            }
        }, PostWorkLikesUseCase.Params.forParams(collectionModel.recordId, isCancel))
    }

    private fun likesSuccess(collectionModel: WorkCollectionModel) {
        val extendInfo = collectionModel.extendInfo
        // This mutates the model the caller passed in. For example, a liked work with 5 likes
        // becomes not liked with 4. On error the model stays unchanged.
        extendInfo.isLiked = !extendInfo.isLiked
        extendInfo.likesCount =
            if (extendInfo.isLiked) extendInfo.likesCount + 1 else extendInfo.likesCount - 1
        view.hideLoadingDialog()
        view.workLikesSuccess(collectionModel)
        view.showAlertToast(if (extendInfo.isLiked) "点赞成功" else "取消点赞成功")
    }

    private fun likesError(isCancel: Boolean, e: Throwable) {
        view.hideLoadingDialog()
        view.showAlertToast(if (isCancel) "取消点赞失败" else "点赞失败")
    }

    fun workCollection(collectionModel: WorkCollectionModel) {
        view.showLoadingDialog("")
        // True means the work is currently collected, so the request removes it from the
        // collection.
        val isCancel = collectionModel.extendInfo.isCollected
        postWorkCollectionUseCase.execute(object : DefaultSubscriber<Boolean?>() {
            override fun onNext(t: Boolean?) {
                super.onNext(t)
                collectionSuccess(collectionModel)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                collectionError(isCancel)
            }
        }, PostWorkCollectionUseCase.Params.forParams(collectionModel.recordId, isCancel))
    }

    private fun collectionSuccess(collectionModel: WorkCollectionModel) {
        val extendInfo = collectionModel.extendInfo
        // For example, a collected work with count 3 becomes not collected with count 2.
        extendInfo.isCollected = !extendInfo.isCollected
        extendInfo.collectionCount =
            if (extendInfo.isCollected) extendInfo.collectionCount + 1 else extendInfo.collectionCount - 1
        view.hideLoadingDialog()
        view.workCollectionSuccess(collectionModel)
        // The count is read after workCollectionSuccess, so it reflects the view's list after the
        // update. Zero or fewer items shows the empty view.
        if (view.getWorkCollectionCount() <= 0) {
            view.showEmptyView()
        }
        view.showAlertToast(if (extendInfo.isCollected) "收藏成功" else "取消收藏成功")
    }

    private fun collectionError(isCancel: Boolean) {
        view.hideLoadingDialog()
        view.showAlertToast(if (isCancel) "取消收藏失败" else "收藏失败")
    }
}
