/*
 * The view contract for this screen adds nothing to BaseCommentView.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.parent

import com.landatix.musicalstories.diybook.ui.comment.work.base.BaseCommentView

interface ParticipantParentCommentView : BaseCommentView
