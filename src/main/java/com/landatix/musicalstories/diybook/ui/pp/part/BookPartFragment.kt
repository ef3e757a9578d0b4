/*
 * Lets the user choose, page by page, which parts of a book to use, either for one book or for a
 * combination of related books. The presenter delivers pages and background music through
 * renderBook, and these are kept as the original data. A combination returned from the
 * series-relation screen switches to one selection map and one resource-filter flag per combined
 * book, indexed by the series view's current position. Adapter selections come back through
 * partSelected into the active map and the video player's menu. Callers read results through
 * selectedPartList, containerRes, bookDetailModel and combinationModel.
 */
package com.landatix.musicalstories.diybook.ui.pp.part

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.fragment.BaseMvpFragment
import com.landatix.base.utils.FragmentBindingDelegateRef
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookFragmentPartBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.BookPartSelectedModel
import com.landatix.musicalstories.diybook.model.CombinationModel
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.model.book.BookDetailModel
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.ui.dialog.EditBookCombinationNameDialog
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.FragmentEvent

class BookPartFragment : BaseMvpFragment<BookPartPresenter>(), BookPartView {

    private val binding: BookFragmentPartBinding by FragmentBindingDelegateRef(BookFragmentPartBinding::class.java)

    /**
     * Set true only in combinationResult and false on removal or setOriginalData; it picks which
     * storage the public getters and partSelected use.
     */
    private var _isCombination = false

    private var _book: BookModel? = null

    private var isVisibleCombination = false

    /**
     * Replaced wholesale in renderBook and kept so that removing a combination can restore the
     * single-book pages.
     */
    private val bookPages: MutableList<BookPageModel> = mutableListOf() //原始数据

    private var bgMusic: BookBgMusicModel? = null //原始音乐

    private lateinit var bookPartAdapter: BookPartAdapter

    private val bookPartSelectedModel: BookPartSelectedModel = BookPartSelectedModel()

    /**
     * Parallel to combinationContainRes and to the combination's book list: one entry per combined
     * book, indexed by bookSeriesView.currentPosition, so all three must stay the same length.
     */
    private val combinationSelectedPartList: MutableList<BookPartSelectedModel> = mutableListOf()

    private val combinationContainRes: MutableList<Boolean> = mutableListOf()

