/*
 * All behaviour comes from BaseCommentPresenter. The class only lets the injector supply the post,
 * remove and publish comment use cases, typed to ParticipantParentCommentView.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.parent

import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase
import com.landatix.musicalstories.diybook.ui.comment.work.base.BaseCommentPresenter
import javax.inject.Inject

class ParticipantParentCommentPresenter @Inject constructor(
    postCommentUseCase: PostCommentUseCase,
    removeCommentUseCase: RemoveCommentUseCase,
    publishCommentUseCase: PublishCommentUseCase,
) : BaseCommentPresenter<ParticipantParentCommentView>(
    postCommentUseCase,
    removeCommentUseCase,
    publishCommentUseCase
)
