/*
 * Starts an ItemTouchHelper drag on a RecyclerView item when the user long-presses it. Every touch
 * the RecyclerView offers to this listener goes to a GestureDetectorCompat. The detector's
 * long-press callback finds the row under the finger and starts the drag only when
 * adapter.canLongDrag returns false for that row's layout position.
 */
package com.landatix.musicalstories.diybook.ui.create.make.adapter.itemtouch

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.landatix.musicalstories.diybook.ui.create.make.adapter.MakePageAdapter

class MakePageLongTouchListener(private val itemTouchHelper: ItemTouchHelper,
                                private val recyclerView: RecyclerView,
                                private val adapter: MakePageAdapter) : RecyclerView.OnItemTouchListener {

    private val itemTouchHelperGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            longPress(e)
        }
    }

    private val mGestureDetectorCompat: GestureDetectorCompat


    init {
        mGestureDetectorCompat = GestureDetectorCompat(this.recyclerView.context, itemTouchHelperGestureListener)
    }


    private fun longPress(e: MotionEvent?) {
        if (e == null) {
            return
        }
        // A press between or outside rows has no child under it, so the long press is ignored.
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
        val holder = recyclerView.getChildViewHolder(child)
        if (!adapter.canLongDrag(holder.layoutPosition)) {
            itemTouchHelper.startDrag(holder)
        }
    }

    /**
     * Keeps the detector fed once the RecyclerView has routed the gesture here instead of to its
     * children.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        mGestureDetectorCompat.onTouchEvent(e)
    }

    /**
     * Returning the detector's result means a true value claims the rest of the gesture for
     * onTouchEvent.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return mGestureDetectorCompat.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
