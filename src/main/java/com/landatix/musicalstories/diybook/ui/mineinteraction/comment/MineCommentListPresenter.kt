/*
 * Drives a screen listing the current user's comments: it loads pages of them, posts replies,
 * deletes comments and toggles a comment between PUBLISH and NORMAL, then reports each result to a
 * MineCommentListView. Each action builds params and runs a use case with a DefaultSubscriber,
 * whose callbacks call private success or error helpers that update the view. Paging is by time:
 * the first load and pull-down pass comparedTime 0, while load-more passes the time of the last
 * comment the view holds. The RefreshType chosen for each list request travels inside
 * CommentListSubscriber and decides how the result or error is rendered. onDestroy disposes all
 * four use cases.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.comment

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.model.UserModel
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.MineCommentListBusiness
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam
import com.landatix.domain.entity.params.RefreshType
import com.landatix.domain.interactor.diybook.work.comment.GetMineCommentListUseCase
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase
import com.landatix.musicalstories.diybook.mapper.work.MineCommentModelDataMapper
import com.landatix.musicalstories.diybook.model.work.MineCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import com.landatix.musicalstories.diybook.model.work.WorkUserModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

/**
 * The presenter keeps no list state itself; the current rows live in the view and are read back
 * through getLastComment and getCommentCount.
 */
