/*
 * Loads works for one type and status through GetWorkListUseCase and updates WorkListContentView
 * according to why the load happened. initialize, refresh and loadMore all go through getWorkList
 * with a RefreshType tag and a time cursor. The tag comes back unchanged to workListSuccess or
 * workListError. These pick the loading, empty, error or content state, or end the refresh and
 * load-more animations. The use case is disposed when the observed lifecycle is destroyed.
 */
package com.landatix.musicalstories.diybook.ui.list.work.net

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.WorkListBusiness
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.work.GetWorkListUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkModelDataMapper
import com.landatix.musicalstories.diybook.model.work.WorkStatus
import com.landatix.musicalstories.diybook.model.work.WorkType
import javax.inject.Inject

class WorkListContentPresenter @Inject constructor(
    private val workListUseCase: GetWorkListUseCase,
    private val workModelDataMapper: WorkModelDataMapper
) : BasePresenter<WorkListContentView>() {

    fun initialize(workType: WorkType, workStatus: WorkStatus) {
        view.showLoadingView()
        // A cursor of 0 asks for the first page; initialize and refresh differ only in the tag,
        // which decides how the result is shown.
        getWorkList(workType, workStatus, 0, RefreshType.REFRESH_INITIALIZE)
    }

    fun refresh(workType: WorkType, workStatus: WorkStatus) {
        getWorkList(workType, workStatus, 0, RefreshType.REFRESH_PULL_DOWN)
    }

    fun loadMore(workType: WorkType, workStatus: WorkStatus) {
        getWorkList(
            workType,
            workStatus,
            if (workType == WorkType.INITIATOR) view.getLastWork().endTime else view.getLastWork().publishTime,
            RefreshType.REFRESH_PULL_UP
        )
    }

    private fun getWorkList(
        workType: WorkType,
        workStatus: WorkStatus,
        comparedTime: Long,
        refreshType: RefreshType
    ) {
        workListUseCase.execute(object : DefaultSubscriber<WorkListBusiness>() {
            override fun onNext(businessMo: WorkListBusiness?) {
                super.onNext(businessMo)
                // A null result is ignored, leaving any loading view or running animation as it
                // is.
                if (businessMo != null) {
                    workListSuccess(businessMo, refreshType)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                workListError(t, refreshType)
            }
        }, GetWorkListUseCase.Params.forParams(
            workType.value,
            workStatus.value,
            refreshType,
            comparedTime
        ))
    }

    private fun workListSuccess(businessMo: WorkListBusiness, refresh: RefreshType) {
        // Counts are pushed on every successful response, whatever the RefreshType.
        view.renderReadyWorkCount(businessMo.workCount.readyCount)
        view.renderStartingWorkCount(businessMo.workCount.startingCount)
        view.renderEndWorkCount(businessMo.workCount.endCount)
        // Any RefreshType other than these three leaves the list and state view unchanged, apart
        // from the counts.
        when (refresh) {
            RefreshType.REFRESH_INITIALIZE -> {
                if (businessMo.works.isNullOrEmpty()) {
                    view.showEmptyView()
                } else {
                    view.showContent()
                    view.renderWorkList(workModelDataMapper.transform(businessMo.works))
                }
            }
            RefreshType.REFRESH_PULL_DOWN -> {
                // An empty pull-down result still replaces the list, clearing it, before the empty
                // view is shown.
                view.refreshSuccess(workModelDataMapper.transform(businessMo.works))
                view.finishRefresh(true)
                if (businessMo.works.isNullOrEmpty()) {
                    view.showEmptyView()
                }
            }
            RefreshType.REFRESH_PULL_UP -> {
                // An empty page marks the end of the list instead of appending anything.
                if (businessMo.works.isNullOrEmpty()) {
                    view.noMoreData()
                } else {
                    view.loadMoreSuccess(workModelDataMapper.transform(businessMo.works))
                    view.finishLoadMore(true)
                }
            }
            else -> {

            }
        }
    }

    private fun workListError(throwable: Throwable, refresh: RefreshType) {
        when (refresh) {
            RefreshType.REFRESH_INITIALIZE -> view.showErrorView()
            RefreshType.REFRESH_PULL_DOWN -> {
                view.finishRefresh(false)
                // Falls back to a fixed text when the error carries no message.
                view.showAlertToast(throwable.message ?: "下拉刷新失败")
            }
            RefreshType.REFRESH_PULL_UP -> {
                view.finishLoadMore(false)
                view.showAlertToast(throwable.message ?: "加载更多失败")
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the use case's work once the observed lifecycle ends.
        workListUseCase.dispose()
    }
}
