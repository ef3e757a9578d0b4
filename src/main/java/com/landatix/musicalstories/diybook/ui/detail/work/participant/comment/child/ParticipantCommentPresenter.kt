/*
 * Supplies the participant comment screen's presenter by handing the injected post, remove and
 * publish comment use cases to BaseCommentPresenter. It holds no behaviour of its own and binds
 * that base class to ParticipantCommentView.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.child

import com.landatix.domain.interactor.diybook.work.comment.PostCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.PublishCommentUseCase
import com.landatix.domain.interactor.diybook.work.comment.RemoveCommentUseCase
import com.landatix.musicalstories.diybook.ui.comment.work.base.BaseCommentPresenter
import javax.inject.Inject

class ParticipantCommentPresenter @Inject constructor(
    postCommentUseCase: PostCommentUseCase,
    removeCommentUseCase: RemoveCommentUseCase,
    publishCommentUseCase: PublishCommentUseCase
) :
    BaseCommentPresenter<ParticipantCommentView>(
        postCommentUseCase,
        removeCommentUseCase,
        publishCommentUseCase
    )
