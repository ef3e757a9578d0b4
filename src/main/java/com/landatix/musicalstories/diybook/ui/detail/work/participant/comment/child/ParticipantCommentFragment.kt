/*
 * Shows a participant's score and the comment thread for a work, from a WorkModel, a
 * WorkExtendInfoModel and a comment list passed as fragment arguments or later through setData.
 * onCreate reads the arguments. onViewCreated then builds the adapter before filling the score and
 * comment sections, because the comment section feeds that adapter. Reply, delete and
 * child-comment clicks from the adapter go to the presenter or to the child-comment route. The
 * presenter's success callbacks change the adapter and refresh the comment count.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.child

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkParticipantCommentBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkExtendInfoModel
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.ui.comment.work.WorkCommentAdapter
import com.landatix.musicalstories.diybook.ui.dialog.EditBookSubtitleTextDialog
import com.landatix.musicalstories.diybook.util.setScoreText

class ParticipantCommentFragment : BaseMvpFragment<ParticipantCommentPresenter>(),
    ParticipantCommentView {

    private val binding by FragmentBindingDelegateRef(BookFragmentWorkParticipantCommentBinding::class.java)
    /**
     * Null until onCreate reads the arguments or setData supplies a value.
     */
    private var extendInfo: WorkExtendInfoModel? = null
    /**
     * Resolved on first use through the user provider route; the cast throws if the route returns
     * nothing or another type.
     */
    private val currentUser: UserModel by lazy {
        (ARouter.getInstance().build("/user/userProvider")
            .navigation() as UserProvider).getUser()
    }
    private var commentAdapter: WorkCommentAdapter? = null
    private var commentList: List<WorkCommentModel>? = null

    private var workModel: WorkModel? = null
    /**
     * These require helpers throw if the value was never set, for example when the fragment was
     * built without newInstance.
     */
    private fun requireWorkModel(): WorkModel = workModel!!

    private fun requireExtendInfo(): WorkExtendInfoModel = extendInfo!!

    private fun requireCommentList(): List<WorkCommentModel> = commentList!!

    override fun layoutId(): Int =
        R.layout.book_fragment_work_participant_comment

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }

    companion object {
        private const val ARG_WORK = "work"
        private const val ARG_WORK_EXTEND_INFO = "workExtendInfo"
        private const val ARG_WORK_COMMENT = "workComment"
        /**
         * The list is copied into an ArrayList because putParcelableArrayList accepts only that
         * type, and the keys must match the ones onCreate reads.
         */
        fun newInstance(
            work: WorkModel,
            extendInfo: WorkExtendInfoModel,
            list: List<WorkCommentModel>
        ): ParticipantCommentFragment {
            val fragment = ParticipantCommentFragment()
            val args = Bundle().apply {
                putParcelable(ARG_WORK, work)
                putParcelable(ARG_WORK_EXTEND_INFO, extendInfo)
                putParcelableArrayList(ARG_WORK_COMMENT, ArrayList(list))
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields stay null, and the first require call later throws.
        arguments?.apply {
            this@ParticipantCommentFragment.workModel = getParcelable(ARG_WORK)
            this@ParticipantCommentFragment.extendInfo = getParcelable(ARG_WORK_EXTEND_INFO)
            this@ParticipantCommentFragment.commentList = getParcelableArrayList(ARG_WORK_COMMENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist first, since setCommentInfo calls it through a null-safe call and
        // would otherwise skip it silently and report a count of 0.
        initializeRecyclerView()
        setExtendInfo()
        setCommentInfo()
    }

    private fun setExtendInfo() {

        // Only a positive score shows the section; a score of 0 hides it, though the label and
        // rating bar are still set.
        binding.layoutSubRole.isVisible = requireExtendInfo().score > 0
        binding.tvSubRoleScoreLabel.setScoreText(requireExtendInfo().score)
        binding.ratingBarSubRoleWorkScore.setWorkScore(requireExtendInfo().score)
    }

    private fun setCommentInfo() {
        commentAdapter?.setCommentList(requireCommentList())
        setCommentCount()
    }

    private fun setCommentCount() {
        // The count comes from the adapter, not commentList, so it includes later additions and
        // removals. For example, 3 items give the label with 3, show the list and hide the empty
        // layout.
        val count = commentAdapter?.itemCount ?: 0
        binding.tvCommentCount.text = String.format(("评语 (%d)"), count)
        binding.layoutComment.isVisible = count > 0
        binding.layoutCommentEmpty.isVisible = count <= 0
    }

    private fun initializeRecyclerView() {
        commentAdapter = WorkCommentAdapter(mContext, currentUser).apply {
            setCommentListener {
                replyClick {
                    sendComment(it)
                }
                deleteClick {
                    deleteComment(it)
                }
                commentChildClick {
                    navigateChildComment(it)
                }
            }
        }
        binding.recyclerView.apply {
            // Turning off nested scrolling and keeping auto-measure on make the list size itself
            // to its content instead of scrolling on its own.
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(this@ParticipantCommentFragment.context) {
                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }
            }
            adapter = commentAdapter
        }
    }

    /**
     * Opens the child-comment screen with the work, the chosen comment and isParentRoleWatchWork
     * set to false.
     */
    fun navigateChildComment(commentModel: WorkCommentModel) {
        ARouter.getInstance().build("/book/workCommentChild")
            .withParcelable("work", requireWorkModel())
            .withBoolean("isParentRoleWatchWork", false)
            .withParcelable("comment", commentModel)
            .navigation()
    }

    /**
     * Removal is keyed by the work's recordId; the adapter changes only when commentRemoveSuccess
     * arrives.
     */
    fun deleteComment(commentModel: WorkCommentModel) {
        presenter.removeComment(requireWorkModel().recordId, commentModel)
    }

    /**
     * The dialog limits input to 200 characters. On confirm, the text goes to the presenter
     * together with the comment being replied to and the current user.
     */
    fun sendComment(commentModel: WorkCommentModel) {
        EditBookSubtitleTextDialog(null) {
            presenter.comment(
                requireWorkModel(),
                true,
                it,
                commentModel,
                currentUser
            )
        }.apply {
            maxLength = 200
            hint = ""
        }.show(childFragmentManager)

    }

    /**
     * Replaces both data sets and redraws both sections; it writes to the binding, so call it
     * after onViewCreated.
     */
    fun setData(extendInfo: WorkExtendInfoModel, list: List<WorkCommentModel>) {
        this.extendInfo = extendInfo
        this.commentList = list
        setExtendInfo()
        setCommentInfo()
    }

    /**
     * Appends the posted reply and recounts, so an empty thread switches from the empty layout to
     * the list.
     */
    override fun commentSuccess(commentModel: WorkCommentModel) {
        commentAdapter?.addComment(commentModel)
        setCommentCount()
    }

    /**
     * Publish results change nothing on this screen.
     */
    override fun commentPublishSuccess(commentModel: WorkCommentModel) {

    }

    /**
     * Recounting after removal shows the empty layout once the last comment is gone.
     */
    override fun commentRemoveSuccess(commentModel: WorkCommentModel) {
        commentAdapter?.removeComment(commentModel)
        setCommentCount()
    }

}
