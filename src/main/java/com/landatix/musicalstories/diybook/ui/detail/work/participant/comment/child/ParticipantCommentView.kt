/*
 * Gives the participant comment screen its own view type, which adds nothing to BaseCommentView.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.child

import com.landatix.musicalstories.diybook.ui.comment.work.base.BaseCommentView

interface ParticipantCommentView : BaseCommentView {

}
