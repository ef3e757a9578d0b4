/*
 * Posts a work's score and an optional comment through PostScoreCommentUseCase, with a loading
 * dialog shown for the length of the request. The score and comment are read from the view at call
 * time. A comment parameter is built only when the comment is non-empty. Both outcomes hide the
 * loading dialog: success tells the view to move on, and failure shows a toast and logs the error.
 * The use case is disposed when the lifecycle owner is destroyed.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.score

import androidx.lifecycle.LifecycleOwner
import com.landatix.base.model.UserModel
import com.landatix.base.subscriber.DefaultSubscriber
import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam
import com.landatix.domain.interactor.diybook.work.score.PostScoreCommentUseCase
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.fenmenix.common.utils.LogUtil
import javax.inject.Inject

class ParticipantScorePresenter @Inject
constructor(private val postScoreCommentUseCase: PostScoreCommentUseCase) : BasePresenter<ParticipantScoreView>() {

    fun submitScoreComment(workModel: WorkModel, currentUser: UserModel) {
        // Both callbacks below hide this dialog, so it is shown exactly once per request.
        view.showLoadingDialog("")
        postScoreCommentUseCase.execute(object : DefaultSubscriber<Boolean>() {
            override fun onNext(t: Boolean) {
                super.onNext(t)
                scoreCommentSuccess()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                scoreCommentError(e)
            }
        }, PostScoreCommentUseCase.Params.forParams(workModel.recordId, view.workScore,
                if (view.workComment.isNotEmpty()) {
                    WorkCommentPostParam().apply {
                        recordId = workModel.recordId
                        parentRecordUserCenterId = workModel.parentUserCenterId
                        // Only works derived from a parent record carry the creator's user center id
                        recordUserCenterId = if (workModel.parentRecordId != 0L) workModel.creator.userCenterId else 0L
                        content = view.workComment
                        // Every comment built here is marked as published.
                        isPublish = true
                        // The commenter's identity comes from the current user, not from the
                        // work's creator.
                        userCenterId = currentUser.userCenterId
                        nickname = currentUser.nickname
                        avatar = currentUser.avatar
                    }
                } else {
                    null
                }))
    }


    private fun scoreCommentSuccess() {
        view.hideLoadingDialog()
        view.postScoreCommentSuccess()
    }

    private fun scoreCommentError(e: Throwable) {
        view.hideLoadingDialog()
        // A fixed message is used when the exception carries no message, and the same text is both
        // shown and logged.
        val showMsg = e.message ?: "打分或添加评语失败"
        view.showAlertToast(showMsg)
        LogUtil.e(e, showMsg)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        postScoreCommentUseCase.dispose()
    }
}
