/*
 * Shows a book's pages as a selectable list for sharing and reports which pages, and which media
 * slot on each page, the user picked. Page data and a media flag come in through setPageData or
 * changeMediaFilter, which rebuild the selection and rebind every row. When the flag is on, pages
 * with recorded media get a row with two media slots, and other pages get a plain row. Clicks and
 * binding both read and write one shared selection list, and each change hands that same list to
 * the listener.
 */
package com.landatix.musicalstories.diybook.ui.pp.share

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.inflaterLayout
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.view.BookMediaView

class BookShareAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val bookPages = mutableListOf<BookPageModel>()
    /**
     * Each pair holds a page number and a slot: 0 or 1 for a media slot on a media row, and -1 for
     * a whole page with no slot chosen.
     */
    private val selectedPages = mutableListOf<Pair<Int, Int>>()
    /**
     * Decides both the row type of each page and the slot the default selection picks.
     */
    private var containerRes = false

    private var selectedListener: ((List<Pair<Int, Int>>) -> Unit)? = null

    fun setOnSelectedListener(listener: (List<Pair<Int, Int>>) -> Unit) {
        selectedListener = listener
    }

    /**
     * Selects every page by default. For example, with the flag on, page 1 with media and page 2
     * without give [(1,0),(2,-1)].
     */
    fun setPageData(bookPages: List<BookPageModel>, containerRes: Boolean) {
        this.containerRes = containerRes
        this.bookPages.clear()
        this.bookPages.addAll(bookPages)
        selectedPages.clear()
        selectedPages.addAll(generateSelectedData())
        notifyDataSetChanged()
        selectedListener?.invoke(selectedPages)
    }

    /**
     * Keeps the caller's selection exactly as given, without checking it against the new pages.
     */
    fun setPageData(
        bookPages: List<BookPageModel>,
        containerRes: Boolean,
        selected: List<Pair<Int, Int>>
    ) {
        this.containerRes = containerRes
        this.bookPages.clear()
        this.bookPages.addAll(bookPages)
        selectedPages.clear()
        selectedPages.addAll(selected)
        notifyDataSetChanged()
        selectedListener?.invoke(selectedPages)
    }

    /**
     * Builds one pair per page in list order, so the default selects every page. A page gets slot
     * 0 only when the flag is on and it has media.
     */
    private fun generateSelectedData(): MutableList<Pair<Int, Int>> {
        return bookPages
            .map {
                Pair(
                    it.pageNumber,
                    if (containerRes && !it.res.isNullOrEmpty()) 0 else -1
                )
            }
            .toMutableList()
    }

    /**
     * Switching the filter drops the user's earlier picks and goes back to the default selection,
     * because row types and slot meanings change with the flag.
     */
    fun changeMediaFilter(containerRes: Boolean) {
        this.containerRes = containerRes
        selectedPages.clear()
        selectedPages.addAll(generateSelectedData())
        notifyDataSetChanged()
        selectedListener?.invoke(selectedPages)
    }

    /**
     * Only updates the flag. The rows and the selection stay as they are until the next rebind
     * reads the flag again.
     */
    fun setHasMedia(hasMedia: Boolean) {
        containerRes = hasMedia
    }

    /**
     * Follows page order, not the order in which pages were selected.
     */
    fun getFirstSelectedPage(): BookPageModel? {
        return bookPages.firstOrNull { page -> selectedPages.any { it.first == page.pageNumber } }
    }

    /**
     * Returns the live list, so later clicks change what the caller holds.
     */
    fun getSelectedSet(): List<Pair<Int, Int>> {
        return selectedPages
    }

    override fun getItemViewType(position: Int): Int {
        return if (containerRes) {
            // A page gets a media row only when the flag is on and its res list has entries.
            if (bookPages[position].res.isNullOrEmpty()) ITEM_VIEW_TYPE_NOT_MEDIA else ITEM_VIEW_TYPE_HAS_MEDIA
        } else {
            ITEM_VIEW_TYPE_NOT_MEDIA
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_NOT_MEDIA -> createNotMediaViewHolder(parent)
            ITEM_VIEW_TYPE_HAS_MEDIA -> createHasMediaViewHolder(parent)
            else -> throw IllegalStateException("错误的item类型")
        }
    }

    override fun getItemCount() = bookPages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Works out the type again from the position and casts the holder to match it. This
        // depends on getItemViewType giving the same answer it gave when the holder was created.
        when (getItemViewType(position)) {
            ITEM_VIEW_TYPE_NOT_MEDIA -> bindNotMediaViewHolder(holder as NotMediaViewHolder, position)
            ITEM_VIEW_TYPE_HAS_MEDIA -> bindHasMediaViewHolder(holder as HasMediaViewHolder, position)
        }
    }

    // ----- ITEM_VIEW_TYPE_NOT_MEDIA begin ----- //
    private fun createNotMediaViewHolder(parent: ViewGroup): NotMediaViewHolder {
        // The listener is set once per holder. It looks up the page through layoutPosition when
        // the click happens, so a reused holder acts on its current page.
        return NotMediaViewHolder(context.inflaterLayout(R.layout.book_share_recycler_item_not_media, parent, false)).apply {
            itemView.setOnClickListener {
                notMediaItemClick(this)
            }
        }
    }

    /**
     * Toggles based on the view's selected state. The pair for the page is removed or added with
     * slot -1 to match.
     */
    private fun notMediaItemClick(holder: NotMediaViewHolder) {
        val bookModel = bookPages[holder.layoutPosition]
        if (holder.itemView.isSelected) {
            holder.itemView.isSelected = false
            // Removes only the first pair with this page number.
            selectedPages.firstOrNull { it.first == bookModel.pageNumber }?.let { set ->
                selectedPages.remove(set)
            }
        } else {
            holder.itemView.isSelected = true
            selectedPages.add(Pair(bookModel.pageNumber, -1))
        }

        selectedListener?.invoke(selectedPages)
    }

    private fun bindNotMediaViewHolder(holder: NotMediaViewHolder, position: Int) {
        val bookModel = bookPages[position]
        holder.mTextPageNumber.text = context.getString(R.string.book_page_number, bookModel.pageNumber)
        // Holders are reused, so the selected look is rebuilt from the selection list on every
        // bind.
        holder.itemView.isSelected = selectedPages.any { it.first == bookModel.pageNumber }
    }

    class NotMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextPageNumber: TextView = itemView.findViewById(R.id.tv_pageNumber)
    }
    // ----- ITEM_VIEW_TYPE_NOT_MEDIA end ----- //

    // ----- ITEM_VIEW_TYPE_HAS_MEDIA begin ----- //

    private fun createHasMediaViewHolder(parent: ViewGroup): HasMediaViewHolder {
        return HasMediaViewHolder(context.inflaterLayout(R.layout.book_share_recycler_item_media, parent, false)).apply {
            mMediaView0.setOnClickListener { hasMediaItemClick(this, 0) }
            mMediaView1.setOnClickListener { hasMediaItemClick(this, 1) }
        }
    }

    /**
     * Treats the two slots as a choice of at most one. Clicking the selected slot clears it, and
     * clicking the other slot moves the pick there.
     */
    private fun hasMediaItemClick(holder: HasMediaViewHolder, pos: Int) {
        val bookModel = bookPages[holder.layoutPosition]
        // Looked up before any change, so it still refers to the old pair when that pair is
        // replaced below.
        val itemSet = selectedPages.firstOrNull { it.first == bookModel.pageNumber }
        if (0 == pos) {
            if (holder.mMediaView0.isSelected) {
                holder.mMediaView0.isSelected = false
                itemSet?.let { selectedPages.remove(it) }
            } else {
                // For example, with (5,1) selected, a click on slot 0 removes (5,1) and adds
                // (5,0), so page 5 keeps a single pair.
                if (holder.mMediaView1.isSelected) {
                    holder.mMediaView1.isSelected = false
                    itemSet?.let { selectedPages.remove(it) }
                    holder.mMediaView0.isSelected = true
                    selectedPages.add(Pair(bookModel.pageNumber, pos))
                } else {
                    holder.mMediaView0.isSelected = true
                    selectedPages.add(Pair(bookModel.pageNumber, pos))
                }
            }
        } else if (1 == pos) {
            if (holder.mMediaView0.isSelected) {
                holder.mMediaView0.isSelected = false
                itemSet?.let { selectedPages.remove(it) }
                holder.mMediaView1.isSelected = true
                selectedPages.add(Pair(bookModel.pageNumber, pos))
            } else {
                if (holder.mMediaView1.isSelected) {
                    holder.mMediaView1.isSelected = false
                    itemSet?.let { selectedPages.remove(it) }
                } else {
                    holder.mMediaView1.isSelected = true
                    selectedPages.add(Pair(bookModel.pageNumber, pos))
                }
            }
        }

        selectedListener?.invoke(selectedPages)
    }

    private fun bindHasMediaViewHolder(holder: HasMediaViewHolder, position: Int) {
        val bookModel = bookPages[position]
        holder.mTextPageNumber.text = context.getString(R.string.book_page_number, bookModel.pageNumber)
        // Only res sizes of 1 and 2 set up the media views.
        when (bookModel.res?.size ?: 0) {
            1 -> {
                val box0 = bookModel.res!![0]
                holder.mMediaView0.setMediaPath(box0.path, box0.duration, box0.date)
                holder.mMediaView0.visibility = View.VISIBLE
                // INVISIBLE keeps the second slot's space in the layout, so one-media rows line up
                // with two-media rows.
                holder.mMediaView1.visibility = View.INVISIBLE
            }
            2 -> {
                holder.mMediaView0.setMediaPath(
                    bookModel.res!![0].path,
                    bookModel.res?.get(0)!!.duration,
                    bookModel.res?.get(0)!!.date
                )
                holder.mMediaView1.setMediaPath(
                    bookModel.res!![1].path,
                    bookModel.res?.get(1)!!.duration,
                    bookModel.res?.get(1)!!.date
                )
                holder.mMediaView0.visibility = View.VISIBLE
                holder.mMediaView1.visibility = View.VISIBLE
            }
        }

        // Each slot shows as selected only if the list holds a pair for this page with that slot
        // number.
        holder.mMediaView0.isSelected = selectedPages.any { it.first == bookModel.pageNumber && it.second == 0 }
        holder.mMediaView1.isSelected = selectedPages.any { it.first == bookModel.pageNumber && it.second == 1 }
    }

    class HasMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextPageNumber: TextView = itemView.findViewById(R.id.tv_pageNumber)
        val mMediaView0: BookMediaView = itemView.findViewById(R.id.bookMediaView0)
        val mMediaView1: BookMediaView = itemView.findViewById(R.id.bookMediaView1)
    }
    // ----- ITEM_VIEW_TYPE_HAS_MEDIA end ----- //

    companion object {
        /**
         * These values are what getItemViewType returns and what onCreateViewHolder switches on.
         * Any other value makes onCreateViewHolder throw.
         */
        const val ITEM_VIEW_TYPE_NOT_MEDIA = 0
        const val ITEM_VIEW_TYPE_HAS_MEDIA = 1
    }
}
