package com.landatix.musicalstories.ui.share

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * With GAP_HANDLING_NONE the grid does not close the gaps between its columns by itself: they are
 * laid out again each time the list comes to rest.
 */
class ScrollListener(private val layoutManager: StaggeredGridLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            layoutManager.invalidateSpanAssignments()
        }
    }
}
