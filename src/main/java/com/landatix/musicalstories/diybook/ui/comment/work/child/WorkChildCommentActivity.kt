/*
 * Shows the replies under one top-level comment of a work and lets the user reply to, delete and
 * publish them. The work, the top comment and a parent-role flag come from public fields filled
 * from the launch Intent. onCreate builds the views, then asks the presenter for the replies under
 * the work's recordId and the top comment's id. The presenter answers through the
 * WorkChildCommentView callbacks. These feed one shared WorkCommentAdapter, then recount its items
 * to set the toolbar title and switch between the content and empty views.
 */
package com.landatix.musicalstories.diybook.ui.comment.work.child

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.utils.dp
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityWorkCommentChildBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.ui.comment.work.WorkCommentAdapter
import com.landatix.musicalstories.diybook.ui.dialog.EditWorkCommentDialog
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

class WorkChildCommentActivity : BaseMvpActivity<WorkChildCommentPresenter>(), WorkChildCommentView {

    @JvmField
    var workModel: WorkModel? = null

    @JvmField
    var isParentRoleWatchWork: Boolean = false

    @JvmField
    var topCommentModel: WorkCommentModel? = null

    private lateinit var commentAdapter: WorkCommentAdapter

    /**
     * Inflation is lazy and also calls setContentView, so the first use of binding, the
     * setupToolbar call in onCreate, installs the layout.
     */
    private val binding by lazy {
        BookActivityWorkCommentChildBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Resolved once through the router path, and the cast to UserProvider throws if navigation
     * returns anything else. The same user goes to the top comment view, the adapter and every new
     * comment.
     */
    private val currentUser: UserModel by lazy {
        (ARouter.getInstance().build("/user/userProvider").navigation() as UserProvider).getUser()
    }

    /**
     * Both throw NullPointerException when the Intent lacked the matching extra, so the screen
     * cannot work without a work and a top comment.
     */
    private fun requireWorkModel(): WorkModel = workModel!!
    private fun requireTopCommentModel(): WorkCommentModel = topCommentModel!!

    // A work without a parent record is an original work
    private fun isParentWork(): Boolean {
        return requireWorkModel().parentRecordId == 0L
    }

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar)
        initializeStateView(binding.recyclerView, null)

        // The adapter must exist before the tab listener or any presenter callback touches the
        // lateinit commentAdapter, so the list is set up first and the presenter is started last.
        initializeRecyclerView()
        initializeRefreshLayout()
        initializeTopComment()
        initializeTabLayout()