class MineCommentListPresenter @Inject constructor(private val mMineCommentListUseCase: GetMineCommentListUseCase,
                                                   private val mPostCommentUseCase: PostCommentUseCase,
                                                   private val mRemoveCommentUseCase: RemoveCommentUseCase,
                                                   private val mPublishCommentUseCase: PublishCommentUseCase,
                                                   private val mMineCommentModelDataMapper: MineCommentModelDataMapper) : BasePresenter<MineCommentListView>() {


    /**
     * The loading view shown here is replaced by the content, empty or error view in the
     * REFRESH_INITIALIZE branches of CommentListSubscriber.
     */
    fun initialize(type: Int) {
        view.showLoadingView()
        getCommentList(type, 0, RefreshType.REFRESH_INITIALIZE)
    }

    /**
     * No loading view here; the pull-down indicator is closed by finishRefresh on both success and
     * error.
     */
    fun refresh(type: Int) {
        getCommentList(type, 0, RefreshType.REFRESH_PULL_DOWN)

    }

    fun loadMore(type: Int) {
        // This comment's time is the paging cursor; for example, if the last row has time 5000,
        // the request is sent with comparedTime 5000.
        val lastComment = view.getLastComment()
        getCommentList(type, lastComment.time, RefreshType.REFRESH_PULL_UP)

    }

    private fun getCommentList(type: Int, comparedTime: Long, refreshType: RefreshType) {
        // A new CommentListSubscriber per call lets each response remember the RefreshType it was
        // requested with, even if requests overlap.
        val params = GetMineCommentListUseCase.Params.forParams(type, comparedTime,refreshType)
        mMineCommentListUseCase.execute(CommentListSubscriber(refreshType), params)
    }


    fun comment(commentModel: MineCommentModel, content: String, isPublish: Boolean, currentUser: UserModel) {
        view.showLoadingDialog("")
        val commentPostParam = WorkCommentPostParam()
        commentPostParam.recordId = commentModel.shareId
        // Threading rule for the reply: if the source is top-level (topCommentId 0) its id becomes
        // the top and the parent is 0; if the source is itself a reply, the thread's top is kept
        // and the source id becomes the parent. For example, replying to top-level comment 7 gives
        // top 7 and parent 0, while replying to reply 9 under 7 gives top 7 and parent 9.
        commentPostParam.topCommentId = if (commentModel.topCommentId == 0L) commentModel.id else commentModel.topCommentId
        commentPostParam.parentCommentId = if (commentModel.topCommentId != 0L) commentModel.id else 0
        commentPostParam.parentRecordUserCenterId = commentModel.parentRecordUserCenterId
        commentPostParam.recordUserCenterId = commentModel.shareCreator.userCenterId
        commentPostParam.isPublish = isPublish
        commentPostParam.content = content
        commentPostParam.userCenterId = currentUser.userCenterId
        commentPostParam.nickname = currentUser.nickname
        commentPostParam.avatar = currentUser.avatar
        // The reply-to fields name the author of the comment being answered, while the fields
        // above come from the current user.
        commentPostParam.replyUserCenterId = commentModel.commentator.userCenterId
        commentPostParam.replyNickname = commentModel.commentator.nickname
        commentPostParam.replyAvatar = commentModel.commentator.avatar
        // The subscriber captures commentModel and commentPostParam, so the success path can build
        // the new row locally without reloading the list.
        val subscriber = object : DefaultSubscriber<Boolean>() {
            override fun onNext(success: Boolean?) {
                super.onNext(success)
                commentSuccess(commentModel, commentPostParam)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                commentError(throwable)
            }
        }
        val params = PostCommentUseCase.Params.forParams(commentPostParam)
        mPostCommentUseCase.execute(subscriber, params)
    }

    /**
     * Builds the row for the posted reply from the sent params and the source comment: the first
     * constructor argument is 0L, the time is the device clock, the current user is the
     * commentator, and the source's commentator, content and id are carried along as the
     * replied-to data.
     */
    private fun commentSuccess(sourceCommentModel: MineCommentModel, param: WorkCommentPostParam) {
        val topCommentId: Long = param.topCommentId
        val content: String = param.content
        // For example, a reply posted with isPublish true is shown as PUBLISH, and otherwise as
        // NORMAL.
        val type = if (param.isPublish) WorkCommentType.PUBLISH else WorkCommentType.NORMAL
        val time = System.currentTimeMillis()
        val sourceContent = sourceCommentModel.content
        val id = sourceCommentModel.id
        val parentRecordUserCenterId = sourceCommentModel.parentRecordUserCenterId
        val shareId = sourceCommentModel.shareId
        val shareName = sourceCommentModel.shareName
        val shareUrl = sourceCommentModel.shareUrl
        val coverImage = sourceCommentModel.coverImage
        val shareTime = sourceCommentModel.shareTime
        val template = sourceCommentModel.template
        val shareType = sourceCommentModel.shareType
        val shareCreator: WorkUserModel = sourceCommentModel.shareCreator
        val commentator = WorkUserModel(param.userCenterId, param.nickname,
                param.avatar)
        val workUserModel: WorkUserModel = sourceCommentModel.commentator
        val commentModel = MineCommentModel(0L, topCommentId, content, type,
                time, true, sourceContent, id,
                parentRecordUserCenterId, shareId, shareName, shareUrl,
                coverImage, shareTime, template, shareType, shareCreator,
                commentator, workUserModel)

        // The view gets the new row before the loading dialog is hidden.
        view.commentSuccess(commentModel)
        view.hideLoadingDialog()
    }

    private fun commentError(t: Throwable) {
        view.hideLoadingDialog()
        // The fallback text is used for both the toast and the log when the throwable has no
        // message.
        val msg = t.message ?: "评论失败"
        view.showAlertToast(msg)
        LogUtil.e(t, msg);

    }


    fun removeComment(commentModel: MineCommentModel) {
        view.showLoadingDialog("");
        val subscriber = object : DefaultSubscriber<Boolean>() {
            override fun onNext(success: Boolean?) {
                super.onNext(success)
                removeCommentSuccess(commentModel)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                removeCommentError(throwable)
            }
        }
        // The delete request identifies the comment by share, thread top and its own id, all taken
        // from the model as it stands.
        val params = RemoveCommentUseCase.Params.forParams(WorkCommentDeleteParam(
                commentModel.shareId, commentModel.topCommentId,
                commentModel.id))
        mRemoveCommentUseCase.execute(subscriber, params)
    }

    private fun removeCommentSuccess(commentModel: MineCommentModel ) {
        view.hideLoadingDialog()
        view.commentRemoveSuccess(commentModel)
        // After the view drops the row, a count of zero or below switches to the empty view, for
        // example when the last remaining comment is deleted.
        if (view.getCommentCount() <= 0) {
            view.showEmptyView()
        }
    }

    private fun removeCommentError(t: Throwable) {
        view.hideLoadingDialog()
        val msg = t.message ?: "评论删除失败"
        view.showAlertToast(msg)
        LogUtil.e(t, msg)
    }

    fun publishComment(commentModel: MineCommentModel) {
        view.showLoadingDialog("")
        val subscriber = object : DefaultSubscriber<Boolean>() {
            override fun onNext(success: Boolean?) {
                super.onNext(success)
                publishCommentSuccess(commentModel)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                publishCommentError(throwable)
            }
        }

        // The last argument is true when the comment is currently PUBLISH, so the request carries
        // the state before the change.
        val params = PublishCommentUseCase.Params.forParams(commentModel.shareId,
                commentModel.id, commentModel.topCommentId,
                commentModel.commentator.userCenterId,
                commentModel.type == WorkCommentType.PUBLISH)
        mPublishCommentUseCase.execute(subscriber, params)
    }

    private fun publishCommentSuccess(commentModel: MineCommentModel) {
        // Flips the local type only after success: NORMAL becomes PUBLISH, and any other value
        // becomes NORMAL. The comparison is by identity, which works for enum constants.
        commentModel.type = if (commentModel.type === WorkCommentType.NORMAL) WorkCommentType.PUBLISH else WorkCommentType.NORMAL
        view.hideLoadingDialog()
        view.commentPublishSuccess(commentModel)
    }

    private fun publishCommentError(t: Throwable) {
        view.hideLoadingDialog()
        val msg = t.message ?: "评论设置精华失败"
        view.showAlertToast(msg)
        LogUtil.e(t, msg);
    }

    /**
     * Disposing each use case here stops pending requests once the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mMineCommentListUseCase.dispose()
        mPostCommentUseCase.dispose()
        mRemoveCommentUseCase.dispose()
        mPublishCommentUseCase.dispose()
    }

    /**
     * This is an inner class so it can reach view and the mapper of the enclosing presenter;
     * mRefresh is fixed for the lifetime of one request.
     */
    private inner class CommentListSubscriber(private val mRefresh: RefreshType) : DefaultSubscriber<MineCommentListBusiness>() {

        override fun onNext(workCommentListBusiness: MineCommentListBusiness?) {
            super.onNext(workCommentListBusiness)
            // A null payload is ignored and no view method is called.
            if (workCommentListBusiness != null) commentListSuccess(workCommentListBusiness)
        }


        private fun commentListSuccess(workCommentListBusiness: MineCommentListBusiness) {
            // The new-comment count is rendered first, in every refresh mode.
            view.renderNewCommentCount(workCommentListBusiness.count)
            val commentBusinessList = workCommentListBusiness.comments

            when (mRefresh) {
                // On the first load, a null or empty list shows the empty view instead of the
                // content.
                RefreshType.REFRESH_INITIALIZE -> if (commentBusinessList == null || commentBusinessList.isEmpty()) {
                    view.showEmptyView()
                } else {
                    view.showContent()
                    view.renderCommentList(mMineCommentModelDataMapper.transform(commentBusinessList))
                }
                // On pull-down, refreshSuccess receives the mapped list even when it is empty, and
                // the empty view is then shown over it.
                RefreshType.REFRESH_PULL_DOWN -> {
                    view.refreshSuccess(mMineCommentModelDataMapper.transform(commentBusinessList))
                    view.finishRefresh(true)
                    if (commentBusinessList.isEmpty()) view.showEmptyView()
                }
                // On pull-up, an empty page calls noMoreData only, and finishLoadMore is not
                // called in that branch.
                RefreshType.REFRESH_PULL_UP ->
                    if (commentBusinessList == null || commentBusinessList.isEmpty()) {
                        view.noMoreData()
                    } else {
                        view.loadMoreSuccess(mMineCommentModelDataMapper.transform(commentBusinessList))
                        view.finishLoadMore(true)
                    }
            }
        }


        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            commentListError(throwable)
        }


        /**
         * Each refresh mode has its own error handling: the first load shows the error view, while
         * pull-down and pull-up close their indicator with false and toast the message, or a
         * fallback when there is none.
         */
        private fun commentListError(throwable: Throwable) = when (mRefresh) {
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
}
