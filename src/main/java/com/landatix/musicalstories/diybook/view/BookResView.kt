/*
 * Shows a two-column grid of audio and video resources, followed by an add cell while fewer than
 * maxCount items are held. The view owns mResList. The inner adapter reads that list directly, and
 * setResData, addResData and removeResData change it and then send matching adapter notifications.
 * Every row uses the one layout chosen by mCurrentViewType. Row taps, add-cell taps and delete
 * taps are passed to the three callbacks given to setResClickListener, which are read at click
 * time.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.inflaterLayout
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.util.formatDate
import com.landatix.musicalstories.diybook.util.formatMediaTime

class BookResView : RecyclerView {

    private var mAdapter: BookResAdapter? = null
    /**
     * One view type shared by every row, including the add cell; getItemViewType returns it for
     * any position.
     */
    private var mCurrentViewType = VIEW_TYPE0
    private var mAddListener: (() -> Unit)? = null
    private var mRemoveListener: ((BookResModel) -> Unit)? = null
    private var mItemListener: ((BookResModel) -> Unit)? = null
    /**
     * Backing list for the adapter and both holders. Adapter positions 0 until size map to entries
     * here, and position size is the add cell when that cell exists.
     */
    private var mResList: MutableList<BookResModel> = mutableListOf()
    /**
     * Cap at which the add cell disappears. With one item the grid has two cells (item plus add
     * cell); with two items it has two item cells and no add cell.
     */
    private val maxCount = 2

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        // The adapter is built here, so after construction mAdapter is never null in the code
        // shown.
        mAdapter = BookResAdapter(context)
        //两列网格布局
        layoutManager = GridLayoutManager(context, 2)
        //设置适配器
        adapter = mAdapter
    }


    /**
     * Replaces all three callbacks together, and passing null silences that action. Holders read
     * these fields when clicked, so rows that already exist pick up the new callbacks.
     */
    fun setResClickListener(
        addListener: (() -> Unit)?,
        removeListener: ((BookResModel) -> Unit)?,
        itemListener: ((BookResModel) -> Unit)?
    ) {
        this.mAddListener = addListener
        this.mRemoveListener = removeListener
        this.mItemListener = itemListener
    }

    /**
     * Sends no notification, so the new type is only used when rows are next created or bound.
     */
    fun setViewType(viewType: Int) {
        this.mCurrentViewType = viewType
    }

    /**
     * Copies the entries into the view's own list rather than keeping the caller's list, and null
     * just clears it. A list longer than maxCount is not trimmed; all of it is shown with no add
     * cell.
     */
    fun setResData(list: List<BookResModel>?) {
        mResList.clear()
        if (list != null) {
            mResList.addAll(list)
        }
        mAdapter?.notifyDataSetChanged()//更新数据
    }

    fun removeResData(bookRes: BookResModel) {
        // The index must be taken before removal, because afterwards the item can no longer be
        // found in the list.
        val index = mResList.indexOf(bookRes)
        mResList.remove(bookRes)
        mAdapter?.notifyItemRemoved(index)//更新数据
        // The add cell comes back only when the size drops from maxCount to maxCount - 1, since
        // below that it was already present. For example, removing index 0 of two items removes
        // row 0, inserts the add cell at 1 and rebinds row 0, which now holds the former second
        // item.
        if (mResList.size == maxCount - 1) mAdapter?.notifyItemInserted(mResList.size)
        mAdapter?.notifyItemChanged(index)//更新数据
    }

    fun addResData(bookRes: BookResModel) {
        // The new item takes the position the add cell held, so that row is changed rather than
        // inserted.
        val index = mResList.size
        mResList.add(bookRes)
        mAdapter?.notifyItemChanged(index)
        // A fresh add cell is inserted after the new item only while still under the cap. From
        // empty: change 0, then insert 1. Adding again: change 1, with no insert because size 2 is
        // not below 2.
        if (mResList.size < maxCount) mAdapter?.notifyItemInserted(mResList.size)
    }

    internal fun isAddItem(position: Int): Boolean {
        // True only for position == size, a position that exists only while the list is below
        // maxCount.
        return mResList.size == position
    }

    private inner class BookResAdapter(private val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            return mCurrentViewType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Any view type other than 0 or 1 falls back to the detail layout.
            return when (viewType) {
                VIEW_TYPE0 -> {
                    val view = context.inflaterLayout(
                        R.layout.book_detail_res_view_item,
                        parent,
                        false
                    )
                    BookResItemViewHolder0(view)
                }

                VIEW_TYPE1 -> {
                    val view = context.inflaterLayout(
                        R.layout.book_preview_res_view_item,
                        parent,
                        false
                    )
                    BookResItemViewHolder1(view)
                }

                else -> {
                    val view = context.inflaterLayout(
                        R.layout.book_detail_res_view_item,
                        parent,
                        false
                    )
                    BookResItemViewHolder0(view)
                }
            }
        }

        override fun getItemCount(): Int {
            // One extra slot for the add cell while under the cap, otherwise exactly the item
            // count.
            return if (mResList.size < maxCount) mResList.size + 1 else mResList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                VIEW_TYPE0 -> {
                    onBind0(holder, position)
                }

                VIEW_TYPE1 -> {
                    onBind1(holder, position)
                }
            }


        }

        private fun onBind0(holder: RecyclerView.ViewHolder, position: Int) {
            val resHolder = holder as BookResItemViewHolder0
            // The add cell returns before the list is indexed, because mResList[size] would be out
            // of range.
            if (isAddItem(position)) {
                resHolder.addResView.visibility = View.VISIBLE
                resHolder.groupResView.visibility = View.GONE
                return
            }
            val bookRes = mResList[position]

            // Both visibilities are set on every bind because a recycled holder may previously
            // have served as the add cell.
            resHolder.addResView.visibility = View.GONE
            resHolder.groupResView.visibility = View.VISIBLE
//            设置Mark记号的颜色和标签内容
            if (bookRes.type == BookResModel.RES_TYPE_VIDEO) {
                resHolder.mediaLabel.text = "视频"
                resHolder.mLayoutMediaImage.setBackgroundColor(Color.parseColor("#f5cb79"))
                resHolder.mAudioIcon.visibility = View.GONE
                resHolder.mVideoIcon.visibility = View.VISIBLE
                // Only video rows load a frame image from the item's path.
                resHolder.mVideoFrame.loadImage(context, bookRes.path)
            } else {
                resHolder.mediaLabel.text = "音频"
                resHolder.mLayoutMediaImage.setBackgroundColor(Color.parseColor("#87c6fa"))
                resHolder.mAudioIcon.visibility = View.VISIBLE
                resHolder.mVideoIcon.visibility = View.GONE
            }
            resHolder.mTextDuration.text = formatMediaTime(bookRes.duration)
            // The date is shown as year-month-day.
            resHolder.mTextDate.text = formatDate("yyyy-MM-dd", bookRes.date)

        }

        private fun onBind1(holder: RecyclerView.ViewHolder, position: Int) {
            // Same steps as onBind0 but casting to the preview holder; the two binders read
            // identical fields and must be kept in step.
            val resHolder = holder as BookResItemViewHolder1
            if (isAddItem(position)) {
                resHolder.addResView.visibility = View.VISIBLE
                resHolder.groupResView.visibility = View.GONE
                return
            }
            val bookRes = mResList[position]

            resHolder.addResView.visibility = View.GONE
            resHolder.groupResView.visibility = View.VISIBLE
//            设置Mark记号的颜色和标签内容
            if (bookRes.type == BookResModel.RES_TYPE_VIDEO) {
                resHolder.mediaLabel.text = "视频"
                resHolder.mLayoutMediaImage.setBackgroundColor(Color.parseColor("#f5cb79"))
                resHolder.mAudioIcon.visibility = View.GONE
                resHolder.mVideoIcon.visibility = View.VISIBLE
                resHolder.mVideoFrame.loadImage(context, bookRes.path)
            } else {
                resHolder.mediaLabel.text = "音频"
                resHolder.mLayoutMediaImage.setBackgroundColor(Color.parseColor("#87c6fa"))
                resHolder.mAudioIcon.visibility = View.VISIBLE
                resHolder.mVideoIcon.visibility = View.GONE
            }
            resHolder.mTextDuration.text = formatMediaTime(bookRes.duration)
            resHolder.mTextDate.text = formatDate("yyyy-MM-dd", bookRes.date)

        }
    }

    /**
     * Holder for the detail layout. It looks up its child views once and installs click handlers
     * that resolve the current position when tapped.
     */
    inner class BookResItemViewHolder0 : RecyclerView.ViewHolder {
        val groupResView: View
        val mediaLabel: TextView
        val mLayoutMediaImage: View
        val mAudioIcon: View
        val mVideoIcon: View
        val mVideoFrame: ImageView
        val mTextDate: TextView
        val mTextDuration: TextView
        val mediaDeleteButton: ImageView//删除多媒体文件按钮
        val addResView: View

        constructor(itemView: View) : super(itemView) {
            this.groupResView = itemView.findViewById(R.id.book_groupRes)
            this.mediaLabel = itemView.findViewById(R.id.tv_mediaLabel)
            this.mLayoutMediaImage = itemView.findViewById(R.id.layout_mediaImage)
            this.mAudioIcon = itemView.findViewById(R.id.iv_audioIcon)
            this.mVideoIcon = itemView.findViewById(R.id.layout_videoIcon)
            this.mVideoFrame = itemView.findViewById(R.id.iv_videoFrame)
            this.mTextDate = itemView.findViewById(R.id.tv_mediaDate)
            this.mTextDuration = itemView.findViewById(R.id.tv_duration)
            this.mediaDeleteButton = itemView.findViewById(R.id.iv_mediaDelete)
            this.addResView = itemView.findViewById(R.id.tv_addRes)

            itemView.setOnClickListener {
                // adapterPosition is read at click time; a row being removed has none and ignores
                // the click. The add-slot check must come first, since mResList[size] would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (isAddItem(adapterPosition)) {
                    mAddListener?.invoke()
                } else {
                    // Passes the model now at this position, not the one present when the row was
                    // bound.
                    mItemListener?.invoke(mResList[adapterPosition])
                }
            }
            // getOrNull yields null for the add cell (position == size) and for NO_POSITION (-1),
            // so neither reaches the callback. The holder does not change mResList itself; the
            // list changes only through removeResData.
            mediaDeleteButton.setOnClickListener { view ->
                mResList.getOrNull(adapterPosition)?.let { mRemoveListener?.invoke(it) }
            }
        }
    }

    /**
     * Mirror of BookResItemViewHolder0 for the preview layout, so that layout must also provide
     * every id looked up here.
     */
    inner class BookResItemViewHolder1 : RecyclerView.ViewHolder {
        val groupResView: View
        val mediaLabel: TextView
        val mLayoutMediaImage: View
        val mAudioIcon: View
        val mVideoIcon: View
        val mVideoFrame: ImageView
        val mTextDate: TextView
        val mTextDuration: TextView
        val mediaDeleteButton: ImageView//删除多媒体文件按钮
        val addResView: View

        constructor(itemView: View) : super(itemView) {
            this.groupResView = itemView.findViewById(R.id.book_groupRes)
            this.mediaLabel = itemView.findViewById(R.id.tv_mediaLabel)
            this.mLayoutMediaImage = itemView.findViewById(R.id.layout_mediaImage)
            this.mAudioIcon = itemView.findViewById(R.id.iv_audioIcon)
            this.mVideoIcon = itemView.findViewById(R.id.layout_videoIcon)
            this.mVideoFrame = itemView.findViewById(R.id.iv_videoFrame)
            this.mTextDate = itemView.findViewById(R.id.tv_mediaDate)
            this.mTextDuration = itemView.findViewById(R.id.tv_duration)
            this.mediaDeleteButton = itemView.findViewById(R.id.iv_mediaDelete)
            this.addResView = itemView.findViewById(R.id.tv_addRes)

            itemView.setOnClickListener {
                // adapterPosition is read at click time; a row being removed has none and ignores
                // the click. The add-slot check must come first, since mResList[size] would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (isAddItem(adapterPosition)) {
                    mAddListener?.invoke()
                } else {
                    mItemListener?.invoke(mResList[adapterPosition])
                }
            }
            mediaDeleteButton.setOnClickListener { view ->
                mResList.getOrNull(adapterPosition)?.let { mRemoveListener?.invoke(it) }
            }
        }
    }


    companion object {
        /**
         * Type 0 inflates the detail layout and type 1 the preview layout.
         */
        const val VIEW_TYPE0 = 0
        const val VIEW_TYPE1 = 1
    }
}