        presenter.initialize(
            requireWorkModel().recordId,
            requireTopCommentModel().id,
            0
        )
    }

    private fun initializeTabLayout() {
        // Tabs are visible only for a work whose parentRecordId is 0, but the dividers and
        // listener are installed even when the tabs are hidden.
        binding.layoutCommentSection.tabLayout.isVisible = isParentWork()

        // Assumes the TabLayout's first child is a LinearLayout holding the tabs; any other child
        // type throws ClassCastException here.
        val slidingTabStrip = binding.layoutCommentSection.tabLayout.getChildAt(0) as LinearLayout
        slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        slidingTabStrip.dividerPadding = 16.dp.toInt()
        slidingTabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.book_divider_vertical)

        binding.layoutCommentSection.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions map to the adapter's filter keys
                val position = tab?.position
                if (position == 1) {
                    commentAdapter.filter.filter("2")
                } else if (position == 2) {
                    commentAdapter.filter.filter("1")
                } else {
                    commentAdapter.filter.filter("0")
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initializeTopComment() {
        binding.workCommentItemView.setData(
            isParentWork(),
            currentUser,
            false,
            requireTopCommentModel()
        )
        // The top comment view and the list rows route reply, delete and publish clicks to the
        // same handlers, always using the work's recordId.
        binding.workCommentItemView.setCommentListener {
            replyClick { commentModel ->
                sendComment(commentModel)
            }
            deleteClick { commentModel ->
                presenter.removeComment(requireWorkModel().recordId, commentModel)
            }
            publishClick { commentModel ->
                presenter.publishComment(requireWorkModel().recordId, commentModel)
            }
        }
    }

    private fun initializeRefreshLayout() {
        binding.refreshLayout.apply {
            setRefreshHeader(MaterialHeader(this@WorkChildCommentActivity))
            setRefreshFooter(ClassicsFooter(this@WorkChildCommentActivity))
            setEnableRefresh(true)
            // Only pull-to-refresh reloads the list, which is never paged, and each refresh
            // repeats the arguments given to initialize.
            setEnableLoadMore(false)
            setOnRefreshListener {
                presenter.refresh(requireWorkModel().recordId, requireTopCommentModel().id, 0)
            }
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this@WorkChildCommentActivity)
        commentAdapter = WorkCommentAdapter(this@WorkChildCommentActivity, currentUser, isParentWork())
        commentAdapter.setCommentListener {
            replyClick { commentModel ->
                sendComment(commentModel)
            }
            deleteClick { commentModel ->
                presenter.removeComment(requireWorkModel().recordId, commentModel)
            }
            publishClick { commentModel ->
                presenter.publishComment(requireWorkModel().recordId, commentModel)
            }
        }
        // After each filter pass, the visible count rather than the whole list picks the view. For
        // example, a tab that matches no replies shows the empty view.
        commentAdapter.setFilterListener { visibleItems ->
            if (visibleItems.size != 0) {
                showContent()
            } else {
                showEmptyView()
            }
        }
        binding.recyclerView.adapter = commentAdapter
    }

    /**
     * Nothing is sent until the dialog returns content. The clicked comment, or null, is passed
     * unchanged to the presenter as the reply target.
     */
    internal fun sendComment(commentModel: WorkCommentModel?) {
        val commentDialog = EditWorkCommentDialog { content ->
            presenter.comment(
                requireWorkModel(),
                isParentRoleWatchWork,
                content,
                commentModel,
                currentUser
            )
        }
        commentDialog.show(supportFragmentManager, "commentDialog")
    }

    override fun renderCommentChildList(list: List<WorkCommentModel>?) {
        // A null list is treated as empty, so updateCommentCount then shows the empty view.
        commentAdapter.setCommentList(list ?: emptyList())
        updateCommentCount()
    }

    override fun refreshSuccess() {
        binding.refreshLayout.finishRefresh(true)
    }

    override fun refreshFailure(error: String) {
        binding.refreshLayout.finishRefresh(false)
        showAlertToast(error)
    }

    override fun commentSuccess(commentModel: WorkCommentModel) {
        commentAdapter.addCommentToTop(commentModel)
        updateCommentCount()
        // updateCommentCount can only switch to the empty view, so the content view is restored
        // here once the new comment makes the list non-empty.
        if (commentAdapter.itemCount != 0) {
            showContent()
        }
        // The notice cannot be cancelled, and its single button has no action beyond closing it.
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("你的评语已提交成功，请耐心等待系统的审核")
            .setPositiveButton("确定", null)
            .setCancelable(false)
            .create()
            .show()
    }

    override fun commentRemoveSuccess(commentModel: WorkCommentModel) {
        // Removing the last reply drops itemCount to 0, and updateCommentCount then shows the
        // empty view.
        commentAdapter.removeComment(commentModel)
        updateCommentCount()
    }

    /**
     * Publishing only changes a row in place, so the count and title are not updated.
     */
    override fun commentPublishSuccess(commentModel: WorkCommentModel) {
        commentAdapter.publishComment(commentModel)
    }

    private fun updateCommentCount() {
        // The title is formatted with the adapter's itemCount; for example, with 3 replies the
        // placeholder gets 3.
        binding.toolbar.title = getString(R.string.book_work_comment_reply_toolbar_title, commentAdapter.itemCount)
        if (commentAdapter.itemCount == 0) {
            showEmptyView()
        }
    }
}
