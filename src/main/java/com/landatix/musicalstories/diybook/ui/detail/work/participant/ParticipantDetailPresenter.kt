/*
 * Loads the work detail for one record and decides what the view renders. initialize shows the
 * loading view first and refresh does not; both call getWorkDetail, whose RefreshType selects
 * showContent or showErrorView for the first load and refreshSuccess or refreshFailure for
 * pull-downs. On success, a parent-role viewer gets the score-setting screen when there is no
 * extend info or the score is negative; otherwise the mapped extend info and comments go to the
 * parent or participant comment render. saveBrowsingLog records a history entry through a provider
 * found by route, and onDestroy disposes the use case.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.BrowsingLogModel
import com.landatix.base.provider.BrowsingLogProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.WorkDetail
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.work.GetWorkDetailUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkCommentModelDataMapper
import com.landatix.musicalstories.diybook.mapper.work.WorkExtendInfoModelDataMapper
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

/**
 * Presenter(参与者详情)
 */
class ParticipantDetailPresenter : BasePresenter<ParticipantDetailView> {


    /**
     * One use case serves both the first load and pull-down refreshes.
     */
    private val workDetailUseCase: GetWorkDetailUseCase
    private val workExtendInfoModelDataMapper: WorkExtendInfoModelDataMapper
    private val workCommentModelDataMapper: WorkCommentModelDataMapper


    @Inject
    constructor(
            workDetailUseCase: GetWorkDetailUseCase,
            workExtendInfoModelDataMapper: WorkExtendInfoModelDataMapper,
            workCommentModelDataMapper: WorkCommentModelDataMapper) {
        this.workDetailUseCase = workDetailUseCase
        this.workExtendInfoModelDataMapper = workExtendInfoModelDataMapper
        this.workCommentModelDataMapper = workCommentModelDataMapper
    }

    fun initialize(recordId: Long) {
        view.showLoadingView()
        getWorkDetail(recordId, RefreshType.REFRESH_INITIALIZE)
    }

    fun refresh(recordId: Long) {
        getWorkDetail(recordId, RefreshType.REFRESH_PULL_DOWN)
    }

    /**
     * 加载个别作业详情评论列表
     */
    private fun getWorkDetail(recordId: Long, refreshType: RefreshType) {
        // A null detail is dropped, so the view gets neither a content nor a refresh-success
        // callback for that result.
        workDetailUseCase.execute(object : DefaultSubscriber<WorkDetail?>() {
            override fun onNext(workDetail: WorkDetail?) {
                super.onNext(workDetail)
                if (workDetail != null) {
                    workDetailSuccess(workDetail, refreshType)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                workDetailError(throwable, refreshType)
            }
        }, GetWorkDetailUseCase.Params.forParams(2, recordId))
    }


    /**
     * 加载个别作业详情评论列表成功
     */
    private fun workDetailSuccess(workDetail: WorkDetail, refreshType: RefreshType) {
        // The initial load swaps the loading view for content, while a pull-down only stops the
        // refresh animation.
        if (refreshType === RefreshType.REFRESH_INITIALIZE) {
            view.showContent()
        } else if (refreshType === RefreshType.REFRESH_PULL_DOWN) {
            view.refreshSuccess()
        }

        if(view.isParentRoleWatchWork()) {
            // A score below zero sends a parent-role viewer to the score screen and returns before
            // mapping; for example, -1 shows the score fragment while 0 falls through to the
            // parent comment list.
            if(workDetail.extendInfo == null || workDetail.extendInfo.run{ score < 0 }) {
                view.renderSetWorkScore()
                return
            }
        }

        val workExtendInfoModel = workExtendInfoModelDataMapper.transform(workDetail.extendInfo)
        val commentModels = workCommentModelDataMapper.transform(workDetail.commentList)

        // The role is checked again here because the parent role also reaches this point once a
        // score of 0 or more exists.
        if(view.isParentRoleWatchWork()) {
            view.renderWorkParentRoleComment(workExtendInfoModel, commentModels);
        } else{
            view.renderWorkComment(workExtendInfoModel, commentModels);
        }
    }

    /**
     * 加载个别作业详情评论列表失败
     */
    private fun workDetailError(throwable: Throwable, refreshType: RefreshType) {

        // Falls back to fixed messages when the throwable has none, so the log and refreshFailure
        // always receive a string.
        LogUtil.e(throwable, throwable.message ?: "获取子作业详情失败")
        if (refreshType === RefreshType.REFRESH_INITIALIZE) {
            view.showErrorView()
        } else if (refreshType === RefreshType.REFRESH_PULL_DOWN) {
            view.refreshFailure(throwable.message ?: "下拉刷新失败")
        }
    }

    fun saveBrowsingLog(work: WorkModel){
        // The cast throws if the route does not resolve to a BrowsingLogProvider.
        val browsingLogProvider = ARouter.getInstance().build("/log/browsingLogProvider").navigation() as BrowsingLogProvider
        val browsingLogModel = BrowsingLogModel()
        // Only the id, cover image and name come from the work; every other field is set to a
        // fixed constant.
        browsingLogModel.historyType = 5
        browsingLogModel.themeId = 0L
        browsingLogModel.contentId = work.recordId
        browsingLogModel.thumbnail = work.coverImage
        browsingLogModel.name = work.recordName
        browsingLogModel.themeType = -1
        browsingLogModel.resourceFunction = -1
        browsingLogModel.resourceType = -1
        browsingLogModel.demoUrl = ""
        browsingLogModel.setFree(true)
        browsingLogModel.functionId = 13
        browsingLogModel.resConnId = 0
        browsingLogProvider.addBrowsingLog(browsingLogModel);
    }

    /**
     * Disposing the use case on destroy stops a pending load from calling back into a view that no
     * longer exists.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        workDetailUseCase.dispose()
    }
}
