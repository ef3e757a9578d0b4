/*
 * Shows one participant's work: a web view sized by the book template, the creator's header, and a
 * child fragment in the comment container that either sets a score or lists comments. newInstance
 * packs the work and a parent-role flag into the arguments, onCreate reads them back, and
 * onViewCreated builds the views before asking the presenter to load the work detail by recordId.
 * The presenter answers through the ParticipantDetailView callbacks, and each render callback adds
 * its child fragment on first use and only passes new data to it afterwards. Pull-to-refresh
 * reruns the same load and is closed by refreshSuccess or refreshFailure.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkParticipantDetailBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkExtendInfoModel
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.child.ParticipantCommentFragment
import com.landatix.musicalstories.diybook.ui.detail.work.participant.comment.parent.ParticipantParentCommentFragment
import com.landatix.musicalstories.diybook.ui.detail.work.participant.score.ParticipantScoreFragment
import com.landatix.musicalstories.diybook.util.formatDate
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle3.android.FragmentEvent
import java.util.concurrent.TimeUnit

/**
 * 详情-参与者详情
 */
class ParticipantDetailFragment : BaseMvpFragment<ParticipantDetailPresenter>(), ParticipantDetailView {


    companion object {

        /**
         * Argument keys shared by newInstance and onCreate; both sides must use the same constants
         * or onCreate reads null and false.
         */
        private const val ARG_WORK = "work"
        private const val ARG_IS_PARENT_ROLE_WATCH_WORK = "isParentRoleWatchWork"

        /**
         * onCreate reads the work back with getParcelable, so it travels in the bundle as a
         * Parcelable.
         */
        fun newInstance(work: WorkModel, isParentRole: Boolean): ParticipantDetailFragment {
            return ParticipantDetailFragment().apply {
                arguments = bundleOf(Pair(ARG_WORK, work), Pair(ARG_IS_PARENT_ROLE_WATCH_WORK, isParentRole))
            }
        }
    }

    private val binding: BookFragmentWorkParticipantDetailBinding by FragmentBindingDelegateRef(BookFragmentWorkParticipantDetailBinding::class.java)

    /**
     * Stays null until onCreate copies it from the arguments; every use goes through
     * requireWorkModel.
     */
    private var workModel: WorkModel? = null
    /**
     * When true, the drag float view and not-scored label stay hidden, no browsing log is saved,
     * and the presenter routes to the score or parent-comment fragments.
     */
    private var _isParentRoleWatchWork = false

    /**
     * Lateinit children are created on the first matching render call; the isInitialized checks
     * keep each one from being added twice across refreshes.
     */
    private lateinit var participantScoreFragment: ParticipantScoreFragment
    private lateinit var participantCommentFragment: ParticipantCommentFragment
    private lateinit var participantParentRoleCommentFragment: ParticipantParentCommentFragment


    override fun layoutId(): Int {
        return R.layout.book_fragment_work_participant_detail
    }

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            workModel = getParcelable<WorkModel>(ARG_WORK)
            _isParentRoleWatchWork = getBoolean(ARG_IS_PARENT_ROLE_WATCH_WORK, false)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeStateView(view, null)
        initializeRefreshLayout()
        initView()

        // throttleFirst keeps the first tap and drops any others within 500 ms, and the
        // subscription is disposed on DESTROY_VIEW so it does not outlive the view.
        binding.workRuleButton.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe {
                // The comment browser route opens the work's parentSharedUrl, not the shareUrl
                // shown in the web view.
                ARouter.getInstance()
                    .build("/book/workCommentBrowser")
                    .withString("url", requireWorkModel().parentSharedUrl)
                .navigation()
            }



        // Runs after the views and refresh layout are set up, because the presenter's callbacks
        // write to the binding.
        presenter.initialize(requireWorkModel().recordId)

