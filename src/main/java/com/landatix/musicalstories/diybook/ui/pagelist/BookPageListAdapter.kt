/*
 * Shows a list of book pages in a RecyclerView. Each row holds a page view, a resource strip, a
 * page number and an optional text block, and bookPageList is the model these rows edit. Row taps
 * are not handled here: generateViewHolderClick forwards them to the BuilderListener set through
 * setBookPreviewListener. The caller then calls addRes, removeRes, addText or removeText with the
 * same holder to change the model. Resource edits update the row's BookResView directly, while
 * text edits go through notifyItemChanged with a payload so only the text block is rebound.
 */
package com.landatix.musicalstories.diybook.ui.pagelist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.utils.inflaterLayout
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.model.book.BookResModel
import com.landatix.musicalstories.diybook.model.book.BookTextModel
import com.landatix.musicalstories.diybook.view.BookPageView
import com.landatix.musicalstories.diybook.view.BookResView

class BookPageListAdapter(private val context: Context) :
    RecyclerView.Adapter<BookPageListAdapter.BookPreviewViewHolder>() {

    /**
     * Backing list indexed by adapter position. Every lookup below uses the holder's layout
     * position, so this list must match what the RecyclerView currently shows.
     */
    private val bookPageList = mutableListOf<BookPageModel>()
    private var listener: BuilderListener? = null

    /**
     * Replaces all pages. It reports removal of the old count before clearing and insertion of the
     * new count after filling, so the view learns both sizes; a null collection leaves the list
     * empty. For example, going from 3 pages to 5 reports removal of 0..2, then insertion of 0..4.
     */
    fun setPageCollection(collection: Collection<BookPageModel>?) {
        notifyItemRangeRemoved(0, bookPageList.size)
        bookPageList.clear()
        if (collection != null) {
            bookPageList.addAll(collection)
        }
        notifyItemRangeInserted(0, bookPageList.size)
    }

    fun removeRes(viewHolder: RecyclerView.ViewHolder, bookRes: BookResModel) {
        // With the ?. call, nothing is removed from the model when the page has no res list, but
        // the row's BookResView is still told to drop the item.
        bookPageList[viewHolder.getLayoutPosition()].res?.remove(bookRes)
        (viewHolder as BookPreviewViewHolder).bookResView.removeResData(bookRes)
    }

    fun addRes(viewHolder: RecyclerView.ViewHolder, bookRes: BookResModel) {
        // Creates the res list on first add, so a page whose res is null ends up with a list
        // holding just bookRes. The add is then mirrored in the row's view without a rebind.
        bookPageList[viewHolder.getLayoutPosition()].apply {
            res = (res ?: mutableListOf()).apply {
                add(bookRes)
            }
        }
        (viewHolder as BookPreviewViewHolder).bookResView.addResData(bookRes)
    }

    fun removeText(viewHolder: RecyclerView.ViewHolder) {
        bookPageList[viewHolder.getLayoutPosition()].text = null
        // The payload string routes this change to the three-argument onBindViewHolder, which
        // refreshes only the text views and the toggle icon.
        notifyItemChanged(viewHolder.getLayoutPosition(), "removeText")
    }

    fun addText(viewHolder: RecyclerView.ViewHolder, bookText: BookTextModel) {
        // Replaces any earlier text and uses the same partial rebind as removeText, with the
        // addText payload.
        bookPageList[viewHolder.getLayoutPosition()].text = bookText
        notifyItemChanged(viewHolder.getLayoutPosition(), "addText")
    }

    /**
     * Looks up the row's child views once per inflated item, so binds and click handlers reuse
     * them.
     */
    class BookPreviewViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bookPageView: BookPageView = itemView.findViewById(R.id.book_pageView)
        val bookResView: BookResView = itemView.findViewById(R.id.book_resView)
        val bookPageNumberView: TextView = itemView.findViewById(R.id.tv_pageNumber)
        val bookTextToggleButton: ImageView = itemView.findViewById(R.id.iv_addTextButton)
        val bookTextView: TextView = itemView.findViewById(R.id.tv_bookText)
        val bookTextRemoveButton: ImageView = itemView.findViewById(R.id.iv_bookTextDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookPreviewViewHolder {
        val itemView: View =
            context.inflaterLayout(R.layout.book_preview_recycler_item, parent, false)
        // Click handlers are attached once at creation, not on each bind. They read the holder's
        // layout position when fired, so a recycled holder acts on whichever page it shows at that
        // moment.
        return BookPreviewViewHolder(itemView).apply {
            generateViewHolderClick(this)
        }
    }

    private fun generateViewHolderClick(holder: BookPreviewViewHolder) {

        // 添加资源
        holder.bookResView.setResClickListener(
            addListener = {
                listener?.addRes(holder)
            }, removeListener = {
                listener?.removeRes(holder, it)
            }, itemListener = {
                listener?.itemRes(holder, it)
            })

        // 添加文字
        holder.bookTextView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // Long-press passes the page's current text, which may be null, to the listener.
                listener?.addText(holder, bookPageList[holder.getLayoutPosition()].text)
                return true
            }
        })

        // 删除文字
        holder.bookTextRemoveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.removeText(holder, bookPageList[holder.getLayoutPosition()].text!!)
            }
        })

        // 添加或切换文字
        holder.bookTextToggleButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                //文字为空
                if (bookPageList[holder.getLayoutPosition()].text?.text.isNullOrEmpty()) {
                    listener?.addText(holder, bookPageList[holder.getLayoutPosition()].text)

                } else {
                    //切换文字
                    holder.bookTextRemoveButton.visibility =
                        if (holder.bookTextRemoveButton.visibility == View.VISIBLE)
                            View.GONE else View.VISIBLE
                    holder.bookTextView.visibility  =
                        if (holder.bookTextView.visibility == View.VISIBLE)
                            View.GONE else View.VISIBLE
                    updateTextToggleButton(holder.getLayoutPosition(), holder)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return bookPageList.size
    }

    override fun onBindViewHolder(holder: BookPreviewViewHolder, position: Int) {
        val bookPage = bookPageList[position]
        holder.bookPageView.setPage(bookPage)
        holder.bookResView.setViewType(1)
        holder.bookResView.setResData(bookPage.res)

        holder.bookPageNumberView.text =
            context.getString(R.string.book_page_number, bookPage.pageNumber)
        holder.bookTextView.text = bookPage.text?.text
        // The text and delete button are shown only for non-empty text, so a text object holding
        // an empty string looks the same as no text.
        holder.bookTextView.visibility = if (bookPage.text?.text.isNullOrEmpty())
            View.GONE else View.VISIBLE

        holder.bookTextRemoveButton.visibility = if (bookPage.text?.text.isNullOrEmpty())
            View.GONE else View.VISIBLE

        updateTextToggleButton(position, holder)
    }

    /**
     * Chooses the toggle icon. A page with no text object gets the add icon; otherwise the icon is
     * selected or unselected, following whether bookTextView is visible right now. A text object
     * with empty text gets the unselected icon, because bind hides its view.
     */
    private fun updateTextToggleButton(position:Int, holder: BookPreviewViewHolder){

        val resid = when {
            bookPageList[position].text == null -> {
                R.drawable.book_page_button_text_add
            }

            holder.bookTextView.visibility == View.VISIBLE -> {
                R.drawable.book_page_button_text_selected
            }

            else -> {
                R.drawable.book_page_button_text_unselected
            }
        }

        holder.bookTextToggleButton.setImageResource(resid)
    }

    /**
     * Repeats the text steps of the full bind for payload updates, leaving the page view and
     * resource strip as they are.
     */
    private fun updateTextBind(holder: BookPreviewViewHolder, bookPage: BookPageModel, position:Int) {
        holder.bookTextView.text = bookPage.text?.text
        holder.bookTextView.visibility = if (bookPage.text?.text.isNullOrEmpty())
            View.GONE else View.VISIBLE

        holder.bookTextRemoveButton.visibility = if (bookPage.text?.text.isNullOrEmpty())
            View.GONE else View.VISIBLE

        updateTextToggleButton(position, holder)
    }

    override fun onBindViewHolder(holder: BookPreviewViewHolder, position: Int, payloads: List<Any>) {
        // Without payloads, the base implementation falls through to the two-argument full bind.
        // Only the first payload is read; both known payloads run the same partial bind, and any
        // other value binds nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val bookPage = bookPageList[position]
            when (payloads[0]) {
                "removeText" -> {
                    updateTextBind(holder, bookPage, position)
                }
                "addText" -> {
                    updateTextBind(holder, bookPage, position)
                }
            }
        }
    }

    /**
     * Events the adapter raises. It is private, so callers reach it only through BuilderListener.
     */
    private interface BookPreviewListener {
        fun addRes(holder: RecyclerView.ViewHolder)
        fun removeRes(holder: RecyclerView.ViewHolder, bookRes: BookResModel)
        fun itemRes(holder: RecyclerView.ViewHolder, bookRes: BookResModel)
        fun addText(holder: RecyclerView.ViewHolder, bookText: BookTextModel?)
        fun removeText(holder: RecyclerView.ViewHolder, bookText: BookTextModel)
    }

    /**
     * Builds a new BuilderListener and runs the caller's block on it, so each call replaces every
     * handler set before. Handlers not set in the block stay null, and their events are dropped.
     */
    fun setBookPreviewListener(listener: BuilderListener.() -> Unit) {
        this.listener = BuilderListener().apply(listener)
    }

    /**
     * Each ...Fun setter stores one lambda, and the matching override invokes it if present. This
     * lets callers register only the events they need.
     */
    class BuilderListener : BookPreviewListener {
        private var addResClick: ((holder: RecyclerView.ViewHolder) -> Unit)? = null
        fun addResFun(addListener: (holder: RecyclerView.ViewHolder) -> Unit) {
            this.addResClick = addListener
        }

        override fun addRes(holder: RecyclerView.ViewHolder) {
            addResClick?.invoke(holder)
        }

        //---------------------------------------------------------------------------------------------
        private var removeResClick: ((holder: RecyclerView.ViewHolder, bookRes: BookResModel) -> Unit)? = null
        fun removeResFun(removeListener: (holder: RecyclerView.ViewHolder, bookRes: BookResModel) -> Unit) {
            this.removeResClick = removeListener
        }

        override fun removeRes(holder: RecyclerView.ViewHolder, bookRes: BookResModel) {
            removeResClick?.invoke(holder, bookRes)
        }

        //---------------------------------------------------------------------------------------------
        private var itemResClick: ((holder: RecyclerView.ViewHolder, bookRes: BookResModel) -> Unit)? = null
        fun itemResFun(itemListener: (holder: RecyclerView.ViewHolder, bookRes: BookResModel) -> Unit) {
            this.itemResClick = itemListener
        }

        override fun itemRes(holder: RecyclerView.ViewHolder, bookRes: BookResModel) {
            itemResClick?.invoke(holder, bookRes)
        }

        //---------------------------------------------------------------------------------------------
        private var addTextClick: ((holder: RecyclerView.ViewHolder, bookText: BookTextModel?) -> Unit)? =
            null

        fun addTextFun(addListener: (holder: RecyclerView.ViewHolder, bookText: BookTextModel?) -> Unit) {
            this.addTextClick = addListener
        }

        /**
         * bookText is null when the page has no text object yet.
         */
        override fun addText(holder: RecyclerView.ViewHolder, bookText: BookTextModel?) {
            addTextClick?.invoke(holder, bookText)
        }

        //---------------------------------------------------------------------------------------------
        private var removeTextClick: ((holder: RecyclerView.ViewHolder, bookText: BookTextModel) -> Unit)? =
            null

        fun removeTextFun(removeListener: (holder: RecyclerView.ViewHolder, bookText: BookTextModel) -> Unit) {
            this.removeTextClick = removeListener
        }

        /**
         * Called only from the delete button, which bind shows only when the text is non-empty.
         */
        override fun removeText(holder: RecyclerView.ViewHolder, bookText: BookTextModel) {
            removeTextClick?.invoke(holder, bookText)
        }


    }

}
