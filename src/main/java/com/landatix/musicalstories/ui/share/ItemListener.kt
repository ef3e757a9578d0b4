package com.landatix.musicalstories.ui.share

import android.view.View
import com.landatix.musicalstories.model.ShareModel
import com.landatix.musicalstories.widget.ShareDialog

/**
 * The share list's item events: a tap opens the shared work, the share icon shares it again, and
 * edit mode shows the select-all and delete buttons with the current selection.
 */
class ItemListener(private val activity: ShareListActivity) : ShareListAdapter.OnItemListener {

    override fun onItemClick(model: ShareModel) {
        activity.startActivity(ShareDetailActivity.getCallingIntent(activity, model.url))
    }

    override fun onShareOperateMenuOpened() {
        activity.binding.btnSelectAll.visibility = View.VISIBLE
        activity.binding.btnDelete.visibility = View.VISIBLE
    }

    override fun onShareOperateMenuClosed() {
        activity.binding.btnSelectAll.visibility = View.GONE
        activity.binding.btnDelete.visibility = View.GONE
    }

    override fun onItemSelected(selectedCount: Int, totalCount: Int) {
        // When every visible item is selected, the same button deselects them all.
        activity.binding.btnSelectAll.text = if (selectedCount > 0 && selectedCount == totalCount) "取消全选" else "全选"
        activity.binding.btnDelete.isEnabled = selectedCount > 0
        activity.binding.btnDelete.text = if (selectedCount > 0) String.format("删除(%d)", selectedCount) else "删除"
    }

    override fun onItemShare(model: ShareModel) {
        // The platform picked in the dialog is saved as a new share record of the same work.
        val dialog = ShareDialog.newInstance(model.title, model.desc, model.url, model.img)
        dialog.setOnItemClickListener(OnItemShareListener(activity, model))
        dialog.show(activity.supportFragmentManager, "share")
    }

    override fun onFilterResultChange(totalCount: Int) {
        activity.renderShareCount(totalCount)
    }
}
