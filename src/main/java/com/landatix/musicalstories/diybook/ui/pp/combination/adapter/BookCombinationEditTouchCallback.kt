/*
 * A drag helper that allows only vertical movement and passes each step of a drag to the adapter's
 * moveSwap. ItemTouchHelper is told whatever moveSwap returns. Swiping is turned off, so onSwiped
 * has nothing to do.
 */
package com.landatix.musicalstories.diybook.ui.pp.combination.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Reorders the books of a combination by long-press dragging them up or down.
 */
class BookCombinationEditTouchCallback(private val adapter: BookCombinationEditAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Drag flags are up and down. The swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Called each time the dragged row passes a neighbour, with both rows' current layout
        // positions.
        return adapter.moveSwap(viewHolder.layoutPosition, target.layoutPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false
}
