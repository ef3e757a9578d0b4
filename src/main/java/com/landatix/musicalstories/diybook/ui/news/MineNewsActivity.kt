/*
 * Shows the user's own published news records in a two-column staggered grid, with an edit mode
 * for deleting several at once. onCreate sets up the state view, grid and listeners, then starts
 * the presenter; the MineNewsView overrides below take its results. Selection changes reported by
 * the adapter update the delete and select-all buttons. A confirmed deletion sends the selected
 * list to the presenter, and recordRemoveSuccess removes the returned ids from the adapter.
 */
package com.landatix.musicalstories.diybook.ui.news

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.base.utils.SpanUtils
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookActivityMineNewsBinding
import com.landatix.musicalstories.diybook.di.modulekit.DiyBookModuleKit
import com.landatix.musicalstories.diybook.model.news.NewsPublishedRecordModel

class MineNewsActivity : BaseMvpActivity<MineNewsPresenter>(), MineNewsView {

    // Inflated on first access, which also sets it as the content view
    private val binding by lazy { BookActivityMineNewsBinding.inflate(layoutInflater).apply {
        setContentView(root)
    }}


    /**
     * Assigned in initializeRecyclerView; every listener set in initializeListener reads it.
     */
    private lateinit var adapter: MineNewsAdapter

    override fun generateInjector() {
        DiyBookModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title carries a superscript mark at 65% size before the closing parenthesis.
        SpanUtils.with(binding.tvTitle).append("我的动态(示例").append("®").setFontProportion(0.65f).setSuperscript()
            .append(")").create()

        initializeStateView(binding.layoutContent,null)
        // Must run before initializeListener, since that method uses the lateinit adapter.
        initializeRecyclerView()
        initializeListener()


        presenter.initialize()
    }

    private fun initializeListener() {
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }

        // Recomputed on each selection change. With 3 of 5 selected, the delete button shows a
        // count of 3. With 5 of 5, the select-all button switches to its cancel label and selected
        // state.
        adapter.setSelectListener {
            binding.btnDelete.visibility = if(adapter.selectedList.size > 0) View.VISIBLE else View.GONE
            binding.btnDelete.text = "删除(%d)".format(adapter.selectedList.size)
            binding.btnSelectAll.text = if(adapter.selectedList.size == adapter.itemCount)  "取消全选" else "全选"
            binding.btnSelectAll.isSelected = adapter.selectedList.size == adapter.itemCount

        }
        adapter.setItemClickListener {
            ARouter.getInstance()
                .build("/book/NewsCommentBrowser")
                .withString("name",it.name)
                .withString("url",it.url)
                .navigation()
        }

        // The adapter's edit flag flips first, because toggleDeleteAndCancel reads isOpenEdit to
        // choose the icon and buttons.
        binding.ibDelete.setOnClickListener  {
            adapter.toggleEdit()
            toggleDeleteAndCancel()
        }
        binding.btnSelectAll.setOnClickListener{
            adapter.selectedAll()
        }
        binding.btnDelete.setOnClickListener {
            // The dialog can't be dismissed without a choice. Only the positive button passes the
            // selected list to the presenter.
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确实要永久地删除选中的内容吗？")
                .setPositiveButton("是"){_,_ ->
                    presenter.removeRecords(adapter.selectedList)
                }
                .setNegativeButton("否",null)
                .setCancelable(false)
                .create()
                .show()
        }
    }

    private fun toggleDeleteAndCancel() {
        if(adapter.isOpenEdit){
            binding.ibDelete.setImageResource(R.drawable.base_close)
            binding.btnSelectAll.visibility = View.VISIBLE
            // On re-entering edit mode, delete shows only if a selection is still held.
            binding.btnDelete.visibility = if(adapter.selectedList.size>0) View.VISIBLE else View.GONE
        }else{
            binding.ibDelete.setImageResource(R.drawable.book_comment_icon_delete_gray)
            binding.btnSelectAll.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }
    }

    private fun initializeRecyclerView() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE, the layout does not shift items to close gaps between the
        // columns.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        adapter = MineNewsAdapter(this)
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        binding.recyclerView.adapter = adapter
    }


    override fun showEmptyView() {
        super.showEmptyView()
        // INVISIBLE keeps the button's layout space, unlike GONE.
        binding.ibDelete.visibility = View.INVISIBLE
    }
    override val recordListCount: Int get() {
       return adapter.itemCount
    }

    override fun renderNewsRecordList(list: MutableList<NewsPublishedRecordModel>) {
        adapter.setNewsCollection(list)
        // The delete toggle hidden by showEmptyView comes back once records arrive.
        binding.ibDelete.visibility = View.VISIBLE
    }

    override fun recordRemoveSuccess(list: MutableList<Long>) {
        adapter.removeNews(list)
    }
}
