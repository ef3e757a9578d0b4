/*
 * Shows a fixed six-column grid of cover icons loaded from app asset URIs and reports the tapped
 * cover's name through a single callback. The init block fills mCoverList before initView inflates
 * the layout and attaches CoverAdapter, which reads that same list for its count, its images and
 * its click lookups. Nothing is marked as selected; the view only forwards taps.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.utils.inflaterLayout
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.R

class BookCoverPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block so it exists when init adds the entries; it is not changed
     * afterwards, so the adapter's count stays at thirteen.
     */
    private val mCoverList = ArrayList<Cover>()
    /**
     * Stays null until setCoverItemClickListener is called, and taps are ignored meanwhile; a
     * later call replaces the earlier listener.
     */
    private var mCoverItemListener: ((coverName: String) -> Unit)? = null
    fun setCoverItemClickListener(listener: (coverName: String) -> Unit) {
        mCoverItemListener = listener
    }

    init {
        mCoverList.add(Cover("file:///android_asset/book/cover/icon00.png", ""))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon01.png", "01.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon02.png", "02.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon03.png", "03.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon04.png", "04.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon05.png", "05.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon06.png", "06.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon07.png", "07.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon08.png", "08.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon09.png", "09.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon10.png", "10.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon11.png", "11.png"))
        mCoverList.add(Cover("file:///android_asset/book/cover/icon12.png", "12.png"))
        // Runs after the list is filled so the adapter sees all entries from its first layout
        // pass.
        initView()
    }

    private fun initView() {
        context.inflaterLayout(R.layout.book_view_cover_picker, this, true)
        val coverRecyclerView =
            findViewById<RecyclerView>(R.id.coverRecyclerView)
        // With six spans the thirteen covers lay out as two full rows of six and a last row
        // holding one cover.
        val manager: GridLayoutManager =
            object : GridLayoutManager(
                getContext(),
                6
            ) {

                // Lets the RecyclerView measure itself from its items, so it can wrap its content
                // inside this layout.
                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }
            }
        coverRecyclerView.layoutManager = manager
        coverRecyclerView.adapter =
            CoverAdapter()
    }

    /**
     * Inner class so it can read mCoverList and mCoverItemListener of the enclosing view directly.
     */
    private inner class CoverAdapter :
        RecyclerView.Adapter<CoverAdapter.CoverViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
            val view: View = context.inflaterLayout(
                R.layout.book_view_cover_picker_item,
                parent,
                false
            )
            return CoverViewHolder(view)
        }

        override fun getItemCount(): Int {
            return mCoverList.size
        }

        /**
         * Loads the icon on every bind, since a recycled holder may still show another cover's
         * image.
         */
        override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
            holder.coverImageColor.loadImageNoneCacheDisk(
                context, mCoverList[position].icon
            )
        }

         inner class CoverViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
             val coverImageColor: ImageView

            init {
                coverImageColor = itemView.findViewById<ImageView>(R.id.iv_coverColor)
                // The listener is attached once per holder and looks up layoutPosition at tap
                // time, so a recycled holder reports the cover it currently shows.
                itemView.setOnClickListener {
                    mCoverItemListener?.invoke(
                        mCoverList[layoutPosition].coverName)
                }
            }
        }
    }

     /**
      * Pairs an asset URI used for display with the name passed to the click listener.
      */
     internal data class Cover(
        val icon: String,
        val coverName: String
    )
}