    /**
     * Registered at construction, before the fragment is created; only RESULT_OK with a
     * "combination" extra reaches combinationResult, so a cancelled screen leaves the state
     * unchanged.
     */
    private val combinationLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) it.data?.getParcelableExtra<CombinationModel>("combination")?.let { model -> combinationResult(model) }
    }

    /**
     * Throws if ARG_BOOK was absent; newInstance always supplies it.
     */
    private val book: BookModel
        get() = _book!!

    val bookDetailModel: BookDetailModel
        get() = BookDetailModel(book, bgMusic, bookPages)

    val combinationModel: CombinationModel?
        get() = binding.bookSeriesView.combinationModel

    val isCombination: Boolean
        get() = _isCombination

    /**
     * In single-book mode this wraps the live bookPartSelectedModel in a new one-element list, so
     * the list is fresh but the map is shared.
     */
    val selectedPartList: List<BookPartSelectedModel>
        get() = if (isCombination) combinationSelectedPartList else mutableListOf(bookPartSelectedModel)

    val containerRes: List<Boolean>
        get() = if (isCombination) combinationContainRes else mutableListOf(isContainRes)

    //是否有选中部位
    fun hasSelectedPart(): Boolean {
        // Checks only the number of entries in each map, not their values.
        selectedPartList.forEach { if (it.size > 0) return true }
        return false
    }

    /**
     * Stored as the filter button's selected state, so it can only be read or written while the
     * view binding exists.
     */
    private var isContainRes: Boolean
        get() = binding.filterResButton.isSelected
        set(value) {
            binding.filterResButton.isSelected = value
        }

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().fragmentPlus().inject(this)
    }

    override fun layoutId(): Int {
        return R.layout.book_fragment_part
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            _book = it.getParcelable(ARG_BOOK)
            isVisibleCombination = it.getBoolean(ARG_IS_VISIBLE_COMBINATION, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStateView(view, null)
        initListener()
        // Set before initRecyclerView so the first layout manager chosen is the linear one.
        isContainRes = true
        initRecyclerView()
        // Throws if the book has no id.
        presenter.initialize(book.id!!)
        if (isVisibleCombination) presenter.getBookCount(book.type)
    }

    private fun initRecyclerView() {
        bookPartAdapter = BookPartAdapter(mContext).apply { setOnSelectedListener { partSelected(it) } }
        binding.recyclerView.adapter = bookPartAdapter
        setRecyclerLayoutManager()
    }

    private fun setRecyclerLayoutManager() {
        // Filter on gives a vertical list; filter off gives a grid of four columns.
        binding.recyclerView.layoutManager = if (isContainRes) LinearLayoutManager(mContext) else GridLayoutManager(mContext, 4)
    }

    private fun initListener() {
        binding.filterResButton.clicks().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe {
            isContainRes = !isContainRes
            bookPartAdapter.changeMediaFilter(isContainRes)
            setRecyclerLayoutManager()
            // Per-book filter flags are stored only in combination mode; in single mode the button
            // state is the only copy.
            if (_isCombination) combinationContainRes[binding.bookSeriesView.currentPosition] = isContainRes
        }
        binding.bookSeriesView.setCombinationListener {
            addClick { combinationAdd() }
            removeClick { combinationRemove() }
            editClick { combinationName -> combinationEditName(combinationName) }
            selected { position -> combinationSelectedBook(position) }
        }
    }


    //选择绘本
    fun combinationSelectedBook(position: Int) {
        // The book's own filter is restored first so that setPageData and the layout manager both
        // use it.
        isContainRes = combinationContainRes[position]
        binding.bookSeriesView.currentCombinationBook?.let {
            bookPartAdapter.setPageData(it.pages, isContainRes, combinationSelectedPartList[position])
            binding.videoPlayer.setBgMusic(it.bookBgMusic)
        }
        setRecyclerLayoutManager()
    }

    //编辑绘本组合名称
    fun combinationEditName(combinationName: String) {
        EditBookCombinationNameDialog(combinationName) { binding.bookSeriesView.setCombinationName(it) }.show(childFragmentManager, "editSeries")
    }

    //取消关联
    fun combinationRemove() {
        // Only the positive button clears the combination and reloads the original pages and
        // music.
        AlertDialog.Builder(mContext).setTitle("提示").setMessage("是否取消关联绘本").setNegativeButton("否", null).setPositiveButton("是") { _, _ ->
            _isCombination = false
            binding.bookSeriesView.removeSeries()
            combinationSelectedPartList.clear()
            combinationContainRes.clear()
            setOriginalData()
        }.show()
    }

    //添加绘本组合
    fun combinationAdd() {
        val postcard = ARouter.getInstance().build("/book/seriesRelation").withParcelable("book", book)
        // Resolves the route's destination class and extras so an explicit Intent can go through
        // the result launcher instead of ARouter navigation.
        LogisticsCenter.completion(postcard)
        combinationLaunch.launch(Intent(mContext, postcard.destination).putExtras(postcard.extras))
    }

    //返回绘本组合
    private fun combinationResult(combinationModel: CombinationModel) {
        _isCombination = true
        combinationContainRes.clear()
        // One true per combined book, so every book starts with the resource filter on.
        combinationModel.list.map { combinationContainRes.add(true) }
        val list = combinationModel.list.map { setDefaultSelectedPart(it) }
        combinationSelectedPartList.clear()
        combinationSelectedPartList.addAll(list)
        // Compared with equals; gives -1 if the current book is not in the combination.
        val index = combinationModel.list.indexOfFirst { it.book == book }
        binding.bookSeriesView.setData(combinationModel, index)
    }


    //初始化部位，全部默认
    private fun setDefaultSelectedPart(bookDetailModel: BookDetailModel): BookPartSelectedModel {
        return BookPartSelectedModel().apply {
            bookDetailModel.pages.forEach {
                // A page with null or empty res gets -1 and any other page gets 0; for example,
                // pages 1 and 2 with res only on page 2 give {1: -1, 2: 0}.
                put(it.pageNumber, if (it.res.isNullOrEmpty()) -1 else 0)
            }
        }
    }

    private fun partSelected(selectedSet: BookPartSelectedModel) {
        if (_isCombination) {
            binding.bookSeriesView.currentCombinationBook?.let {
                // The adapter's set is copied into the current book's slot with clear and putAll,
                // so the stored map is not the adapter's object.
                binding.videoPlayer.setMenuData(selectedSet, it.pages, it.book.template)
            }
            binding.bookSeriesView.currentPosition.let {
                combinationSelectedPartList[it].clear()
                combinationSelectedPartList[it].putAll(selectedSet)
            }
        } else {
            bookPartSelectedModel.clear()
            // Copied rather than reassigned because bookPartSelectedModel is a val shared with
            // selectedPartList.
            bookPartSelectedModel.putAll(selectedSet)
            binding.videoPlayer.setMenuData(bookPartSelectedModel, bookPages, book.template)
        }
    }

    private fun setOriginalData() {
        _isCombination = false
        // Called without a selection map, unlike combinationSelectedBook.
        bookPartAdapter.setPageData(bookPages, isContainRes)
        binding.videoPlayer.setBgMusic(bgMusic)
    }

    override fun renderBook(pages: List<BookPageModel>, bookBgMusic: BookBgMusicModel?) {
        bookPages.clear()
        bookPages.addAll(pages)
        bgMusic = bookBgMusic
        setOriginalData()
    }

    override fun renderBookCount(count: Long) {
        // The series view shows only when more than one book of this type exists; a count of 1
        // hides it.
        binding.bookSeriesView.visibility = if (count > 1) View.VISIBLE else View.GONE
        binding.bookSeriesView.initView(book.type)
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pauseBgMusic()
        // Leaving the screen stops background music and releases every Jzvd video player.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroyView() {
        // Gives the original background music back to the player before the view is torn down.
        binding.videoPlayer.setBgMusic(bgMusic)
        super.onDestroyView()
    }

    companion object {
        // fragment初始化参数
        private const val ARG_BOOK = "book"

        private const val ARG_IS_VISIBLE_COMBINATION = "isVisibleCombination"

        /**
         * Fills the arguments that onCreate reads; the book is required because the book getter
         * throws without it.
         */
        fun newInstance(book: BookModel, isVisibleCombination: Boolean): BookPartFragment {
            val fragment = BookPartFragment()
            val args = Bundle()
            args.putParcelable(ARG_BOOK, book)
            args.putBoolean(ARG_IS_VISIBLE_COMBINATION, isVisibleCombination)
            fragment.arguments = args
            return fragment
        }
    }
}
