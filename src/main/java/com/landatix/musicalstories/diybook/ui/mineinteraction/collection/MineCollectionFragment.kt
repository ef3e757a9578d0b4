/*
 * Shows the user's collected works as a list with pull-to-refresh and load-more, while a presenter
 * fetches the data and calls back through the view methods. Every resume asks the presenter to
 * initialize, and renderCollectionList then replaces the whole list. Row clicks open a route with
 * the work's shareUrl. Likes go straight to the presenter, but removing a collection first needs a
 * confirmation dialog. The adapter changes a row only when the presenter reports success.
 */
package com.landatix.musicalstories.diybook.ui.mineinteraction.collection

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
import com.landatix.musicalstories.diybook.model.work.WorkCollectionModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

class MineCollectionFragment : BaseMvpFragment<MineCollectionPresenter>(), MineCollectionView {

    private val binding: BookFragmentInteractionBinding by FragmentBindingDelegateRef(BookFragmentInteractionBinding::class.java)
    /**
     * Assigned in initializeRecyclerView during onViewCreated, so any view callback that arrives
     * before the view exists would throw.
     */
    private lateinit var collectionAdapter: MineCollectionAdapter

    override fun layoutId(): Int {
        return R.layout.book_fragment_interaction
    }

    /**
     * Fills this fragment's injected members from the module kit's fragment component.
     */
    override fun generateInjector() {
        val ref = DiyBookModuleKit.getInstance().fragmentPlus()
        ref.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the state view to the refresh layout before the refresh and list setup.
        initializeStateView(binding.refreshLayout, null)
        initializeRefreshLayout()
        initializeRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so coming back from the browser route
        // reloads the list.
        presenter.initialize()
    }

    private fun initializeRecyclerView() {
        val mContext = this.mContext
        collectionAdapter = MineCollectionAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = collectionAdapter
        collectionAdapter.setCollectionListListener {

            itemClick { mode, _ -> ARouter.getInstance()
                .build("/book/workCommentBrowser")
                .withString("url", mode.shareUrl)
                .navigation()
            }

            // The dialog asks whether to cancel the collection. It cannot be dismissed without a
            // choice. Only "是" (yes) calls the presenter, and the row is removed later in
            // workCollectionSuccess.
            collectionClick { mode, _ ->
                AlertDialog.Builder(this@MineCollectionFragment.mContext)
                    .setTitle("提示")
                    .setMessage("是否取消收藏？")
                    .setPositiveButton("是") { _, _ ->
                        presenter.workCollection(mode)
                    }
                    .setNegativeButton("否", null)
                    .setCancelable(false)
                    .show()
            }

            likeClick { mode, _ ->
                presenter.workLikes(mode)
            }
        }
    }

    private fun initializeRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(
            MaterialHeader(mContext)
        )
        binding.refreshLayout.setRefreshFooter(
            ClassicsFooter(mContext)
        )
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        // Refresh and load-more each end through finishRefresh or finishLoadMore, which stop the
        // layout's spinner.
        binding.refreshLayout.setOnRefreshListener {
            presenter.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            presenter.loadMore()
        }
    }

    override fun getLastCollection(): WorkCollectionModel {
        return collectionAdapter.getLastCollection()
    }

    override fun getWorkCollectionCount(): Int {
        return collectionAdapter.itemCount
    }

    override fun renderCollectionList(list: List<WorkCollectionModel>?) {
        // A null list becomes empty, which clears the adapter.
        collectionAdapter.setCollectionList(list ?: emptyList())
        // Clears any earlier no-more-data state so that load-more works again on the new list.
        binding.refreshLayout.resetNoMoreData()
    }

    override fun refreshSuccess(list: List<WorkCollectionModel>?) {
        // Replaces the rows like renderCollectionList but leaves the no-more-data state as it is.
        collectionAdapter.setCollectionList(list ?: emptyList())
    }

    override fun loadMoreSuccess(list: List<WorkCollectionModel>?) {
        // Appends after the current rows.
        collectionAdapter.addCollectionList(list ?: emptyList())
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    override fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    override fun noMoreData() {
        // Shows the footer's end state and stops load-more until renderCollectionList resets it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun workLikesSuccess(collection: WorkCollectionModel) {
        // The RecyclerView is passed along with the item so the adapter can update the row that is
        // shown.
        collectionAdapter.like(binding.recyclerView, collection)
    }

    override fun workCollectionSuccess(collection: WorkCollectionModel) {
        collectionAdapter.removeCollection(collection)
    }
}
