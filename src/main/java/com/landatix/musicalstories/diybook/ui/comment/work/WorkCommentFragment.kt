/*
 * Shows one work's comments of a given type in a list with pull-to-refresh and load-more, and
 * passes each user action to the presenter, which answers through the WorkCommentView callbacks.
 * onCreate reads the work and comment type from the arguments set by newInstance. onViewCreated
 * then builds the adapter and refresh layout before asking the presenter to initialize. Refresh
 * replaces the list and load-more appends to it, while adding, deleting and publishing change the
 * adapter and switch between the empty view and the content view. Comment counts are handed to the
 * host activity through CommentFragmentCallback.
 */
package com.landatix.musicalstories.diybook.ui.comment.work

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.model.UserModel
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkCommentBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkCommentType
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.ui.dialog.EditWorkCommentDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WorkCommentFragment : BaseMvpFragment<WorkCommentPresenter>(), WorkCommentView {

    /**
     * The host must implement this, because onAttach casts the context to it; any other host fails
     * with a ClassCastException when the fragment is attached.
     */
    interface CommentFragmentCallback {
        fun commentCount(generalCount: Long, publishedCount: Long)
    }

    override fun layoutId(): Int = R.layout.book_fragment_work_comment

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }

    private val binding: BookFragmentWorkCommentBinding by FragmentBindingDelegateRef(
        BookFragmentWorkCommentBinding::class.java
    )

    private lateinit var commentAdapter: WorkCommentAdapter

    private var workModel: WorkModel? = null

    /**
     * Throws a NullPointerException if the arguments carried no work, so every presenter call
     * below depends on newInstance having been used.
     */
    private val requireWorkModel: WorkModel
        get() = workModel!!

    private var commentFragmentCallback: CommentFragmentCallback? = null

    private var commentType: WorkCommentType = WorkCommentType.NORMAL

    /**
     * The router lookup runs once, on first use, and the same user is then shared by the adapter
     * and by every new comment.
     */
    private val currentUser: UserModel by lazy {
        (ARouter.getInstance().build("/user/userProvider")
            .navigation() as UserProvider).getUser()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        commentFragmentCallback = context as CommentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            workModel = it.getParcelable(ARG_WORK)
            // The cast throws if arguments exist without a comment type; with no arguments at all
            // the type stays NORMAL and workModel stays null.
            commentType = it.getSerializable(ARG_COMMENT_TYPE) as WorkCommentType
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStateView(binding.refreshLayout, null)
        initializeRecyclerView()
        initializeRefreshLayout()
        // Runs last because the presenter's callbacks write into commentAdapter, a lateinit that
        // would throw if it were not yet assigned.
        presenter.initialize(requireWorkModel.recordId, commentType)
    }

    private fun initializeRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(MaterialHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                presenter.refresh(requireWorkModel.recordId, commentType)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The paging cursor is the id of the last comment the adapter holds, so the next
                // page follows what is already shown.
                presenter.loadMore(
                    requireWorkModel.recordId,
                    commentType,
                    commentAdapter.lastComment.id
                )
            }
        })
    }

    private fun initializeRecyclerView() {
        commentAdapter = WorkCommentAdapter(mContext, currentUser, true)
        // Each list action goes to one of the private helpers below; a reply passes the tapped
        // comment along as the one being answered.
        commentAdapter.setCommentListener {
            replyClick { sendComment(it) }
            deleteClick { deleteComment(it) }
            publishClick { publishComment(it) }
            commentChildClick { navigateChildComment(it) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = commentAdapter
    }

    private fun navigateChildComment(commentModel: WorkCommentModel) {
        // Opens the child comment screen with the work, the parent-role flag set to true and the
        // tapped comment.
        ARouter.getInstance().build("/book/workCommentChild")
            .withParcelable(ARG_WORK, requireWorkModel)
            .withBoolean("isParentRoleWatchWork", true)
            .withParcelable("comment", commentModel)
            .navigation()
    }

    private fun publishComment(commentModel: WorkCommentModel) {
        presenter.publishComment(requireWorkModel.recordId, commentModel)
    }

    private fun deleteComment(commentModel: WorkCommentModel) {
        presenter.removeComment(requireWorkModel.recordId, commentModel)
    }

    private fun sendComment(commentModel: WorkCommentModel?) {
        // The presenter is called only when the dialog returns its input; commentModel is the
        // comment being replied to, or null for a new top-level comment.
        EditWorkCommentDialog {
            presenter.comment(
                requireWorkModel,
                true,
                it,
                commentModel,
                currentUser
            )
        }.show(childFragmentManager, "commentDialog")
    }

    /**
     * Lets the host start a top-level comment, with no parent.
     */
    fun postComment() {
        sendComment(null)
    }

    override fun renderCommentCount(generalCount: Long, publishedCount: Long) {
        commentFragmentCallback?.commentCount(generalCount, publishedCount)
    }

    override fun renderCommentList(comments: List<WorkCommentModel>) {
        commentAdapter.setCommentList(comments)
    }

    /**
     * A refresh replaces the whole list, unlike loadMoreSuccess, which appends to it.
     */
    override fun refreshSuccess(comments: List<WorkCommentModel>) {
        commentAdapter.setCommentList(comments)
        binding.refreshLayout.finishRefresh(true)
    }

    override fun refreshFailure(error: String) {
        binding.refreshLayout.finishRefresh(false)
        showAlertToast(error)
    }

    override fun loadMoreSuccess(comments: List<WorkCommentModel>) {
        commentAdapter.addCommentToLast(comments)
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun loadMoreFailure(error: String) {
        binding.refreshLayout.finishLoadMore(false)
        showAlertToast(error)
    }

    /**
     * Marks the footer as having no more data, so no further load-more requests are made.
     */
    override fun noMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun commentSuccess(commentModel: WorkCommentModel) {
        commentAdapter.addComment(commentModel)
        updateCommentCount()
    }

    override fun commentRemoveSuccess(commentModel: WorkCommentModel) {
        commentAdapter.removeComment(commentModel)
        updateCommentCount()
    }

    /**
     * Publishing removes the comment from this list, just as deletion does.
     */
    override fun commentPublishSuccess(commentModel: WorkCommentModel) {
        commentAdapter.removeComment(commentModel)
        updateCommentCount()
    }

    /**
     * Reads itemCount after the adapter change: zero shows the empty view and any positive count
     * shows the content. For example, deleting the only comment leaves 0 and shows the empty view.
     */
    private fun updateCommentCount() {
        if (commentAdapter.itemCount == 0) {
            showEmptyView()
        }
        if (commentAdapter.itemCount > 0) {
            showContent()
        }
    }

    companion object {

        private const val ARG_WORK = "work"
        private const val ARG_COMMENT_TYPE = "commentType"

        /**
         * Sets both arguments that onCreate reads; a fragment built without them leaves workModel
         * null, and requireWorkModel then throws in onViewCreated.
         */
        fun newInstance(
            workModel: WorkModel,
            type: WorkCommentType
        ): WorkCommentFragment {
            val fragment = WorkCommentFragment()
            val args = Bundle()
            args.putParcelable(ARG_WORK, workModel)
            args.putSerializable(ARG_COMMENT_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
