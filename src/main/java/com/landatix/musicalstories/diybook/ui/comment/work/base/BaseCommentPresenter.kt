/*
 * Posts, deletes and toggles the published state of a work's comments, each as one use-case call
 * wrapped in a loading dialog. Every action shows the dialog and runs its use case with a
 * DefaultSubscriber, then hides the dialog on either outcome before calling back. Success hands a
 * comment model to a view callback. Failure shows an alert toast and writes a log entry, using the
 * exception message or a fixed fallback text. Subclasses supply the view type and share the three
 * use cases, which onDestroy disposes.
 */
package com.landatix.musicalstories.diybook.ui.comment.work.base

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.model.UserModel
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam
import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.model.work.WorkUserModel
import com.fenmenix.common.utils.LogUtil

open class BaseCommentPresenter<V : BaseCommentView>(
    private val postCommentUseCase: PostCommentUseCase,
    private val removeCommentUseCase: RemoveCommentUseCase,
    private val publishCommentUseCase: PublishCommentUseCase
) : BasePresenter<V>() {

    /**
     * currentUser fills the commentator fields; comment is the comment being replied to, or null
     * for a new comment with no reply fields set.
     */
    fun comment(
        workModel: WorkModel,
        isPublish: Boolean,
        content: String,
        comment: WorkCommentModel?,
        currentUser: UserModel
    ) {
        view.showLoadingDialog("")

        val param = WorkCommentPostParam().apply {
            recordId = workModel.recordId
            parentRecordUserCenterId = workModel.parentUserCenterId
            // recordUserCenterId is 0 when the work's parentRecordId is 0, otherwise the creator's
            // userCenterId.
            recordUserCenterId =
                if (workModel.parentRecordId == 0L) 0 else workModel.creator.userCenterId
            this.isPublish = isPublish
            this.content = content
            userCenterId = currentUser.userCenterId
            nickname = currentUser.nickname
            avatar = currentUser.avatar

            // Replying to a top-level comment starts its thread; replying inside a thread keeps the thread's top comment
            comment?.let {
                // Example: replying to comment 42 whose topCommentId is 0 gives topCommentId 42
                // and parentCommentId 0; replying to comment 57 whose topCommentId is 42 gives
                // topCommentId 42 and parentCommentId 57.
                topCommentId = if (it.topCommentId == 0L) it.id else it.topCommentId
                parentCommentId = if (it.topCommentId == 0L) 0 else it.id

                replyUserCenterId = it.commentator.userCenterId
                replyNickname = it.commentator.nickname
                replyAvatar = it.commentator.avatar
            }
        }

        // onNext does not read the Boolean it receives; any emission leads to commentSuccess with
        // the original reply target and the built param.
        postCommentUseCase.execute(object : DefaultSubscriber<Boolean>() {
            override fun onNext(isSuccess: Boolean?) {
                super.onNext(isSuccess)

                commentSuccess(comment, param)
            }

            override fun onError(e: Throwable) {
                super.onError(e)

                commentError(e)
            }
        }, PostCommentUseCase.Params.forParams(param))
    }

    private fun commentSuccess(sourceWorkComment: WorkCommentModel?, param: WorkCommentPostParam) {
        // The post result is only a Boolean, so the view gets a model built locally from param,
        // with id 0, the current time and no children. parentCommentId is 0 when replying to a
        // top-level comment, otherwise param.parentCommentId.
        val commentModel = WorkCommentModel(
            id = 0,
            topCommentId = param.topCommentId,
            parentCommentId = if (sourceWorkComment == null || sourceWorkComment.topCommentId != 0L) param.parentCommentId else 0,
            content = param.content,
            type = if (param.isPublish) WorkCommentType.PUBLISH else WorkCommentType.NORMAL,
            time = System.currentTimeMillis(),
            childCount = 0,
            commentator = WorkUserModel(
                userCenterId = param.userCenterId,
                nickname = param.nickname,
                avatar = param.avatar
            ),
            replyCommentator = WorkUserModel(
                userCenterId = param.replyUserCenterId,
                nickname = param.replyNickname,
                avatar = param.replyAvatar
            )
        )

        view.hideLoadingDialog()
        view.commentSuccess(commentModel)
    }

    private fun commentError(e: Throwable) {
        // let runs even when e.message is null, and in that case the fallback text goes to both
        // the toast and the log.
        e.message.let {
            view.hideLoadingDialog()
            view.showAlertToast(it ?: "评论失败")

            LogUtil.e(e, it ?: "评论失败")
        }
    }

    fun removeComment(recordId: Long, commentModel: WorkCommentModel) {
        view.showLoadingDialog("")

        // Deletion sends a one-element list naming the comment by record id, its topCommentId and
        // its own id; on success the same model instance goes back to the view.
        removeCommentUseCase.execute(object : DefaultSubscriber<Boolean>() {
            override fun onNext(list: Boolean?) {
                super.onNext(list)

                removeCommentSuccess(commentModel)
            }

            override fun onError(e: Throwable) {
                super.onError(e)

                removeCommentError(e)
            }
        }, RemoveCommentUseCase.Params.forParams(
            mutableListOf(
                WorkCommentDeleteParam(
                    recordId,
                    commentModel.topCommentId,
                    commentModel.id
                )
            )
        ))
    }

    private fun removeCommentSuccess(commentModel: WorkCommentModel) {
        view.hideLoadingDialog()
        view.commentRemoveSuccess(commentModel)
    }

    private fun removeCommentError(e: Throwable) {
        e.message.let {
            view.hideLoadingDialog()

            view.showAlertToast(it ?: "评论删除失败")

            LogUtil.e(e, it ?: "评论删除失败")
        }
    }

    fun publishComment(recordId: Long, commentModel: WorkCommentModel) {
        view.showLoadingDialog("")

        // The last parameter is true when the comment is currently published, that is, its state
        // before the toggle.
        publishCommentUseCase.execute(
            object : DefaultSubscriber<Boolean>() {
                override fun onNext(t: Boolean?) {
                    super.onNext(t)

                    publishCommentSuccess(commentModel)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    publishCommentError(e)
                }
            },
            PublishCommentUseCase.Params.forParams(
                recordId,
                commentModel.id,
                commentModel.topCommentId,
                commentModel.commentator.userCenterId,
                commentModel.type == WorkCommentType.PUBLISH
            )
        )
    }

    private fun publishCommentSuccess(commentModel: WorkCommentModel) {
        // Flips the type in place on the caller's model after the use case succeeds, so every
        // holder of this instance sees the new state.
        commentModel.type =
            if (commentModel.type == WorkCommentType.NORMAL) WorkCommentType.PUBLISH else WorkCommentType.NORMAL
        view.hideLoadingDialog()
        view.commentPublishSuccess(commentModel)
    }

    private fun publishCommentError(e: Throwable) {
        e.message.let {
            view.hideLoadingDialog()

            view.showAlertToast(it ?: "评论设置精华失败")

            LogUtil.e(e, it ?: "评论设置精华失败")
        }
    }

    /**
     * Disposes all three action use cases when the lifecycle owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        postCommentUseCase.dispose()
        removeCommentUseCase.dispose()
        publishCommentUseCase.dispose()
    }
}
