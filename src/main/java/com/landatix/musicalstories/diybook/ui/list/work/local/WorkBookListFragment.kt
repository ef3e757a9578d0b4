/*
 * Shows a list of books for one work type and status pair, both read in onCreate from the
 * arguments bundle that newInstance writes. Each onResume hands that pair to the presenter. The
 * WorkBookListView callbacks then fill the adapter with books, or pass the three status counts up
 * to a parent WorkListFragment. Row taps open the detail screen, remove the book after a
 * confirmation dialog, or copy it. A successful copy opens the maker screen with the copied pages.
 */
package com.landatix.musicalstories.diybook.ui.list.work.local

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.base.utils.getColorCompat
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentWorkListContentBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.work.WorkStatus
import com.landatix.musicalstories.diybook.model.work.WorkType
import com.landatix.musicalstories.diybook.ui.list.book.BookListAdapter
import com.landatix.musicalstories.diybook.ui.list.work.WorkListFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

class WorkBookListFragment : BaseMvpFragment<WorkBookListPresenter>(),WorkBookListView{

    private val binding: BookFragmentWorkListContentBinding by FragmentBindingDelegateRef(BookFragmentWorkListContentBinding::class.java)

    /**
     * Defaults used only when the fragment has no arguments bundle; otherwise onCreate overwrites
     * both fields.
     */
    private var workType = WorkType.INITIATOR

    private var workStatus = WorkStatus.STARTING

    private lateinit var listAdapter: BookListAdapter

    override fun layoutId(): Int = R.layout.book_fragment_work_list_content

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            // newInstance always writes both keys together, so a fragment built through it has a
            // value for each.
            workType = it.getSerializable(ARG_WORK_TYPE) as WorkType
            workStatus = it.getSerializable(ARG_WORK_STATUS) as WorkStatus
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state view is attached to the refresh layout before the refresh and list setup below
        // run.
        initializeStateView(binding.refreshLayout,null)
        initializeRefreshLayout()
        initializeRecyclerView()
    }

    private fun initializeRecyclerView(){
        // listAdapter is lateinit, so renderWorkList, getListWorkCount and workRemoveSuccess
        // depend on onViewCreated having already run.
        listAdapter = BookListAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val color: Int = mContext.getColorCompat(R.color.color_999999)
        binding.recyclerView.addItemDecoration(LinearDecoration(1F, color))
        binding.recyclerView.adapter = listAdapter

        // Each handler in this block receives the tapped BookModel as it.
        listAdapter.setBookListListener{
            itemClick {
                ARouter.getInstance()
                    .build( "/book/detail")
                    .withLong("bookId", it.id!!)
                    .navigation()
            }
            // Nothing is removed on tap; presenter.remove runs only from the dialog's positive
            // button, and the negative button has no listener, so it just closes the dialog.
            removeClick {
                AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("删除后，内容包含的资源也将一起被删除哦，确定吗?")
                    .setNegativeButton("取消", null)
                    .setPositiveButton(
                        "确定"
                    ) { dialog: DialogInterface?, which: Int -> presenter.remove(it) }
                    .create()
                    .show()
            }
            copyClick {
                presenter.copyBook(it)
            }
        }
    }

    private fun initializeRefreshLayout(){
        binding.refreshLayout.setRefreshHeader(MaterialHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        // A header and footer are installed, but refresh and load more are both disabled, so
        // neither gesture triggers loading.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning from the detail or maker screen reloads the
        // list and counts.
        presenter.initialize(workType,workStatus)
    }

    override fun renderWorkList(books: List<BookModel>, existMediaBookIds: List<Long>) {
        listAdapter.setBookCollection(books, existMediaBookIds)
    }

    /**
     * When the parent is not a WorkListFragment, or there is no parent, the count is dropped.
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

    /**
     * Reports the adapter's current row count, which shrinks as workRemoveSuccess removes books.
     */
    override fun getListWorkCount():Int{
        return listAdapter.itemCount
    }

    override fun workRemoveSuccess(book: BookModel) {
        // Only the adapter row is removed here; the status counts change only when the matching
        // render methods are called.
        listAdapter.removeBook(book)
    }

    override fun workCopySuccess(book: BookModel, pages: List<BookPageModel>) {
        // The copy goes to the maker screen as a WORK book with the source template; pages is
        // wrapped in an ArrayList because withParcelableArrayList takes an ArrayList.
        ARouter.getInstance().build( "/book/make")
            .withSerializable( "bookType", BookType.WORK)
            .withSerializable("template", book.template)
            .withParcelableArrayList("pages", ArrayList(pages))
            .navigation()
    }

    companion object {
        private const val ARG_WORK_TYPE = "workType"
        private const val ARG_WORK_STATUS = "workStatus"

        /**
         * Use this factory so that onCreate finds both argument keys.
         */
        fun newInstance(workType: WorkType,workStatus: WorkStatus): WorkBookListFragment {
            return WorkBookListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_WORK_TYPE, workType)
                    putSerializable(ARG_WORK_STATUS, workStatus)
                }
            }
        }
    }
}
