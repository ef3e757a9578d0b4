/*
 * A LinearLayoutManager that reports, through the optional itemReleaseListener, the adapter
 * position of each child view that detaches from the RecyclerView it lays out. It registers one
 * shared child attach-state listener when the RecyclerView attaches and unregisters it when the
 * RecyclerView detaches, so callbacks flow only while the two are attached.
 */
package com.landatix.musicalstories.diybook.ui.pagelist.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BookPageListManager : LinearLayoutManager {

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation, reverseLayout
    ) {
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    /**
     * Receives the result of getPosition for the detached child; with no listener set, detach
     * events are ignored.
     */
    var itemReleaseListener: ((Int) -> Unit)? = null
    private val childChangeListener = ChildChangeListener()
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // The listener is added on attach and removed on detach, and its events fire whenever a
        // child leaves the window, including when it is scrolled off.
        view?.removeOnChildAttachStateChangeListener(childChangeListener)
        // Removing before adding keeps a repeated attach from registering the same listener twice,
        // which would double every callback.
        view?.addOnChildAttachStateChangeListener(childChangeListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        // Unregistering before the superclass detaches means any children it removes during
        // teardown do not reach itemReleaseListener.
        view?.removeOnChildAttachStateChangeListener(childChangeListener)
        super.onDetachedFromWindow(view, recycler)
    }

    private inner class ChildChangeListener : RecyclerView.OnChildAttachStateChangeListener {
        /**
         * Attach events need no handling; only detaches are reported.
         */
        override fun onChildViewAttachedToWindow(view: View) {

        }

        override fun onChildViewDetachedFromWindow(view: View) {
            itemReleaseListener?.invoke(getPosition(view))
        }


    }
}
