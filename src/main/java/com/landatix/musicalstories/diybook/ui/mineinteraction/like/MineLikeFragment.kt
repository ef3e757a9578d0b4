/*
 * Shows the user's liked works in a list with pull-to-refresh and load-more, and passes user
 * actions to the presenter, which reports results back through the view methods. Each resume calls
 * presenter.initialize, and refresh and load-more gestures call refresh and loadMore. Results
 * arrive through renderLikeList, refreshSuccess, loadMoreSuccess and the finish methods. Tapping
 * an item opens a browser route with its share URL, and a collection tap goes straight to the
 * presenter. A like tap asks for confirmation first. lastLike and workLikeCount expose the
 * adapter's last item and its count to the presenter.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.like

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentInteractionBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkLikeModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * <pre>
 * 描　述　: 我的点赞
 * </pre>
 */
class MineLikeFragment : BaseMvpFragment<MineLikePresenter>(), MineLikeView {

    private val binding: BookFragmentInteractionBinding by FragmentBindingDelegateRef(BookFragmentInteractionBinding::class.java)

    /**
     * This is created in initializeRecyclerView during onViewCreated, so reading lastLike or
     * workLikeCount before then throws UninitializedPropertyAccessException.
     */
    private lateinit var likeAdapter: MineLikeAdapter

    override fun layoutId() = R.layout.book_fragment_interaction

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStateView(binding.refreshLayout, null)
        initializeRefreshLayout()
        initializeRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the browser route, so the list
        // reloads each time. onViewCreated has already built the adapter by then.
        presenter.initialize()
    }

    private fun initializeRecyclerView() {
        likeAdapter = MineLikeAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = likeAdapter
        likeAdapter.setLikeListListener {
            itemClick { likeModel, position ->
                ARouter.getInstance()
                    .build("/book/workCommentBrowser")
                    .withString("url", likeModel.shareUrl)
                    .navigation()
            }
            collectionClick { likeModel, positon ->
                presenter.workCollection(likeModel)
            }
            // The dialog cannot be cancelled, so the user must choose a button. Only the positive
            // button calls presenter.workLikes, and the item is removed only later, in
            // workLikeSuccess.
            likeClick { likeModel, position ->
                AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("是否取消点赞？")
                    .setPositiveButton("是") { _, _ -> presenter.workLikes(likeModel) }
                    .setNegativeButton("否", null)
                    .setCancelable(false)
                    .show()
            }
        }
    }

    private fun initializeRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(MaterialHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { presenter.refresh() })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { presenter.loadMore() })
    }

    override val lastLike: WorkLikeModel get() {
        return likeAdapter.getLastWorkLike()
    }

    override val workLikeCount: Int get() {
        return likeAdapter.itemCount
    }

    override fun renderLikeList(list: List<WorkLikeModel>?) {
        // A null list renders as an empty list.
        likeAdapter.setLikeList(list ?: emptyList())
        // This re-enables load-more after an earlier noMoreData call, so a fresh list can page
        // again.
        binding.refreshLayout.resetNoMoreData()
    }

    /**
     * Unlike renderLikeList, this leaves any no-more-data footer state unchanged.
     */
    override fun refreshSuccess(list: List<WorkLikeModel>) {
        likeAdapter.setLikeList(list)
    }

    override fun loadMoreSuccess(list: List<WorkLikeModel>?) {
        likeAdapter.addLikeList(list ?: emptyList())
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    override fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    override fun noMoreData() {
        // This marks the footer as exhausted, so load-more gestures stop until renderLikeList
        // calls resetNoMoreData.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun workLikeSuccess(likeModel: WorkLikeModel) {
        likeAdapter.removeLike(likeModel)
    }

    override fun workCollectionSuccess(likeModel: WorkLikeModel) {
        likeAdapter.collection(binding.recyclerView, likeModel)
    }

}
