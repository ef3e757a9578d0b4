/*
 * Contract through which the presenter reads the score and comment and reports success.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.score

import com.landatix.base.ui.view.BaseView

interface ParticipantScoreView : BaseView {
    val workScore: Float;
    val workComment : String;
    fun postScoreCommentSuccess()
}
