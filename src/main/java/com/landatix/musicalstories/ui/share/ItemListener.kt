package com.landatix.musicalstories.ui.share

import com.landatix.musicalstories.model.ShareModel

class ItemListener(private val activity: ShareListActivity) : ShareListAdapter.OnItemListener {
    override fun onItemClick(model: ShareModel) {}
    override fun onShareOperateMenuOpened() {}
    override fun onShareOperateMenuClosed() {}
    override fun onItemSelected(selectedCount: Int, totalCount: Int) {}
    override fun onItemShare(model: ShareModel) {}
    override fun onFilterResultChange(totalCount: Int) {}
}
