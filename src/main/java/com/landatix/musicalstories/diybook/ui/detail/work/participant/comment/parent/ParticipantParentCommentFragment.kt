/*
 * Shows a work's score and its parent comments, and lets the user add a comment, reply, delete, or
 * open a comment's child thread. newInstance packs the work, extend info and comment list into the
 * arguments, onCreate unpacks them, and onViewCreated builds the adapter and binds both from those
 * fields. User actions go to the presenter, and its callbacks update the adapter and recount.
 * setData lets the host swap in new score and comments later.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.parent

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkChildParentCommentBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkExtendInfoModel
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.ui.comment.work.WorkCommentAdapter
import com.landatix.musicalstories.diybook.ui.dialog.EditBookSubtitleTextDialog
import com.landatix.musicalstories.diybook.util.setScoreText

class ParticipantParentCommentFragment : BaseMvpFragment<ParticipantParentCommentPresenter>(),
    ParticipantParentCommentView {

    /**
     * Argument keys shared by newInstance and onCreate, so a change on one side must be matched on
     * the other.
     */
    companion object {
        private const val ARG_WORK = "work"
        private const val ARG_WORK_EXTEND_INFO = "workExtendInfo"
        private const val ARG_WORK_COMMENT = "workComment"

        fun newInstance(
            work: WorkModel,
            extendInfo: WorkExtendInfoModel,
            list: List<WorkCommentModel>
        ): ParticipantParentCommentFragment {
            return ParticipantParentCommentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_WORK, work)
                    putParcelable(ARG_WORK_EXTEND_INFO, extendInfo)
                    putParcelableArrayList(ARG_WORK_COMMENT, ArrayList(list))
                }
            }
        }
    }

    private val binding: BookFragmentWorkChildParentCommentBinding by FragmentBindingDelegateRef(
        BookFragmentWorkChildParentCommentBinding::class.java
    )

    private var workModel: WorkModel? = null
    private var extendInfo: WorkExtendInfoModel? = null
    private var commentList: List<WorkCommentModel>? = null
    private var commentAdapter: WorkCommentAdapter? = null

    /**
     * These non-null getters throw if they are read before onCreate or setData has filled the
     * fields.
     */
    private val _workModel: WorkModel get() = workModel!!
    private val _extendInfo: WorkExtendInfoModel get() = extendInfo!!
    private val _commentList: List<WorkCommentModel> get() = commentList!!

    /**
     * This is resolved once, on first use, through the router's user provider. The first use is
     * building the adapter, and the same user then goes with every comment call.
     */
    private val currentUser: UserModel by lazy {
        val userProvider = ARouter.getInstance().build("/user/userProvider").navigation() as UserProvider
        userProvider.getUser()
    }

    override fun layoutId(): Int = R.layout.book_fragment_work_child_parent_comment

    override fun generateInjector() = DiyBookModuleKit.instance.fragmentPlus().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            workModel = it.getParcelable(ARG_WORK)
            extendInfo = it.getParcelable(ARG_WORK_EXTEND_INFO)
            commentList = it.getParcelableArrayList(ARG_WORK_COMMENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setCommentInfo, because the list update and the count
        // reach it only through safe calls and would silently do nothing.
        initializeRecyclerView()
        setExtendInfo()
        setCommentInfo()

        binding.apply {
            btnAddComment.setOnClickListener {
                // Null means a new top-level comment rather than a reply.
                sendComment(null)
            }
        }
    }

    private fun initializeRecyclerView() {
        commentAdapter = WorkCommentAdapter(mContext, currentUser).apply {
            // A reply opens the same dialog as the add button, but with the tapped comment. A
            // delete sends the work's recordId and the comment to the presenter, and the row is
            // removed only in commentRemoveSuccess.
            setCommentListener {
                replyClick { comment -> sendComment(comment) }
                deleteClick { comment -> presenter.removeComment(_workModel.recordId, comment) }
                commentChildClick { comment -> navigateChildComment(comment) }
            }
        }

        binding.recyclerView.apply {
            // With nested scrolling off and auto-measure on, the list is measured to fit its items
            // instead of scrolling by itself.
            this.isNestedScrollingEnabled = false
            this.layoutManager = object : LinearLayoutManager(this@ParticipantParentCommentFragment.context) {
                override fun isAutoMeasureEnabled(): Boolean = true
            }
            this.adapter = commentAdapter
        }
    }

    private fun setExtendInfo() {
        binding.tvScoreLabel.setScoreText(_extendInfo.score)
        binding.ratingBarWorkScore.setWorkScore(_extendInfo.score)
    }

    private fun setCommentInfo() {
        commentAdapter?.setCommentList(_commentList)
        setCommentCount()
    }

    private fun setCommentCount() {
        // The count comes from the adapter, not from commentList, so adds and removes made through
        // the adapter are included. For example, three comments give the label "评语 (3)", show the
        // list and hide the empty view, and zero does the reverse.
        val count = commentAdapter?.itemCount ?: 0
        binding.apply {
            tvCommentCount.text = String.format("评语 (%d)", count)
            layoutComment.visibility = if (count > 0) View.VISIBLE else View.GONE
            layoutCommentEmpty.visibility = if (count > 0) View.GONE else View.VISIBLE
        }
    }

    private fun navigateChildComment(commentModel: WorkCommentModel) {
        ARouter.getInstance().build("/book/workCommentChild")
            .withParcelable("work", _workModel)
            .withBoolean("isParentRoleWatchWork", true)
            .withParcelable("comment", commentModel)
            .navigation()
    }

    private fun sendComment(commentModel: WorkCommentModel?) {
        // The callback hands the entered text, the optional parent comment and the current user to
        // the presenter. This file adds the new comment to the list only in commentSuccess.
        EditBookSubtitleTextDialog(null) { comment ->
            presenter.comment(_workModel, true, comment, commentModel, currentUser)
        }.apply {
            maxLength = 200
            hint = "添加评语......"
        }.show(childFragmentManager)
    }

    /**
     * Replaces the score and the comment list and rebinds both. It writes to binding views and
     * uses the adapter made in onViewCreated, so it is for use after the view exists.
     */
    fun setData(extendInfo: WorkExtendInfoModel, list: List<WorkCommentModel>) {
        this.extendInfo = extendInfo
        commentList = list
        setExtendInfo()
        setCommentInfo()
    }

    /**
     * The new comment is added and counted at once. A dialog that can only be closed with its
     * button then says the comment was submitted and awaits review.
     */
    override fun commentSuccess(commentModel: WorkCommentModel) {
        commentAdapter?.addComment(commentModel)
        setCommentCount()

        AlertDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("你的评语已提交成功，请耐心等待系统的审核")
            .setPositiveButton("确定", null)
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Removes the confirmed comment and recounts, so the empty view returns when the last one
     * goes.
     */
    override fun commentRemoveSuccess(commentModel: WorkCommentModel) {
        commentAdapter?.removeComment(commentModel)
        setCommentCount()
    }

    override fun commentPublishSuccess(commentModel: WorkCommentModel) {}
}
