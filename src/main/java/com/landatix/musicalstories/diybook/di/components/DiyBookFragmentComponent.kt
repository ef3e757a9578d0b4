/*
 * Dagger subcomponent that fills injected fields for this module's fragments, from comment and
 * detail screens to work lists, personal interaction lists and audio and video pickers. It is made
 * from DiyBookAppComponent through plus with a DiyBookFragmentModule, so fragments can use that
 * module's bindings and whatever the app component exposes. Each inject overload matches one exact
 * class, so a fragment not listed here has no way to be injected.
 */
package com.landatix.musicalstories.diybook.di.components

import com.landatix.musicalstories.diybook.di.modules.DiyBookFragmentModule
import com.landatix.musicalstories.diybook.ui.comment.work.WorkCommentFragment
import com.landatix.musicalstories.diybook.ui.create.make.diy.DiyMakeFragment
import com.landatix.musicalstories.diybook.ui.detail.book.BookDetailFragment
import com.landatix.musicalstories.diybook.ui.detail.work.initiator.InitiatorDetailFragment
import com.landatix.musicalstories.diybook.ui.detail.work.participant.ParticipantDetailFragment
import com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.child.ParticipantCommentFragment
import com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.parent.ParticipantParentCommentFragment
import com.landatix.musicalstories.diybook.ui.detail.work.participant.score.ParticipantScoreFragment
import com.landatix.musicalstories.diybook.ui.list.work.local.WorkBookListFragment
import com.landatix.musicalstories.diybook.ui.list.work.net.WorkListContentFragment
import com.landatix.musicalstories.diybook.ui.mineinteraction.collection.MineCollectionFragment
import com.landatix.musicalstories.diybook.ui.mineinteraction.comment.MineCommentListFragment
import com.landatix.musicalstories.diybook.ui.mineinteraction.like.MineLikeFragment
import com.landatix.musicalstories.diybook.ui.pp.part.BookPartFragment
import com.landatix.musicalstories.diybook.ui.select.audio.AudioPickerFragment
import com.landatix.musicalstories.diybook.ui.select.video.VideoPickerFragment
import dagger.Subcomponent

/**
 * Unscoped, so each binding that is not scoped further up is built anew on every request.
 */
@Subcomponent(modules = [DiyBookFragmentModule::class])
interface DiyBookFragmentComponent {
    /**
     * Fields of WorkCommentFragment are injected only when the fragment calls this with itself.
     */
    fun inject(fragment: WorkCommentFragment)

    fun inject(fragment: DiyMakeFragment)

    fun inject(fragment: BookDetailFragment)

    fun inject(fragment: InitiatorDetailFragment)

    fun inject(fragment: ParticipantDetailFragment)

    fun inject(fragment: ParticipantCommentFragment)

    fun inject(fragment: ParticipantParentCommentFragment)

    fun inject(fragment: ParticipantScoreFragment)

    fun inject(fragment: WorkBookListFragment)

    fun inject(fragment: WorkListContentFragment)

    fun inject(fragment: MineCollectionFragment)

    fun inject(fragment: MineCommentListFragment)

    fun inject(fragment: MineLikeFragment)

    fun inject(fragment: BookPartFragment)

    /**
     * The two picker fragments each need their own overload because Dagger chooses the method from
     * the declared parameter type.
     */
    fun inject(fragment: AudioPickerFragment)
    fun inject(fragment: VideoPickerFragment)
}
