/*
 * Shows published news records as thumbnail rows in two modes: browse mode, where a tap passes the
 * record to itemClickListener, and edit mode, where taps add or remove record ids in selectedList.
 * Row taps, toggleEdit and selectedAll each change the selection and then call selectListener so
 * the host can refresh its own controls. Records come in through setNewsCollection and are dropped
 * by id through removeNews. Each row's check icon and its selected state are rebuilt from
 * isOpenEdit and selectedList on every bind, so mode changes refresh the whole list.
 */
package com.landatix.musicalstories.diybook.ui.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookRecyclerMineNewsItemBinding
import com.landatix.musicalstories.diybook.model.news.NewsPublishedRecordModel
import com.landatix.musicalstories.diybook.util.formatDate
import java.util.Calendar

class MineNewsAdapter(
    private val context: Context,
) : RecyclerView.Adapter<BindingViewHolder<BookRecyclerMineNewsItemBinding>>() {
    /**
     * Private copy of the records, so later changes to the caller's list do not reach the adapter.
     */
    private val list = mutableListOf<NewsPublishedRecordModel>()
    /**
     * Holds record ids, not positions, so a selection still points at the same records after rows
     * are removed.
     */
    val selectedList = mutableListOf<Long>()
    private var itemClickListener: ((NewsPublishedRecordModel) -> Unit)? = null
    private var selectListener: (() -> Unit)? = null
    var isOpenEdit = false

    fun setSelectListener(listener: () -> Unit) {
        selectListener = listener
    }

    fun setItemClickListener(listener: (NewsPublishedRecordModel) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Copies the given records in place of the current ones and rebinds every row.
     */
    fun setNewsCollection(newsList: MutableList<NewsPublishedRecordModel>) {
        list.clear()
        list.addAll(newsList)
        this.notifyDataSetChanged()
    }

    /**
     * Removes each record whose id is in newsList and ignores ids that match nothing; for example,
     * ids [3, 9] with only record 3 present remove one row. toggleEdit then flips the mode, which
     * turns edit mode off when it was on.
     */
    fun removeNews(newsList: MutableList<Long>) {
        val selectedList = list.filter { newsList.contains(it.id) }
        list.removeAll(selectedList)
        toggleEdit()
        notifyDataSetChanged()
    }

    /**
     * Entering edit mode clears the old selection, and leaving it keeps selectedList as it is. The
     * full refresh is needed because every row's icon visibility depends on the mode.
     */
    fun toggleEdit() {
        if (isOpenEdit) {
            isOpenEdit = false
        } else {
            isOpenEdit = true
            selectedList.clear()
        }
        notifyDataSetChanged()
        selectListener?.invoke()
    }

    /**
     * Works as select all or select none: with 4 records and 4 ids selected it clears them, and
     * with 2 of 4 selected it fills in all 4 ids.
     */
    fun selectedAll() {
        if (selectedList.size == list.size) {
            selectedList.clear()
        } else {
            selectedList.clear()
            list.forEach {
                selectedList.add(it.id)
            }
        }
        notifyDataSetChanged()
        selectListener?.invoke()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<BookRecyclerMineNewsItemBinding> {
        val binding = BookRecyclerMineNewsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = BindingViewHolder(binding)
        // The listener is set once per holder and reads holder.layoutPosition at click time, so a
        // recycled holder acts on the row it currently shows.
        holder.itemView.setOnClickListener {
            if (isOpenEdit) {
                if (selectedList.contains(list[holder.layoutPosition].id)) {
                    selectedList.remove(list[holder.layoutPosition].id)
                    // Changes the icon directly instead of rebinding, since only this row's state
                    // has changed.
                    holder.binding.ivItemSelectIcon.isSelected = false
                } else {
                    selectedList.add(list[holder.layoutPosition].id)
                    holder.binding.ivItemSelectIcon.isSelected = true
                }
                selectListener?.invoke()
            } else {
                itemClickListener?.invoke(list[holder.layoutPosition])
            }
        }
        return holder
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(
        holder: BindingViewHolder<BookRecyclerMineNewsItemBinding>, position: Int
    ) {
        val bean = list[position]
        holder.binding.ivThumbnail.loadImage(context, bean.thumbnail)
        holder.binding.tvName.text = bean.name
        holder.binding.tvMark.text = bean.deptName
        setPlatform(holder.binding.tvPlatform, bean.userType)
        // The stored date is in seconds, and setDate expects milliseconds.
        setDate(holder.binding.tvDate, bean.date * 1000)
        holder.binding.ivItemSelectIcon.visibility =
            if (isOpenEdit) View.VISIBLE else View.GONE
        // Set on every bind so a recycled view does not keep the previous row's selected state.
        holder.binding.ivItemSelectIcon.isSelected = selectedList.contains(bean.id)
        holder.binding.ivExistRes.visibility = if (!bean.isExistRes) View.GONE else View.VISIBLE
    }

    /**
     * Maps userType 1, 2 and 3 to string resources; any other value gets a fixed label.
     */
    private fun setPlatform(view: TextView, userType: Int) {
        view.text =
            when (userType) {
                1 -> view.context.getString(R.string.book_user_type_all)
                2 -> view.context.getString(R.string.book_user_type_teacher)
                3 -> view.context.getString(R.string.book_user_type_parent)
                else -> "示例应用"
            }
    }

    /**
     * Takes milliseconds. Within the same calendar year it uses the day-of-year gap: 7 or more
     * shows month-day, 1 to 6 shows a day count, and 0 shows today. Other years show the full
     * date. For example, today is day 100 and the record is from day 95: the gap is 5, so the
     * count label appears. A record from day 90 gives a gap of 10, so month-day is shown.
     */
    private fun setDate(view: TextView, date: Long) {
        val start = Calendar.getInstance()
        val now = Calendar.getInstance()
        start.timeInMillis = date
        now.timeInMillis = System.currentTimeMillis()
        if (start.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            if (now.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR) >= 7) {
                view.text = formatDate("MM-dd", date)
            } else if (now.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR) >= 1) {
                view.text = String.format(
                    "%d天前", now.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR)
                )
            } else {
                view.text = "今天"
            }
        } else {
            view.text = formatDate("yyyy-MM-dd", date)
        }
    }
}
