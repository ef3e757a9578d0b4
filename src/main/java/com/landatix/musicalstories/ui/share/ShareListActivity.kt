/*
 * Lists share records in a two-column staggered grid, with a title drop-down that filters them by
 * type, an edit mode for select-all and delete, and dialogs for share codes. onCreate sets the
 * layout, then the listeners, then the adapter, and each onResume asks the presenter to load
 * again. The presenter answers through the render and share callbacks below, which update the
 * adapter and the toolbar icons. currentType is the state they share: the drop-down sets it, it is
 * reapplied as the filter after each new list, and it decides what the count label and newly added
 * shares do.
 */
package com.landatix.musicalstories.ui.share

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.landatix.base.ui.activity.BaseMvpActivity
import com.landatix.musicalstories.R
import com.landatix.musicalstories.constant.SharePlatform
import com.landatix.musicalstories.databinding.ActivityShareListBinding
import com.landatix.musicalstories.di.modulekit.AppModuleKit
import com.landatix.musicalstories.model.ShareModel
import com.landatix.musicalstories.widget.ShareCodeDialog

class ShareListActivity : BaseMvpActivity<ShareListPresenter>(), ShareListView {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityShareListBinding.inflate(layoutInflater) }

    private lateinit var adapter: ShareListAdapter

    /**
     * Passed to the adapter filter as a string; 0 hides the count label, and 1 keeps
     * TEACHING_SOFTWARE shares from being added.
     */
    var currentType: Int = 0 //当前选择的分享类型

    override fun generateInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)
        initializeStateView(binding.layoutContent, null)
        // The listeners read the lateinit adapter only inside click lambdas, so setting them
        // before initRecyclerView assigns it works as long as no click arrives before onCreate
        // ends.
        initListener()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads whenever the screen comes back, not only when
        // it is first created.
        presenter.initialize()
    }

    private fun initRecyclerView() {
        adapter = ShareListAdapter(this)
        adapter.setOnItemListener(ItemListener(this))
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollListener(staggeredGridLayoutManager))
    }

    private fun initListener() {
        binding.imgBtnBack.setOnClickListener {
            finish()
        }
        binding.btnSelectAll.setOnClickListener {
            adapter.switchAllSelect()
        }
        binding.btnDelete.setOnClickListener {
            // Deleting needs a confirmation; the presenter gets the adapter's selection as it
            // stands when "是" is pressed.
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确实要永久地删除选中的内容吗？")
                .setPositiveButton("是") { _, _ ->
                    presenter.deleteShare(adapter.selectedList)
                }
                .setNegativeButton("否", null)
                .show()

        }
        binding.imgBtnDelete.setOnClickListener {
            adapter.switchEdit()
        }
        binding.layoutTitle.setOnClickListener {
            // With no unfiltered records there is nothing to pick from, so no pop-up opens.
            if (adapter.sourceList.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val popupWindow = ShareListTypePopWindow(this, currentType, adapter.sourceList) {
                currentType = it.type
                binding.tvTitleName.text = it.text
                // Edit mode is turned off before the filter runs, so picking a type always returns
                // to normal mode.
                if (adapter.isOpenEdit) {
                    adapter.switchEdit()
                }
                adapter.filter.filter(it.type.toString())
                showContent()
            }
            // While the pop-up is open the delete button stays hidden; on dismiss it comes back
            // only if the filtered list has items.
            popupWindow.setOnDismissListener {
                binding.ivMenuIcon.setImageResource(R.drawable.share_menu_down)
                binding.imgBtnDelete.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.INVISIBLE
            }
            popupWindow.showAsDropDown(binding.toolbarBg, 0, 0)
            binding.ivMenuIcon.setImageResource(R.drawable.share_menu_up)
            binding.imgBtnDelete.visibility = View.INVISIBLE
        }

    }

    /**
     * Counts the filtered items in the adapter, not the full source list.
     */
    override val shareListCount: Int get() {
        return adapter.itemCount
    }

    override fun renderShareCount(count: Int) {
        // With currentType 0 the label is gone; with type 2 and count 5 it shows "(5)".
        binding.tvShareCount.visibility = if (currentType != 0) View.VISIBLE else View.GONE
        binding.tvShareCount.text = String.format("(%d)", count)
        binding.imgBtnDelete.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        // This depends on the full source list, so the menu stays visible even when the current
        // filter matches nothing.
        binding.ivMenuIcon.visibility = if (adapter.sourceList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun renderShareList(list: MutableList<ShareModel>) {
        adapter.setShareCollection(list)
        // The current type is reapplied so that a reload on resume keeps the chosen filter.
        adapter.filter.filter(currentType.toString())
        binding.ivMenuIcon.visibility = if (adapter.sourceList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun shareRemoveSuccess(list: List<ShareModel>) {
        adapter.removeShare(list)
        // switchEdit toggles, so this flips edit mode after the removal.
        adapter.switchEdit()
    }

    override fun shareSuccess(shareModel: ShareModel) {
        // Under type 1, TEACHING_SOFTWARE shares are left out; under every other type, each share
        // is added.
        if (currentType == 1) {
            if (shareModel.platform != SharePlatform.TEACHING_SOFTWARE) {
                adapter.addShare(shareModel, currentType)
            }
        } else {
            adapter.addShare(shareModel, currentType)
        }
    }

    override fun shareCodeSuccess(shareId: Long, shareCode: String?, expiredTime: Long, shareCodeType: Int) {
        val dialog = ShareCodeDialog.newInstance(shareId, shareCode, expiredTime, shareCodeType, true)
        dialog.setOnRetrieveListener {
            // Only a positive id asks the presenter for a new code, and it keeps the same
            // shareCodeType.
            if (it > 0) {
                presenter.getRetrieveShareCode(it, shareCodeType)
            }
        }
        dialog.showShareCode(supportFragmentManager)
    }

    override fun shareCodeFailure(msg: String?) {
        // The failure message is shown as it comes, even when it is null.
        showAlertDialog(msg)
    }
}
