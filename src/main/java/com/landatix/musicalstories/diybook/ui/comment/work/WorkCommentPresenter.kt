/*
 * Loads a work record's comment list page by page and routes each result to the view according to
 * the kind of load that started it. Initial load, pull-down refresh and pull-up paging all go
 * through getCommentList. It runs the list use case with the record id, a numeric comment-type
 * code, the refresh mode and a compare id. The refresh mode travels into the subscriber, so the
 * success and error handlers pick the matching view callbacks. Posting, removing and publishing
 * comments come from the base presenter.
 */
package com.landatix.musicalstories.diybook.ui.comment.work

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.domain.entity.bean.diybook.work.WorkCommentListBusiness
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.work.comment.GetWorkCommentListUseCase
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase
import com.landatix.musicalstories.diybook.mapper.work.WorkCommentModelDataMapper
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import com.landatix.musicalstories.diybook.ui.comment.work.base.BaseCommentPresenter
import javax.inject.Inject

/**
 * The post, remove and publish use cases are kept here and also passed to the base presenter, so
 * both levels hold the same instances.
 */
class WorkCommentPresenter @Inject constructor(
    private val workCommentListUseCase: GetWorkCommentListUseCase,
    private val postCommentUseCase: PostCommentUseCase,
    private val removeCommentUseCase: RemoveCommentUseCase,
    private val publishCommentUseCase: PublishCommentUseCase,

    private val workCommentModelDataMapper: WorkCommentModelDataMapper
) : BaseCommentPresenter<WorkCommentView>(
    postCommentUseCase,
    removeCommentUseCase,
    publishCommentUseCase
) {
    fun initialize(recordId: Long, commentType: WorkCommentType) {
        view.showLoadingView()

        // Initial load and refresh both pass compareId 0; only loadMore forwards a caller-supplied
        // comparedId.
        getCommentList(recordId, commentType, compareId = 0, refresh = RefreshType.REFRESH_INITIALIZE)
    }

    fun refresh(recordId: Long, commentType: WorkCommentType) {
        getCommentList(recordId, commentType, compareId = 0, refresh = RefreshType.REFRESH_PULL_DOWN)
    }

    fun loadMore(recordId: Long, commentType: WorkCommentType, comparedId: Long) {
        getCommentList(recordId, commentType, compareId = comparedId, refresh = RefreshType.REFRESH_PULL_UP)
    }

    private fun getCommentList(
        recordId: Long,
        commentType: WorkCommentType,
        compareId: Long,
        refresh: RefreshType
    ) {
        // The subscriber captures the refresh mode so its handlers act for the request that
        // started it; a null business in onNext is dropped without touching the view.
        workCommentListUseCase.execute(object : DefaultSubscriber<WorkCommentListBusiness>() {
            override fun onNext(business: WorkCommentListBusiness?) {
                super.onNext(business)

                business?.let { commentListSuccess(it, refresh) }
            }

            override fun onError(e: Throwable) {
                super.onError(e)

                commentListError(e, refresh)
            }
        }, GetWorkCommentListUseCase.Params.forParams(
            recordId,
            // 1 = normal comments, 2 = published comments
            if (commentType == WorkCommentType.NORMAL) 1 else 2,
            refresh,
            compareId
        ))
    }

    private fun commentListSuccess(business: WorkCommentListBusiness, refresh: RefreshType) {
        val count = business.count
        // Counts are rendered on every successful load, whatever the refresh mode, before the list
        // branch runs.
        view.renderCommentCount(count.generalCount, count.publishedCount)

        when (refresh) {
            RefreshType.REFRESH_INITIALIZE -> {
                // Null and empty lists are treated alike: the initial load shows the empty view,
                // pull-down shows it after refreshSuccess, and pull-up reports noMoreData.
                if (business.comments == null || business.comments!!.isEmpty()) {
                    view.showEmptyView()
                } else {
                    view.showContent()

                    view.renderCommentList(workCommentModelDataMapper.transform(business.comments))
                }
            }
            RefreshType.REFRESH_PULL_DOWN -> {
                // refreshSuccess is called before the empty check, so an empty pull-down still
                // reaches it and then also shows the empty view.
                view.refreshSuccess(workCommentModelDataMapper.transform(business.comments))

                if (business.comments == null || business.comments!!.isEmpty()) {
                    view.showEmptyView()
                }
            }
            RefreshType.REFRESH_PULL_UP -> {
                if (business.comments == null || business.comments!!.isEmpty()) {
                    view.noMoreData()
                } else {
                    view.loadMoreSuccess(workCommentModelDataMapper.transform(business.comments))
                }
            }
            else -> {}
        }
    }

    /**
     * Only the initial load switches to a full error view; pull-down and pull-up failures go to
     * their own callbacks with the exception message, or a fixed fallback text when the message is
     * null.
     */
    private fun commentListError(e: Throwable, refresh: RefreshType) {
        when (refresh) {
            RefreshType.REFRESH_INITIALIZE -> view.showErrorView()
            RefreshType.REFRESH_PULL_DOWN -> {
                view.refreshFailure(e.message ?: "下拉刷新失败")
            }
            RefreshType.REFRESH_PULL_UP -> {
                view.loadMoreFailure(e.message ?: "加载更多失败")
            }
            else -> {}
        }

    }

    /**
     * Runs after the base presenter's own disposal of its use cases, then disposes the list use
     * case.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        workCommentListUseCase.dispose()
        postCommentUseCase.dispose()
        publishCommentUseCase.dispose()
    }
}
