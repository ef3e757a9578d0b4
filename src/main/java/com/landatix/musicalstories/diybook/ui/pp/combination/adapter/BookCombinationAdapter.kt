/*
 * Lists the books that can be added to a combination, showing each row's cover, name, date and
 * type mark. bookList supplies the rows. selectedBookList is set separately and only decides
 * whether a row shows its add button. A click on add passes that row's BookModel to the listener.
 * Both setters rebind every row.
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
import com.landatix.musicalstories.diybook.databinding.BookRecyclerCombinationItemBinding
import com.landatix.musicalstories.diybook.model.BookType
import com.landatix.musicalstories.diybook.model.book.BookModel
import com.landatix.musicalstories.diybook.util.formatDate
import java.io.File

class BookCombinationAdapter(private val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<BookRecyclerCombinationItemBinding>>() {

    /**
     * Rows shown; replaced as a whole by setBooks.
     */
    private val bookList = mutableListOf<BookModel>()
    /**
     * Current selection, checked with equals during bind; it never adds rows.
     */
    private val selectedBookList = mutableListOf<BookModel>()

    /**
     * Null until setAddClickListener is called, so add clicks before then do nothing.
     */
    private var addClickListener: ((BookModel) -> Unit)? = null

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not alter the
     * rows.
     */
    fun setBooks(books: List<BookModel>) {
        bookList.clear()
        bookList.addAll(books)
        notifyDataSetChanged()
    }

    /**
     * Null clears the selection, which shows the add button on every row again.
     */
    fun setSelectedBook(books: List<BookModel>?) {
        selectedBookList.clear()
        books?.apply {
            selectedBookList.addAll(this)
        }
        notifyDataSetChanged()
    }

    fun setAddClickListener(listener: (BookModel) -> Unit) {
        addClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BookRecyclerCombinationItemBinding> {
        val parse =
            BookRecyclerCombinationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BindingViewHolder(parse)
        // The listener is attached once per holder and reads the position at click time, so a
        // recycled holder reports the row it shows now.
        holder.binding.tvAdd.setOnClickListener {
            addClickListener?.invoke(bookList[holder.layoutPosition])
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerCombinationItemBinding>,
        position: Int
    ) {
        val model = bookList[position]
        // Cover path is dir plus "/phone" and "1.jpg", e.g. dir "/x/b1" gives "/x/b1/phone/1.jpg".
        holder.binding.ivImage.loadImageNoneCacheDisk(context, File(model.dir + "/phone", "1.jpg").path)
        holder.binding.tvName.text = model.name
        holder.binding.tvDate.text = formatDate("yyyy-MM-dd", model.date)
        // The add button is hidden once more than one book is selected or this book is already selected
        holder.binding.tvAdd.visibility =
            if (selectedBookList.size > 1 || selectedBookList.contains(model)) View.INVISIBLE else View.VISIBLE
        // Only DIY and NEWS set the mark; for any other type tvMark is left as it was.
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
        return bookList.size
    }

}
