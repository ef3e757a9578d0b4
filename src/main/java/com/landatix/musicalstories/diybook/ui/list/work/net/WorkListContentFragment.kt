/*
 * Shows works filtered by a work type and status, taken from the fragment arguments, in a
 * pull-to-refresh list, and acts as the view for WorkListContentPresenter. Refresh and load-more
 * gestures call the presenter. The presenter answers through the WorkListContentView callbacks,
 * which fill the adapter, end the refresh layout's animations and pass the three status counts up
 * to an enclosing WorkListFragment. The list is loaded again from its first page on every
 * onResume, so returning to this page shows freshly fetched data.
 */
package com.landatix.musicalstories.diybook.ui.list.work.net

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.getColorCompat
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkListContentBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.model.work.WorkStatus
import com.landatix.musicalstories.diybook.model.work.WorkType
import com.landatix.musicalstories.diybook.ui.list.work.WorkListFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

class WorkListContentFragment : BaseMvpFragment<WorkListContentPresenter>(), WorkListContentView {

    private val binding by FragmentBindingDelegateRef(BookFragmentWorkListContentBinding::class.java)

    private lateinit var workListContentAdapter: WorkListContentAdapter
    /**
     * These defaults apply only when the fragment has no arguments, since newInstance always sets
     * both.
     */
    private var workType = WorkType.INITIATOR
    private var workStatus = WorkStatus.STARTING

    override fun layoutId(): Int {
        return R.layout.book_fragment_work_list_content
    }

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // When arguments exist, both keys must hold values of these types, because the
            // non-null casts throw otherwise.
            workType = bundle.getSerializable(ARG_WORK_TYPE) as WorkType
            workStatus = bundle.getSerializable(ARG_WORK_STATUS) as WorkStatus
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state view wraps the refresh layout, so the presenter's loading, empty, error and
        // content calls swap what is shown in place of the list.
        initializeStateView(binding.refreshLayout, null)
        initializeRefreshLayout()
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        // The adapter must exist before any presenter callback arrives, since getLastWork and the
        // render methods use this lateinit field; onResume runs after onViewCreated, so the first
        // load finds it set.
        workListContentAdapter = WorkListContentAdapter(mContext, workStatus)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val color = mContext.getColorCompat(R.color.color_999999)
        binding.recyclerView.addItemDecoration(LinearDecoration(1f, color))
        binding.recyclerView.adapter = workListContentAdapter
        workListContentAdapter.setWorkListListener {
            itemClick { it ->
                ARouter.getInstance()
                    .build("/book/workDetail")
                    .withParcelable("work", it)
                    .withBoolean("isParentRoleWatchWork", workType == WorkType.INITIATOR)
                    .navigation()
            }
        }
    }

    private fun initializeRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(MaterialHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        // Both gestures pass the fixed type and status, so every page this fragment requests uses
        // the same filter.
        binding.refreshLayout.setOnRefreshListener { presenter.refresh(workType, workStatus) }
        binding.refreshLayout.setOnLoadMoreListener { presenter.loadMore(workType, workStatus) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the loading view and fetches the first page again, replacing whatever
        // was loaded before.
        presenter.initialize(workType, workStatus)
    }

    override fun getLastWork() = workListContentAdapter.getLastWorkModel()

    override fun renderWorkList(works: List<WorkModel>) {
        workListContentAdapter.setWorkList(works)
        // Clears any earlier no-more-data state so load-more works again after an initial load.
        binding.refreshLayout.resetNoMoreData()
    }

    override fun refreshSuccess(works: List<WorkModel>) {
        workListContentAdapter.setWorkList(works)
        binding.refreshLayout.finishRefresh(true)
    }

    override fun loadMoreSuccess(works: List<WorkModel>) {
        workListContentAdapter.addWorkList(works)
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    override fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    override fun noMoreData() {
        // The footer stays in its no-more-data state until resetNoMoreData runs in renderWorkList.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * This and the next two counts are forwarded to the parent, and are dropped when this fragment
     * is not nested in a WorkListFragment.
     */
    override fun renderReadyWorkCount(count: Long) {
        (parentFragment as? WorkListFragment)?.setReadyCount(count)
    }

    override fun renderStartingWorkCount(count: Long) {
        (parentFragment as? WorkListFragment)?.setStartingCount(count)
    }

    override fun renderEndWorkCount(count: Long) {
        (parentFragment as? WorkListFragment)?.setEndCount(count)
    }

    companion object {
        private const val ARG_WORK_TYPE = "workType"
        private const val ARG_WORK_STATUS = "workStatus"

        /**
         * Both values travel in the arguments bundle, so they survive fragment recreation and are
         * read back in onCreate.
         */
        fun newInstance(workType: WorkType, workStatus: WorkStatus): WorkListContentFragment {
            val fragment = WorkListContentFragment()
            val args = Bundle()
            args.putSerializable(ARG_WORK_TYPE, workType)
            args.putSerializable(ARG_WORK_STATUS, workStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
