/*
 * Shows a list of books in a RecyclerView with three row layouts chosen by book type, each with a
 * tappable content area and swipe-revealed copy and delete buttons. The owner loads data through
 * setBookCollection, which replaces both the books and the ids that get a media mark, and
 * registers callbacks through setBookListListener's builder block. Taps become itemClick,
 * copyClick (after an Rx chain emits) or removeClick (after a confirm dialog), each with the book
 * at the row's current position. The adapter never deletes on its own; the owner calls removeBook
 * to drop a book and refresh the rows.
 */
package com.landatix.musicalstories.diybook.ui.list.book

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.landatix.base.transformer.AuthRoleTransformer
import com.landatix.base.transformer.AuthTransformer
import com.landatix.base.transformer.ModuleStateTransformer
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.getColorCompat
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookRecyclerListDiyItemBinding
import com.landatix.musicalstories.diybook.databinding.BookRecyclerListDynamicItemBinding
import com.landatix.musicalstories.diybook.databinding.BookRecyclerListWorkItemBinding
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.util.formatDate

import io.reactivex.Flowable

/**
 * 书籍列表适配器
 */
class BookListAdapter(private val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<*>>() {
    /**
     * Null until setBookListListener runs, so taps before then do nothing.
     */
    private var _listener: BookListBuilderListener? = null

    /**
     * 绘本列表
     */
    private val bookList: MutableList<BookModel> = mutableListOf()
    /**
     * Ids of books whose rows show the media mark; it is checked by id, separately from bookList,
     * so it may hold ids not present in the list.
     */
    private val mediaBookIds: MutableList<Long> = mutableListOf()

    /**
     * Replaces both lists wholesale and redraws every row, so the caller must pass the full
     * current state each time, not a delta.
     */
    fun setBookCollection(bookList: List<BookModel>, mediaBookIdList: List<Long>) {
        this.bookList.clear()
        this.bookList.addAll(bookList)

        mediaBookIds.clear()
        mediaBookIds.addAll(mediaBookIdList)

        notifyDataSetChanged()
    }

    fun removeBook(book: BookModel) {
        // The index is taken before removing, since indexOf would no longer find the book
        // afterwards.
        val bookIndex = bookList.indexOf(book)
        bookList.remove(book)
        // The book's id must be non-null or this throws; only the first matching id is dropped
        // from the media list.
        mediaBookIds.remove(book.id!!)
        notifyItemRemoved(bookIndex)
        // Also rebinds whatever row now sits at the freed index.
        notifyItemChanged(bookIndex)
    }

    /**
     * NEWS maps to the dynamic layout and WORK to the work layout; any other type, including a
     * null one, falls to the DIY layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (bookList[position].type) {
            BookType.NEWS -> VIEW_TYPE_DYNAMIC
            BookType.WORK -> VIEW_TYPE_WORK
            else -> VIEW_TYPE_DIY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewBinding> {
        // Each branch assigns holder, and an unknown type throws, so the lateinit is always set
        // before the return.
        lateinit var holder: BindingViewHolder<out ViewBinding>
        when (viewType) {
            VIEW_TYPE_DIY -> {
                val diyHolder = BindingViewHolder(
                    BookRecyclerListDiyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                holder = diyHolder
                diyHolder.binding.layoutContent.setOnClickListener {
                    // The position is read at click time rather than bind time, so a click after
                    // removals still resolves to the book currently shown.
                    bookList.getOrNull(diyHolder.adapterPosition)?.let { _listener?.itemClick(it) }
                }

                // Closes the swipe layout, then sends a single true through the two transformers;
                // copyClick fires only if a value reaches subscribe.
                diyHolder.binding.copyButton.setOnClickListener {
                    diyHolder.binding.swipeRevealLayout.close(false)
                    Flowable.just(true)
                        .compose(ModuleStateTransformer<Boolean>(4L))
                        .compose(AuthTransformer<Boolean>(true))
                        .subscribe {
                            // The position is read when the value arrives, which can be later than
                            // the tap, so a row that has moved or gone by then is resolved or
                            // skipped by getOrNull.
                            bookList.getOrNull(diyHolder.adapterPosition)?.let { _listener?.copyClick(it) }
                        }
                }

                diyHolder.binding.deleteButton.setOnClickListener {
                    // The position may be NO_POSITION (-1) while the row is being removed;
                    // deleteClick's getOrNull turns that into a no-op.
                    deleteClick(diyHolder.adapterPosition)
                }
            }
            VIEW_TYPE_DYNAMIC -> {
                val dynamicHolder = BindingViewHolder(
                    BookRecyclerListDynamicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                holder = dynamicHolder

                dynamicHolder.binding.layoutContent.setOnClickListener {
                    bookList.getOrNull(dynamicHolder.adapterPosition)?.let { _listener?.itemClick(it) }
                }

                dynamicHolder.binding.copyButton.setOnClickListener {
                    dynamicHolder.binding.swipeRevealLayout.close(false)
                    // Same flow as the DIY copy button, but with a role check instead of the plain
                    // auth check.
                    Flowable.just(true)
                        .compose(ModuleStateTransformer<Boolean>(10L))
                        .compose(AuthRoleTransformer<Boolean>(1))
                        .subscribe {
                            bookList.getOrNull(dynamicHolder.adapterPosition)?.let { _listener?.copyClick(it) }
                        }
                }

                dynamicHolder.binding.deleteButton.setOnClickListener {
                    deleteClick(dynamicHolder.adapterPosition)
                }
            }
            VIEW_TYPE_WORK -> {
                val workHolder = BindingViewHolder(
                    BookRecyclerListWorkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                holder = workHolder

                workHolder.binding.layoutContent.setOnClickListener {
                    bookList.getOrNull(workHolder.adapterPosition)?.let { _listener?.itemClick(it) }
                }

                workHolder.binding.copyButton.setOnClickListener {
                    workHolder.binding.swipeRevealLayout.close(false)
                    // Same flow again, with its own module and role arguments.
                    Flowable.just(true)
                        .compose(ModuleStateTransformer<Boolean>(13L))
                        .compose(AuthRoleTransformer<Boolean>(2))
                        .subscribe {
                            bookList.getOrNull(workHolder.adapterPosition)?.let { _listener?.copyClick(it) }
                        }
                }

                workHolder.binding.deleteButton.setOnClickListener {
                    deleteClick(workHolder.adapterPosition)
                }
            }
            else -> throw Exception("没有该类型的viewType")
        }
        return holder
    }

    /**
     * The cast in each branch holds because the RecyclerView only passes a holder created for the
     * same view type.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val book = bookList[position]
        when (getItemViewType(position)) {
            VIEW_TYPE_DIY -> {
                val binding = holder.binding as BookRecyclerListDiyItemBinding
                // Each row loads its cover from the book's dir plus "/phone/1.jpg", so a book
                // without that file shows no image.
                binding.ivImage.loadImageNoneCacheDisk(context, "${book.dir}/phone/1.jpg")
                binding.tvTitle.text = book.name
                binding.tvDate.text = formatDate("yyyy-MM-dd", book.date)
                // A null book id is never in mediaBookIds, so the mark is hidden for it.
                binding.ivMediaMark.visibility =
                    if (mediaBookIds.contains(book.id)) View.VISIBLE else View.GONE
            }
            VIEW_TYPE_DYNAMIC -> {
                val binding = holder.binding as BookRecyclerListDynamicItemBinding
                binding.ivImage.loadImageNoneCacheDisk(context, "${book.dir}/phone/1.jpg")
                binding.tvTitle.text = book.name
                binding.tvSubtitle.text = book.subtitle
                binding.tvDate.text = formatDate("yyyy-MM-dd", book.date)
                binding.ivMediaMark.visibility =
                    if (mediaBookIds.contains(book.id)) View.VISIBLE else View.GONE
            }
            VIEW_TYPE_WORK -> {
                val binding = holder.binding as BookRecyclerListWorkItemBinding
                binding.ivImage.loadImageNoneCacheDisk(context, "${book.dir}/phone/1.jpg")
                binding.tvTitle.text = book.name
                binding.tvDate.text = String.format(
                    "创建日期：%s",
                    formatDate("yyyy-MM-dd", book.date)
                )
                // recordId 0 shows the fixed edit-and-publish text; any other value, say 5, shows
                // the string resource instead.
                binding.tvState.text =
                    if (book.recordId == 0L) "编辑及发布" else context.getString(R.string.book_work_starting)
                // Text and stroke share one color whatever the state, so only the text marks the
                // difference.
                binding.tvState.setTextColor(context.getColorCompat(R.color.book_color_work_status_ready))
                binding.tvState.setStrokeColor(context.getColorCompat(R.color.book_color_work_status_ready))
                // Copying is offered only while recordId is 0; with recordId 5 the copy button is
                // gone.
                binding.copyButton.visibility = if (book.recordId == 0L) View.VISIBLE else View.GONE
                binding.ivMediaMark.visibility =
                    if (mediaBookIds.contains(book.id)) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return bookList.size
    }

    /**
     * The private contract the builder fulfils; the adapter talks to it only through the builder.
     */
    private interface BookListListener {
        fun itemClick(book: BookModel)
        fun copyClick(book: BookModel)
        fun removeClick(book: BookModel)
    }

    /**
     * Each callback is an optional lambda: the one-argument lambda overloads store it, and the
     * BookModel overloads call it, doing nothing when unset.
     */
    class BookListBuilderListener : BookListListener {
        private var _itemClick: ((BookModel) -> Unit)? = null
        fun itemClick(click: (BookModel) -> Unit) {
            this._itemClick = click
        }

        override fun itemClick(book: BookModel) {
            this._itemClick?.invoke(book)
        }

        /**
         * Set by copyClick { } in the builder block and called after the copy Rx chain emits.
         */
        private var _copyClick: ((BookModel) -> Unit)? = null
        fun copyClick(click: (BookModel) -> Unit) {
            this._copyClick = click
        }

        override fun copyClick(book: BookModel) {
            this._copyClick?.invoke(book)
        }

        /**
         * Set by removeClick { } and called only when the delete dialog is confirmed.
         */
        private var _removeClick: ((BookModel) -> Unit)? = null
        fun removeClick(click: (BookModel) -> Unit) {
            this._removeClick = click
        }

        override fun removeClick(book: BookModel) {
            this._removeClick?.invoke(book)
        }
    }

    /**
     * A new builder is created on each call, so calling it again drops every callback not set in
     * the new block.
     */
    fun setBookListListener(listener: BookListBuilderListener.() -> Unit) {
        val builder = BookListBuilderListener()
        listener.invoke(builder)
        _listener = builder
    }

    /**
     * The book is looked up when delete is tapped; a row being removed has no position and is
     * ignored. Confirming only reports the book to removeClick; the list itself changes through
     * removeBook.
     */
    private fun deleteClick(position: Int) {
        val book = bookList.getOrNull(position) ?: return
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage("删除后，内容包含的资源也将一起被删除哦，确定吗?")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface?, i: Int) {
                    // The book was captured when the dialog was built, so this reports that book
                    // even if the list changed while the dialog was open.
                    _listener?.removeClick(book)
                }
            })
            .create()
            .show()
    }

    /**
     * View type ids; only their distinctness matters to getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_DIY = 0
        private const val VIEW_TYPE_DYNAMIC = 1
        private const val VIEW_TYPE_WORK = 2
    }
}
