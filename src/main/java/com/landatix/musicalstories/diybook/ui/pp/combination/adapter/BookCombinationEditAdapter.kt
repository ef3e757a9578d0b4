/*
 * Holds the ordered books of a combination being edited, with add, remove and drag reordering
 * through moveSwap. The bookModel given at construction is compared with equals, and its row hides
 * the delete button. Delete clicks only report a position to the listener, which then decides
 * whether to call removeBook. list is public, so callers can read the final order after edits.
 */
package com.landatix.musicalstories.diybook.ui.pp.combination.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookRecyclerCombinationEditItemBinding
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.util.formatDate
import java.io.File
import java.util.Collections

class BookCombinationEditAdapter(
    private val context: Context,
    private val bookModel: BookModel
) :
    RecyclerView.Adapter<BindingViewHolder<BookRecyclerCombinationEditItemBinding>>() {


    /**
     * Changed only by addBook, removeBook and moveSwap, each of which sends the matching notify
     * call.
     */
    val list = mutableListOf<BookModel>()

    private var deleteListener: ((Int) -> Unit)? = null

    /**
     * Appends at the end; the old size is the new index, e.g. 3 books put the new one at 3.
     */
    fun addBook(book: BookModel) {
        val start = list.size
        list.add(book)
        notifyItemInserted(start)
    }

    /**
     * removeAt throws for an out-of-range index. The extra notifyItemChanged rebinds the row that
     * slid into the freed slot, e.g. removing 1 from [A,B,C] rebinds C, now at 1.
     */
    fun removeBook(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemChanged(position)
    }

    fun setDeleteListener(listener: (Int) -> Unit) {
        deleteListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BookRecyclerCombinationEditItemBinding> {
        val parse = BookRecyclerCombinationEditItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = BindingViewHolder(parse)
        // The listener gets the position at click time, which stays valid after moves and removals
        // shift rows; a row being removed has none and ignores the click.
        holder.binding.tvDelete.setOnClickListener {
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { deleteListener?.invoke(it) }
        }
        return holder
    }


    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerCombinationEditItemBinding>,
        position: Int
    ) {
        val model = list[position]
        holder.binding.ivImage.loadImageNoneCacheDisk(
            context,
            File(model.dir + "/phone", "1.jpg").path
        )
        holder.binding.tvName.text = model.name
        holder.binding.tvDate.text = formatDate("yyyy-MM-dd", model.date)
        // The book the edit started from can never be deleted from this screen.
        holder.binding.tvDelete.visibility = if (model == bookModel) View.INVISIBLE else View.VISIBLE
        if (model.type == BookType.DIY) {
            holder.binding.tvMark.text = context.getString(R.string.book_diy)
            holder.binding.tvMark.setTextColor(Color.parseColor("#895C0F"))
            holder.binding.tvMark.setWithBackgroundColor(Color.parseColor("#FFF8ED"))
        } else if (model.type == BookType.NEWS) {
            holder.binding.tvMark.text = context.getString(R.string.book_news)
            holder.binding.tvMark.setTextColor(Color.parseColor("#4364f1"))
            holder.binding.tvMark.setWithBackgroundColor(Color.parseColor("#d5e9fc"))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * With 0 or 1 items it returns false and moves nothing. Otherwise adjacent swaps carry the
     * item step by step, e.g. from 1 to 3 on [A,B,C,D] gives [A,C,D,B], and from 3 to 1 gives
     * [A,D,B,C].
     */
    fun moveSwap(fromPosition: Int, toPosition: Int): Boolean {
        if (list.size <= 1) {
            return false
        }
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else if (fromPosition >= toPosition + 1) {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // One move notice matches the net effect of all the swaps; equal positions swap nothing
        // but still notify and return true.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }
}
