/*
 * Lets a participant rate a work with a rating bar, add an optional comment and submit both
 * through the presenter. The work arrives in the arguments bundle built by newInstance and is read
 * in onCreate, before any click handler can reach it. At submit time the presenter reads the score
 * and comment back from this fragment through the workScore and workComment getters. On success
 * the fragment opens the work detail route with the same work and then finishes itself.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant.score

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkParticipantScoreBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.ui.dialog.EditBookSubtitleTextDialog
import com.landatix.musicalstories.diybook.util.setScoreText

class ParticipantScoreFragment : BaseMvpFragment<ParticipantScorePresenter>(), ParticipantScoreView {


    private val binding: BookFragmentWorkParticipantScoreBinding by FragmentBindingDelegateRef(BookFragmentWorkParticipantScoreBinding::class.java)

    /**
     * Stays null if the fragment was created without arguments holding ARG_WORK, for example when
     * newInstance was bypassed.
     */
    private var workModel: WorkModel? = null

    /**
     * Resolved through the ARouter user provider on first access, which happens only when the
     * confirm button of the submit dialog is pressed.
     */
    private val currentUser: UserModel by lazy {
        (ARouter.getInstance()
                .build("/user/userProvider")
                .navigation() as UserProvider).getUser()
    }

    /**
     * Throws NullPointerException when workModel was never set, so every use assumes onCreate
     * found the argument.
     */
    private val requireWorkModel get() = workModel!!

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }

    override fun layoutId(): Int {
        return R.layout.book_fragment_work_participant_score
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null the block is skipped and workModel keeps its null value.
        arguments?.run {
            workModel = this.getParcelable(ARG_WORK)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListener()
    }

    private fun initializeListener() {
        // Refreshes the label text on every rating change, so the label always matches the current
        // rating.
        binding.ratingBarSetWorkScore.setOnChangeListener { rating ->
            binding.tvSetScoreLabel.setScoreText(rating)
        }
        binding.editWorkComment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The current text seeds the dialog, and the callback writes the edited text back
                // into the same field.
                val editScoreText = binding.editWorkComment.text.toString()
                val dialog = EditBookSubtitleTextDialog(editScoreText) {
                    binding.editWorkComment.setText(it)
                }
                dialog.maxLength = 200
                dialog.show(childFragmentManager)
            }
        })
        binding.tvSubmitComment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A rating of zero or less counts as not rated, so submission is blocked and only
                // an alert is shown.
                if (workScore <= 0) {
                    showAlertDialog("请点击小熊进行评分")
                } else {
                    // The confirm dialog cannot be dismissed by cancelling, and only its positive
                    // button starts the submission.
                    AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("只允许一次评分哦")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    presenter.submitScoreComment(requireWorkModel, currentUser)
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show()
                }
            }
        })
    }

    override val workScore: Float
        get() = binding.ratingBarSetWorkScore.rating

    /**
     * Trimmed so that a comment made only of whitespace is empty, which makes the presenter send
     * no comment at all.
     */
    override val workComment: String
        get() = binding.editWorkComment.text.toString().trim()

    override fun postScoreCommentSuccess() {
        // Passes the same work on with isParentRoleWatchWork set to true, then closes this screen.
        ARouter.getInstance()
                .build("/book/workDetail")
                .withParcelable(ARG_WORK, requireWorkModel)
                .withBoolean("isParentRoleWatchWork", true)
                .navigation()
        finish()
    }

    companion object {

        private const val ARG_WORK = "work"

        /**
         * Stores the work under ARG_WORK, the same key that onCreate reads back.
         */
        fun newInstance(work: WorkModel) = ParticipantScoreFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_WORK, work)
            }
        }
    }

}