        // A browsing-history entry is only recorded when the work is not opened in the parent
        // role.
        if (!_isParentRoleWatchWork) {
            presenter.saveBrowsingLog(requireWorkModel())
        }

    }

    /**
     * The presenter calls this on each successful load to choose which render callback to use.
     */
    override fun isParentRoleWatchWork(): Boolean {
        return _isParentRoleWatchWork;
    }

    private fun initializeRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(MaterialHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        //下拉刷新
        binding.refreshLayout.setEnableRefresh(true)
        //加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        // A pull-down reloads the same recordId; the presenter ends the animation through
        // refreshSuccess or refreshFailure.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh(requireWorkModel().recordId)
            }
        })
    }

    private fun initView() {
        // In the "h," ratio the height follows the width: a 1080 px wide web view gets 810 px for
        // horizontal templates and 960 px for all others.
        val ratio = if (requireWorkModel().template == BookTemplateModel.HORIZONTAL) {
            "h,1080:810"
        } else {
            "h,1080:960"
        }
        // Cloning the current constraints and applying them back changes only the web view's ratio
        // and keeps the rest of the layout's constraints.
        val constraintSet = ConstraintSet()
        //克隆约束
        constraintSet.clone(binding.layoutContent)
        //设置宽高比
        constraintSet.setDimensionRatio(binding.workWebView.id, ratio)
        constraintSet.applyTo(binding.layoutContent)

        binding.dragFloatView.visibility = if(!_isParentRoleWatchWork) View.VISIBLE else View.GONE

        binding.workWebView.loadUrl(requireWorkModel().shareUrl)
        binding.workWebView.addLifeCycleObserver(viewLifecycleOwner)

        binding.ivAvatar.loadImage(mContext, requireWorkModel().creator.avatar)
        binding.tvTitle.text = requireWorkModel().creator.nickname
        // publishTime is multiplied by 1000, so it is treated as seconds and formatted as
        // milliseconds.
        binding.tvDate.text = formatDate("yyyy-MM-dd", requireWorkModel().publishTime * 1000)
        binding.tvFrom.text = String.format("%sAPP", getString(R.string.app_name))

        // Initial state only; each comment render recomputes it from the loaded score.
        binding.tvNotScoreLabel.visibility = if(!_isParentRoleWatchWork) View.VISIBLE else View.GONE
    }


    /**
     * Added once and never updated, so later refreshes that route here leave the existing score
     * fragment unchanged.
     */
    override fun renderSetWorkScore() {
        if (!::participantScoreFragment.isInitialized) {
            participantScoreFragment = ParticipantScoreFragment.newInstance(requireWorkModel())
            childFragmentManager.beginTransaction().add(binding.commentContainer.id, participantScoreFragment)
                    .commit()
        }
    }

    override fun renderWorkParentRoleComment(extendInfo: WorkExtendInfoModel, commentList: List<WorkCommentModel>) {
        // The label is shown only outside the parent role when the score is 0 or less; for
        // example, a score of 0 shows it and a score of 3 hides it.
        binding.tvNotScoreLabel.visibility = if (extendInfo.score > 0 || _isParentRoleWatchWork) View.GONE else View.VISIBLE
        if (!::participantParentRoleCommentFragment.isInitialized) {
            participantParentRoleCommentFragment = ParticipantParentCommentFragment.newInstance(requireWorkModel(), extendInfo, commentList)
            childFragmentManager.beginTransaction().add(binding.commentContainer.id, participantParentRoleCommentFragment)
                    .commit()
        } else {
            // Later loads reuse the existing child and hand it the fresh extend info and comments.
            participantParentRoleCommentFragment.setData(extendInfo, commentList)
        }
    }

    override fun renderWorkComment(extendInfo: WorkExtendInfoModel, commentList: List<WorkCommentModel>) {
        binding.tvNotScoreLabel.visibility = if (extendInfo.score > 0 || _isParentRoleWatchWork) View.GONE else View.VISIBLE
        if (!::participantCommentFragment.isInitialized) {
            participantCommentFragment = ParticipantCommentFragment.newInstance(requireWorkModel(), extendInfo, commentList)
            childFragmentManager.beginTransaction().add(binding.commentContainer.id, participantCommentFragment)
                    .commit()
        } else {
            participantCommentFragment.setData(extendInfo, commentList)
        }
    }

    override fun refreshSuccess() {
        binding.refreshLayout.finishRefresh(true)
    }

    /**
     * Ends the refresh animation as failed and shows the error text the presenter passed.
     */
    override fun refreshFailure(error: String) {
        binding.refreshLayout.finishRefresh(false)
        showAlertToast(error)
    }

    /**
     * Throws a NullPointerException if the fragment was created without a work argument.
     */
    private fun requireWorkModel(): WorkModel {
        return workModel!!
    }
}
