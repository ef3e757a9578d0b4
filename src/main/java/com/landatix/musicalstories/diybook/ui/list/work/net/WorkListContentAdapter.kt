/*
 * RecyclerView adapter that shows WorkModel rows from an internal list and forwards content, copy
 * and delete clicks to a listener built through a lambda DSL. setWorkList replaces the whole list,
 * and addWorkList appends with a range-insert notification. The workStatus fixed at construction
 * decides which date and state label every row shows. Click handlers are wired once per view
 * holder and look up the row by layoutPosition at click time, so they follow the item's current
 * position.
 */
package com.landatix.musicalstories.diybook.ui.list.work.net

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.getColorCompat
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookRecyclerListWorkItemBinding
import com.landatix.musicalstories.diybook.model.work.WorkModel
import com.landatix.musicalstories.diybook.model.work.WorkStatus
import com.landatix.musicalstories.diybook.util.formatDate
import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

class WorkListContentAdapter(private val context: Context, private val workStatus: WorkStatus) :
    RecyclerView.Adapter<BindingViewHolder<BookRecyclerListWorkItemBinding>>() {
    /**
     * Null until setWorkListListener runs; earlier clicks are dropped by the safe calls.
     */
    private var _listener: WorkBuilderListener? = null

    private val list: MutableList<WorkModel> = arrayListOf()

    /**
     * last() throws NoSuchElementException when the list is empty.
     */
    fun getLastWorkModel(): WorkModel = this.list.last()

    fun setWorkList(list: List<WorkModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun addWorkList(list: List<WorkModel>) {
        // An empty batch returns early, so no zero-size insert is notified.
        if (list.isEmpty())
            return

        // The insert starts at the old size. For example, 10 existing items plus 5 new ones gives
        // notifyItemRangeInserted(10, 5).
        val index = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(index, list.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<BookRecyclerListWorkItemBinding> {
        val viewHolder =
            BindingViewHolder<BookRecyclerListWorkItemBinding>(
                BookRecyclerListWorkItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        // Only the first content click within 500 ms passes, so a double tap opens one item. The
        // copy and delete buttons are not throttled.
        viewHolder.binding.layoutContent
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { _listener?.itemClick(list[viewHolder.layoutPosition]) }

        viewHolder.binding.copyButton.setOnClickListener {
            _listener?.copyClick(list[viewHolder.layoutPosition])
        }

        viewHolder.binding.deleteButton.setOnClickListener {
            _listener?.removeClick(list[viewHolder.layoutPosition])
        }

        return viewHolder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerListWorkItemBinding>,
        position: Int
    ) {
        val workModel = list[position]

        // Dragging is locked, so the swipe layout cannot be opened by a drag gesture.
        holder.binding.swipeRevealLayout.setLockDrag(true)
        holder.binding.ivImage.loadImage(context, workModel.coverImage)
        holder.binding.tvTitle.text = workModel.recordName

        // The times are multiplied by 1000 before formatDate. Statuses other than STARTING and END
        // set neither the date nor the state text.
        if (workStatus == WorkStatus.STARTING) {
            holder.binding.tvDate.text =
                String.format(
                    "截止日期：%s",
                    formatDate("yyyy-MM-dd", workModel.endTime * 1000)
                )
            holder.binding.tvState.text = context.getString(R.string.book_work_starting)
            holder.binding.tvState.setTextColor(context.getColorCompat(R.color.book_color_work_status_starting))
            holder.binding.tvState.setStrokeColor(context.getColorCompat(R.color.book_color_work_status_starting))
        } else if (workStatus == WorkStatus.END) {
            holder.binding.tvDate.text =
                String.format(
                    "发布日期：%s",
                    formatDate("yyyy-MM-dd", workModel.publishTime * 1000)
                )
            // A parentRecordId of 0 shows book_work_end; any other id shows book_work_completed.
            holder.binding.tvState.text = context.getString(
                if (workModel.parentRecordId == 0L)
                    R.string.book_work_end
                else
                    R.string.book_work_completed
            )
            holder.binding.tvState.setTextColor(context.getColorCompat(R.color.book_color_work_status_end))
            holder.binding.tvState.setStrokeColor(context.getColorCompat(R.color.book_color_work_status_end))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Private contract, implemented only by WorkBuilderListener.
     */
    private interface WorkListListener {
        fun itemClick(work: WorkModel)
        fun copyClick(work: WorkModel)
        fun removeClick(work: WorkModel)
    }

    /**
     * Builds a fresh listener, runs the block with it as receiver, then replaces any previous
     * listener. Handlers left unset stay null, so their clicks do nothing.
     */
    fun setWorkListListener(listener: WorkBuilderListener.() -> Unit) {
        val _listener = WorkBuilderListener()
        _listener.listener()
        this._listener = _listener
    }

    /**
     * Each event has two same-named members: one stores a lambda, and the override invokes the
     * stored lambda if it is set.
     */
    class WorkBuilderListener : WorkListListener {
        private var _itemClick: ((work: WorkModel) -> Unit)? = null
        fun itemClick(click: (work: WorkModel) -> Unit) {
            _itemClick = click
        }

        override fun itemClick(work: WorkModel) {
            _itemClick?.invoke(work)
        }

        private var _copyClick: ((work: WorkModel) -> Unit)? = null
        fun copyClick(click: (work: WorkModel) -> Unit) {
            _copyClick = click
        }

        override fun copyClick(work: WorkModel) {
            _copyClick?.invoke(work)
        }

        private var _removeClick: ((work: WorkModel) -> Unit)? = null
        fun removeClick(click: (work: WorkModel) -> Unit) {
            _removeClick = click
        }

        override fun removeClick(work: WorkModel) {
            _removeClick?.invoke(work)
        }
    }
}
