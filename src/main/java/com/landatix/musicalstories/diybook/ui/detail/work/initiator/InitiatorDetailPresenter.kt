/*
 * Loads one work's detail by record id, shows it through an InitiatorDetailView, and sends like or
 * collection toggles for it. Each public action starts a use case with an anonymous subscriber.
 * The subscriber hands the result to a private success or error handler and passes along
 * refreshType or isCancel, so that handler knows which view state to restore. initialize and
 * refresh share getWorkDetail and differ only in how success and failure are shown. onDestroy
 * disposes all three use cases.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.initiator

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.BrowsingLogModel
import com.landatix.base.provider.BrowsingLogProvider
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.WorkDetail
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.work.GetWorkDetailUseCase
import com.landatix.domain.interactor.diybook.work.collection.PostWorkCollectionUseCase
import com.landatix.domain.interactor.diybook.work.likes.PostWorkLikesUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkChildModelDataMapper
import com.landatix.musicalstories.diybook.mapper.work.WorkExtendInfoModelDataMapper
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.fenmenix.common.utils.LogUtil

import javax.inject.Inject

class InitiatorDetailPresenter @Inject constructor(
    private val workDetailUseCase: GetWorkDetailUseCase,
    private val postWorkLikesUseCase: PostWorkLikesUseCase,
    private val postWorkCollectionUseCase: PostWorkCollectionUseCase,
    private val workChildModelDataMapper: WorkChildModelDataMapper,
    private val workExtendInfoModelDataMapper: WorkExtendInfoModelDataMapper
) : BasePresenter<InitiatorDetailView>() {

    /**
     * The full-screen loading view is replaced later by showContent or showErrorView, because
     * REFRESH_INITIALIZE is carried through to the callbacks.
     */
    fun initialize(recordId: Long) {
        view.showLoadingView()
        getWorkDetail(recordId, RefreshType.REFRESH_INITIALIZE)
    }

    /**
     * No loading view is shown here; the pull-down indicator is ended by refreshSuccess or
     * refreshFailure.
     */
    fun refresh(recordId: Long) {
        getWorkDetail(recordId, RefreshType.REFRESH_PULL_DOWN)
    }

    /**
     * The subscriber captures refreshType so its callback, which runs after the request returns,
     * picks the matching view transition.
     */
    private fun getWorkDetail(recordId: Long, refreshType: RefreshType) {
        workDetailUseCase.execute(
            object : DefaultSubscriber<WorkDetail>() {
                override fun onNext(workDetail: WorkDetail?) {
                    super.onNext(workDetail)
                    // A null payload is dropped, so the view does not change and an initial load
                    // stays on its loading view.
                    workDetail?.let {
                        this@InitiatorDetailPresenter.workDetailSuccess(it, refreshType)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    this@InitiatorDetailPresenter.workDetailError(throwable, refreshType)
                }
            }, GetWorkDetailUseCase.Params.forParams(1, recordId)
        )
    }

    /**
     * Extend info is rendered before content is revealed. Any RefreshType besides the two handled
     * still renders the data but leaves the loading or refresh state as it was.
     */
    private fun workDetailSuccess(workDetail: WorkDetail, refreshType: RefreshType) {
        /* 渲染基本信息模块 */
        workDetail.extendInfo?.let {
            view.renderExtendInfo(workExtendInfoModelDataMapper.transform(it))
        }

        if (refreshType == RefreshType.REFRESH_INITIALIZE) {
            view.showContent()
        } else if (refreshType == RefreshType.REFRESH_PULL_DOWN) {
            view.refreshSuccess()
        }

        /* 渲染子作品列表 */
        if (workDetail.childList.isNullOrEmpty()) {
            view.renderWorkChildEmpty()
        } else {
            view.renderWorkChildList(workChildModelDataMapper.transform(workDetail.childList))
        }
    }

    private fun workDetailError(throwable: Throwable, refreshType: RefreshType) {
        LogUtil.e(throwable, throwable.message ?: "获取作业详情失败")
        if (refreshType == RefreshType.REFRESH_INITIALIZE) {
            view.showErrorView()
        } else if (refreshType == RefreshType.REFRESH_PULL_DOWN) {
            // The message is the throwable's own, or the fixed fallback when it has none.
            view.refreshFailure(throwable.message ?: "下拉刷新失败")
        }
    }

    /**
     * The loading dialog shown here is hidden by whichever handler runs, success or error.
     */
    fun workLikes(recordId: Long, isCancel: Boolean) {
        view.showLoadingDialog("")
        postWorkLikesUseCase.execute(
            object : DefaultSubscriber<Boolean>() {
                override fun onNext(isSuccess: Boolean?) {
                    super.onNext(isSuccess)
                    // likeSuccess gets isCancel rather than the returned Boolean, so the view
                    // learns which direction the toggle went.
                    this@InitiatorDetailPresenter.likeSuccess(isCancel)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    this@InitiatorDetailPresenter.likeError(isCancel, throwable)
                }
            }, PostWorkLikesUseCase.Params.forParams(recordId, isCancel)
        )
    }

    private fun likeSuccess(isCancel: Boolean) {
        view.hideLoadingDialog()
        view.workLikeSuccess(isCancel)
    }

    private fun likeError(isCancel: Boolean, throwable: Throwable) {
        view.hideLoadingDialog()
        // isCancel true picks the unlike-failure text, false the like-failure text.
        view.showAlertToast(if (isCancel) "取消点赞失败" else "点赞失败")
    }

    /**
     * Works like workLikes for collection, with the same dialog handling and isCancel echoed back
     * to the view.
     */
    fun workCollection(recordId: Long, isCancel: Boolean) {
        view.showLoadingDialog("")
        postWorkCollectionUseCase.execute(
            object : DefaultSubscriber<Boolean>() {
                override fun onNext(isSuccess: Boolean?) {
                    super.onNext(isSuccess)
                    this@InitiatorDetailPresenter.collectionSuccess(isCancel)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    this@InitiatorDetailPresenter.collectionError(isCancel, throwable)
                }
            }, PostWorkCollectionUseCase.Params.forParams(recordId, isCancel)
        )
    }

    private fun collectionSuccess(isCancel: Boolean) {
        view.hideLoadingDialog()
        view.workCollectionSuccess(isCancel)
    }

    private fun collectionError(isCancel: Boolean, throwable: Throwable) {
        view.hideLoadingDialog()
        view.showAlertToast(if (isCancel) "取消收藏失败" else "收藏失败")
    }

    /**
     * Fills a browsing-log entry from the work's id, cover and name, keeps the other fields as
     * written, and passes it to the provider that ARouter finds at this path.
     */
    fun saveBrowsingLog(work: WorkModel) {
        val logProvider =
            ARouter.getInstance().build("/log/browsingLogProvider").navigation() as BrowsingLogProvider
        val model = BrowsingLogModel()
        model.run {
            historyType = 5
            themeId = 0
            contentId = work.recordId
            thumbnail = work.coverImage
            name = work.recordName
            themeType = -1
            resourceType = -1
            resourceFunction = -1
            demoUrl = ""
            isFree = true
            functionId = 13L
            resConnId = 0
        }
        logProvider.addBrowsingLog(model)
    }

    /**
     * The three use cases this presenter starts are disposed when the lifecycle owner is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        workDetailUseCase.dispose()
        postWorkLikesUseCase.dispose()
        postWorkCollectionUseCase.dispose()
    }
}
