/*
 * Feeds a RecyclerView with book pages followed by a trailing "add" tile, which appears only while
 * fewer than maxCount pages exist. The private page list is the single source of truth:
 * getItemViewType treats the position equal to its size as the add tile, and getItemCount reserves
 * that extra slot. Adds, removals and drag moves first change the list and then send fine-grained
 * notifications. After a removal, a "remove" payload makes later rows refresh only their page
 * numbers. Click listeners are attached once per holder and resolve the row from adapterPosition
 * at click time.
 */
package com.landatix.musicalstories.diybook.ui.create.make.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.inflaterLayout
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.util.isLegalBookImageSize
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Collections
import kotlin.math.abs
import kotlin.math.min

/**
 * ratioWidth and ratioHeight set the aspect ratio of every card and tile, and are also the target
 * ratio in the image size check.
 */
class MakePageAdapter(private val context: Context, private val ratioWidth: Int,
                      private val ratioHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val pageList = ArrayList<BookPageModel>()

    /**
     * Returns the backing list itself, so callers see later adds, moves and removals.
     */
    val bookPages: List<BookPageModel>
        get() = pageList

    /**
     * Receives the clicked page and the page number shown on its card, which is its position plus
     * 2.
     */
    private var itemListener: ((BookPageModel, Int) -> Unit)? = null
    private var addListener: (() -> Unit)? = null

    /**
     * Page limit: at this size the add tile is dropped from the list.
     */
    val maxCount: Int
        get() = 15


    fun setItemClickListener(listener: (BookPageModel, Int) -> Unit) {
        itemListener = listener
    }

    fun setAddClickListener(listener: () -> Unit) {
        addListener = listener
    }

    /**
     * Replaces every page and rebinds all rows, with no item-level animation.
     */
    fun setBookPageCollection(pages: List<BookPageModel>) {
        this.pageList.clear()
        this.pageList.addAll(pages)
        notifyDataSetChanged()
    }

    /**
     * The pages go in before the "add" tile, which moves behind them, or leaves once maxCount pages
     * exist.
     */
    fun addBookPageCollection(pages: List<BookPageModel>) {
        val start = pageList.size
        val count = pages.size
        pageList.addAll(pages)
        notifyItemRangeInserted(start, count)
        // Example: with 13 pages, adding 3 inserts rows 13 to 15 and pushes the add tile to 16,
        // and then the tile is removed from row 16.
        if (start < maxCount && pageList.size >= maxCount) notifyItemRemoved(pageList.size)
    }

    private fun removePage(pageIndex: Int) {
        this.pageList.removeAt(pageIndex)
        notifyItemRemoved(pageIndex)
        // Example: with 15 pages there is no add tile; removing one leaves 14, so the tile comes
        // back at row 14.
        if (pageList.size == maxCount - 1) notifyItemInserted(pageList.size)
        // Rows from the removed index onward shift up by one, so their page numbers are rebound
        // through the payload path.
        notifyItemRangeChanged(pageIndex, pageList.size - pageIndex, "remove")
    }

    /**
     * Moves the page at fromPosition to toPosition with adjacent swaps, so the pages in between
     * slide by one place. Example: moving 1 to 3 in [A,B,C,D] gives [A,C,D,B]. Returns false, with
     * nothing changed, when the target is the add tile.
     */
    fun moveSwap(fromPosition: Int, toPosition: Int): Boolean {
        // The trailing "add" item cannot be a drop target
        if (canLongDrag(toPosition)) return false

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(pageList, i, i + 1)
            }
        } else if (fromPosition >= toPosition + 1) {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(pageList, i, i - 1)
            }
        }

        notifyItemMoved(fromPosition, toPosition)
        // Sent without a payload, so every row between the two ends gets a full bind. Example:
        // moving 4 to 1 rebinds rows 1 to 4.
        notifyItemRangeChanged(min(fromPosition, toPosition), abs(fromPosition - toPosition) + 1)
        return true
    }

    /**
     * True only at the add tile's position; moveSwap uses this to refuse that tile as a drop
     * target.
     */
    fun canLongDrag(position: Int): Boolean {
        return getItemViewType(position) == TYPE_ADD
    }

    override fun getItemViewType(position: Int): Int {
        // When the list is full, getItemCount equals the list size, so this position is never
        // bound.
        return if (pageList.size == position) TYPE_ADD else TYPE_ITEM
    }

    private fun createMakeItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = context.inflaterLayout(R.layout.book_make_recycler_item_image, parent, false)
        val itemViewHolder = BookMakeItemViewHolder(view)

        // The position is read at click time, so it follows moves and removals made after
        // binding; a page being removed has none and ignores the click.
        itemViewHolder.removeButton.setOnClickListener {
            itemViewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { removePage(it) }
        }

        view.setOnClickListener {
            itemViewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { itemListener?.invoke(pageList[it], it + 2) }
        }
        return itemViewHolder
    }

    private fun createMakeAddViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = context.inflaterLayout(R.layout.book_make_recycler_item_add, parent, false)
        val holder = BookMakeAddViewHolder(view)
        view.setOnClickListener { addListener?.invoke() }
        return holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Any view type other than TYPE_ITEM builds the add tile.
            viewType != TYPE_ITEM -> {
                createMakeAddViewHolder(parent)
            }
            else -> createMakeItemViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        // Example: 14 pages give 15 rows including the add tile, while 15 pages give exactly 15
        // rows.
        return if (pageList.size < maxCount) pageList.size + 1 else pageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookMakeItemViewHolder) {
            val pageModel = pageList[position]

            holder.pageImageView.loadImageNoneCacheDisk(context, pageModel.image.img)
            // The first page shows 2, which matches the number passed to itemListener.
            holder.textPageNumber.text = context.getString(R.string.book_page_number, position + 2)
            // The hint is shown when isLegalBookImageSize rejects the image's width and height for
            // the book ratio.
            holder.sizeErrorHint.visibility = if (isLegalBookImageSize(pageModel.image.width, pageModel.image.height,
                            ratioWidth, ratioHeight)) View.GONE else View.VISIBLE
            holder.sizeErrorHint.text = errorText()
        }
    }

    private fun errorText(): SpannableString {
        val text = SpannableString(context.getString(R.string.book_make_size_error_hint))
        // Only the first full-width exclamation mark in the string is colored red.
        val indexColor = text.indexOf("！")
        text.setSpan(ForegroundColorSpan(Color.RED), indexColor, indexColor + 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return text
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload updates only the page number and leaves the loaded image alone. Without a
        // payload, super falls through to the full bind.
        if (payloads.isNotEmpty()) {
            if (holder is BookMakeItemViewHolder) {
                holder.textPageNumber.text = context.getString(R.string.book_page_number, position + 2)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class BookMakeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pageImageView: ImageView = itemView.findViewById(R.id.iv_img)
        val textPageNumber: TextView = itemView.findViewById(R.id.tv_pageNumber)
        val removeButton: FloatingActionButton = itemView.findViewById(R.id.iv_remove)
        val sizeErrorHint: TextView = itemView.findViewById(R.id.layout_sizeErrorHint)

        /**
         * The "h," prefix makes the card's height follow its width at ratioWidth:ratioHeight, and
         * it is applied once when the holder is created.
         */
        init {
            (itemView as ConstraintLayout).apply {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.setDimensionRatio(R.id.card_view, "h,$ratioWidth:$ratioHeight")
                constraintSet.applyTo(this)
            }
        }
    }

    inner class BookMakeAddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Gives the add tile the same ratio as the page cards, so it lines up with them in the
         * grid.
         */
        init {

            (itemView as ConstraintLayout).apply {
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.setDimensionRatio(R.id.iv_addView, "h,$ratioWidth:$ratioHeight")
                constraintSet.applyTo(this)
            }
        }
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_ITEM = 0
    }

}
