/*
 * Shows the signed-in user's comments in two tabs, with the tab's integer type (1 or 2) passed to
 * every list load made through the presenter. onViewCreated builds the refresh layout, the list
 * and the tabs, then asks the presenter for the first page; the presenter answers through the
 * MineCommentListView callbacks, which replace, append to or edit the adapter's list. Reply,
 * delete and publish clicks from the adapter pass through checkCommentValid before reaching the
 * presenter. A badge on the first tab reflects the new-comment count the presenter reports.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.comment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.provider.user.UserProvider
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.dp
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentMineCommentListBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.MineCommentModel
import com.landatix.musicalstories.diybook.ui.dialog.EditBookSubtitleTextDialog
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class MineCommentListFragment : BaseMvpFragment<MineCommentListPresenter>(),
    MineCommentListView,TabLayout.OnTabSelectedListener {
    override fun layoutId(): Int = R.layout.book_fragment_mine_comment_list

    private val binding by FragmentBindingDelegateRef(BookFragmentMineCommentListBinding::class.java)

    /**
     * Resolved through the router on first use, then shared by the adapter and every reply
     * request.
     */
    internal val currentUser by lazy {
        (ARouter.getInstance().build("/user/userProvider").navigation() as UserProvider).getUser()
    }

    /**
     * Created in initializeRecyclerView, which must run before presenter.initialize, since view
     * callbacks such as getLastComment read it.
     */
    private lateinit var commentAdapter: MineCommentListAdapter

    private var badge: Badge? = null

    /**
     * 1 while the tab at position 0 is selected, 2 otherwise; refresh, load-more and
     * commentSuccess all read it.
     */
    private var type = 1

    override fun generateInjector() {
       // Fills this fragment's injected members from the module's fragment component.
       DiyBookModuleKit.instance.fragmentPlus().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStateView(binding.refreshLayout,null)
        initializeRefreshLayout()
        initializeRecyclerView()
        initializeTabLayout()
        presenter.initialize(type)
    }

    private fun initializeTabLayout() {

        // The tab matching the current type is selected while being added, before the listener is
        // attached, so no onTabSelected fires here. onViewCreated does the first load itself.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("我收到的"),type == 1)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("我发出的"),type == 2)

        // Child 0 of a TabLayout is its tab strip, so the vertical divider is drawn between the
        // two tabs, inset 16dp.
        val linearlayout  = binding.tabLayout.getChildAt(0) as LinearLayout
        linearlayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearlayout.dividerPadding = 16.dp.toInt()
        linearlayout.dividerDrawable = ContextCompat.getDrawable(mContext,R.drawable.book_divider_vertical)

        binding.tabLayout.addOnTabSelectedListener(this)

        val badgeView = QBadgeView(mContext).setBadgeBackgroundColor(Color.RED)
            .setGravityOffset(8F, 8F, true)
        // Bound only to the first tab's view, so renderNewCommentCount only ever marks that tab.
        badge = badgeView.bindTarget(binding.tabLayout.getTabAt(0)?.view)


    }

    private fun initializeRecyclerView() {

        commentAdapter = MineCommentListAdapter(mContext,currentUser)
        commentAdapter.setMineCommentListener(object :
            MineCommentListAdapter.MineCommentListener {

            // The dialog hands back the entered text as it, sent with isPublish and the current
            // user; replies are limited to 200 characters.
            override fun replyClick(comment: MineCommentModel,isPublish: Boolean) {
                if (checkCommentValid(comment)){
                    EditBookSubtitleTextDialog(null){
                        presenter.comment(comment,it,isPublish,currentUser)
                    }.apply {
                        hint = "回复@${comment.commentator.nickname}"
                        maxLength = 200
                    }.show(childFragmentManager)
                }

            }

            override fun deleteClick(comment: MineCommentModel) {
                if (checkCommentValid(comment)) {
                    AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("确定删除这条评论吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton(
                            "确定"
                        ) { _, _ -> presenter.removeComment(comment) }
                        .setCancelable(false)
                        .show()
                }
            }

            override fun publishClick(comment: MineCommentModel) {

                if (checkCommentValid(comment)) {
                    presenter.publishComment(comment)
                }


            }

            // Opens the detail page by share URL without checkCommentValid, so comments still
            // under review can be opened too.
            override fun itemClick(comment: MineCommentModel) {
                ARouter.getInstance()
                    .build("/book/commentDetail")
                    .withString("url",comment.shareUrl)
                    .navigation()
            }


        })

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val dp = 5.dp
        val color = Color.parseColor("#f0f0f0")
        binding.recyclerView.addItemDecoration(
            LinearDecoration(dp, color)
        )
        binding.recyclerView.adapter = commentAdapter
    }


    private fun initializeRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(MaterialHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)

        binding.refreshLayout.setOnRefreshListener { presenter.refresh(type) }
        binding.refreshLayout.setOnLoadMoreListener { presenter.loadMore(type) }
    }

    /**
     * Only positive ids pass: id 0 shows the under-review dialog and returns false, while a
     * negative id returns false without any dialog.
     */
    internal fun checkCommentValid(comment: MineCommentModel): Boolean {
        if (comment.id == 0L) {
            showAlertDialog("该评论正在审核中,请耐心等待系统的审核。")
        }
        return comment.id > 0
    }

    /**
     * Both values are read from the adapter's current list, so they follow every replace, append
     * and remove done below.
     */
    override fun getLastComment() = commentAdapter.lastComment

    override fun getCommentCount() = commentAdapter.itemCount


    override fun renderNewCommentCount(count: Long) {
        // Passing -1 rather than the count makes QBadgeView draw a plain dot, so any count above
        // 0, such as 7, looks the same; 0 or less hides the badge.
        if (count > 0) badge?.setBadgeNumber(-1) else badge?.hide(true)
    }

    override fun renderCommentList(list: List<MineCommentModel>) {
        commentAdapter.setCommentCollection(list)
    }

    /**
     * A refresh replaces the whole list, while loadMoreSuccess appends a page to it.
     */
    override fun refreshSuccess(list: List<MineCommentModel>) {
        commentAdapter.setCommentCollection(list)
    }

    override fun loadMoreSuccess(list: List<MineCommentModel>) {
        commentAdapter.addCommentList(list)
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    override fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    /**
     * Stops the footer and keeps further load-more attempts from firing until the list is reset.
     */
    override fun noMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun commentSuccess(commentModel: MineCommentModel) {
        // The new reply is inserted locally only while the second tab is shown; on the first tab
        // the list is left as is, but the review notice always appears.
        if (type == 2) commentAdapter.addComment(commentModel)
        showAlertDialog("你的评论已提交成功，请耐心等待系统的审核")
    }

    override fun commentRemoveSuccess(commentModel: MineCommentModel) {
        commentAdapter.removeComment(commentModel)
    }

    override fun commentPublishSuccess(commentModel: MineCommentModel) {
        commentAdapter.publishComment(commentModel)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Sets one color pair for the whole TabLayout; switching tabs first runs onTabUnselected,
        // which greys both states, and then this call restores blue for the selected one.
        binding.tabLayout.setTabTextColors(Color.parseColor("#666666"),Color.parseColor("#2d72fa"));
        type = if (tab?.position == 0) 1 else 2
        // Reloads from scratch for the new type rather than keeping each tab's list.
        presenter.initialize(type)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        binding.tabLayout.setTabTextColors(Color.parseColor("#666666"),Color.parseColor("#666666"));
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener so the TabLayout no longer calls this fragment once its view is
        // gone.
        binding.tabLayout.removeOnTabSelectedListener(this)
    }

}
