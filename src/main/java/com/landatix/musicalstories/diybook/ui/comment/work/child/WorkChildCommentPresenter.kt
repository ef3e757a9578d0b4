/*
 * Loads the replies under one top-level comment of a work record and moves a WorkChildCommentView
 * through its loading, content, empty, error and pull-down states. initialize and refresh both
 * call getCommentChildList and differ only in the RefreshType they pass. That type is captured by
 * the subscriber, so the success and error handlers know which view callbacks to use. Posting,
 * removing and publishing come from BaseCommentPresenter, which receives the three shared use
 * cases.
 */
package com.landatix.musicalstories.diybook.ui.comment.work.child

import androidx.lifecycle.LifecycleOwner

import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.domain.entity.bean.diybook.work.WorkComment
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.work.comment.GetWorkCommentChildListUseCase
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkCommentModelDataMapper
import com.landatix.musicalstories.diybook.ui.comment.work.base.BaseCommentPresenter
import com.fenmenix.common.utils.LogUtil

import io.reactivex.subscribers.DisposableSubscriber

import javax.inject.Inject

class WorkChildCommentPresenter @Inject constructor(
    private val workChildCommentListUseCase: GetWorkCommentChildListUseCase,
    private val postCommentUseCase: PostCommentUseCase,
    private val removeCommentUseCase: RemoveCommentUseCase,
    private val publishCommentUseCase: PublishCommentUseCase,
    private val workCommentModelDataMapper: WorkCommentModelDataMapper
) : BaseCommentPresenter<WorkChildCommentView>(
    postCommentUseCase,
    removeCommentUseCase,
    publishCommentUseCase
) {

    /**
     * Only this path shows the loading view first; its REFRESH_INITIALIZE result later replaces it
     * with the content or error view.
     */
    fun initialize(recordId: Long, topCommentId: Long, commentType: Int) {
        view.showLoadingView()
        getCommentChildList(recordId, topCommentId, commentType, RefreshType.REFRESH_INITIALIZE)
    }

    fun refresh(recordId: Long, topCommentId: Long, commentType: Int) {
        getCommentChildList(recordId, topCommentId, commentType, RefreshType.REFRESH_PULL_DOWN)
    }

    private fun getCommentChildList(
        recordId: Long,
        topCommentId: Long,
        commentType: Int,
        refreshType: RefreshType
    ) {
        // The subscriber closes over refreshType, so each request's result is routed by the kind
        // of load that started it, even if an initial load and a pull-down overlap.
        val subscriber: DisposableSubscriber<List<WorkComment>> = object : DefaultSubscriber<List<WorkComment>>() {
            override fun onNext(comments: List<WorkComment>?) {
                super.onNext(comments)
                // A null emission is dropped, so no view state changes for it; an initial load
                // would then stay on the loading view unless an error follows.
                if (comments != null) {
                    commentChildSuccess(comments, refreshType)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                commentChildError(t, refreshType)
            }
        }

        val useCaseParams: GetWorkCommentChildListUseCase.Params =
            GetWorkCommentChildListUseCase.Params.forParams(recordId, topCommentId, commentType)
        workChildCommentListUseCase.execute(subscriber, useCaseParams)
    }

    /**
     * The load-state callback runs before the list is handled, so a pull-down that returns an
     * empty list calls refreshSuccess and then showEmptyView.
     */
    private fun commentChildSuccess(accomplishWorkComments: List<WorkComment>, refreshType: RefreshType) {
        if (refreshType == RefreshType.REFRESH_INITIALIZE) {
            view.showContent()
        } else if (refreshType == RefreshType.REFRESH_PULL_DOWN) {
            view.refreshSuccess()
        }

        if (accomplishWorkComments.isEmpty()) view.showEmptyView()
        else {
            view.renderCommentChildList(workCommentModelDataMapper.transform(accomplishWorkComments))
            LogUtil.i(workCommentModelDataMapper.transform(accomplishWorkComments).toString())
        }
    }

    /**
     * Both texts fall back to fixed messages when the throwable has none; any RefreshType other
     * than the two handled is only logged.
     */
    private fun commentChildError(throwable: Throwable, refreshType: RefreshType) {
        LogUtil.e(throwable, throwable.message ?: "获取作业子评论列表失败")

        if (refreshType == RefreshType.REFRESH_INITIALIZE) {
            view.showErrorView()
        } else if (refreshType == RefreshType.REFRESH_PULL_DOWN) {
            view.refreshFailure(throwable.message ?: "下拉刷新失败")
        }
    }


    /**
     * The base cleanup runs first, then the list request is disposed so that no callback reaches
     * the view after destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        workChildCommentListUseCase.dispose()
    }
}
