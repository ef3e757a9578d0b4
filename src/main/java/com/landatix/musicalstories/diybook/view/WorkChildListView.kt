/*
 * Shows a parent work's child works in a RecyclerView, with a sort button that opens a popup to
 * choose score order or time order. setWorkChildList replaces the shared _workChildList, reapplies
 * the current sort and updates the count label. sort reorders that same list in place and then
 * refreshes the adapter, which reads the list directly for binding and for clicks. The parent's
 * end time, stored in seconds, decides whether every row's shadow is drawn red or black.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookPopupChildWorkSortBinding
import com.landatix.musicalstories.diybook.databinding.BookRecyclerWorkChildItemBinding
import com.landatix.musicalstories.diybook.databinding.BookViewWorkChildListBinding
import com.landatix.musicalstories.diybook.model.work.WorkChildModel
import com.landatix.musicalstories.diybook.util.convertTime
import com.landatix.musicalstories.diybook.util.setScoreText

class WorkChildListView : FrameLayout {

    /**
     * Backing list shared with WorkChildAdapter, which indexes it directly, so every change to it
     * must be followed by an adapter notify call, as sort does.
     */
    internal val _workChildList: MutableList<WorkChildModel> = mutableListOf()
    private val binding: BookViewWorkChildListBinding
    private val workChildAdapter: WorkChildAdapter by lazy {
        WorkChildAdapter()
    }

    var itemClick: ((WorkChildModel) -> Unit)? = null
    /**
     * Parent end time in seconds, compared against currentTimeMillis / 1000; it stays 0 until
     * setWorkChildList runs, so isExpire returns true before then.
     */
    private var _parentWorkEndTime: Long = 0

    // 当前排序方式: 0为分数，1为时间(默认)
    private var currentSort = 1

    constructor(context: Context) : super(context) {
        binding = BookViewWorkChildListBinding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerView.run {
            isNestedScrollingEnabled = false
            // Auto-measure makes the layout manager measure its children, so the list can size
            // itself to its rows instead of scrolling on its own, which matches nested scrolling
            // being turned off.
            layoutManager = object : LinearLayoutManager(context) {
                override fun isAutoMeasureEnabled(): Boolean = true
            }
            adapter = workChildAdapter
        }

        // 设置排序按钮点击事件
        binding.layoutSortButton.setOnClickListener { view ->
            showSortPopupWindow(view)
        }
    }

    /**
     * Repeats the first constructor's setup exactly, so any change to the setup must be made in
     * all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = BookViewWorkChildListBinding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(context) {
                override fun isAutoMeasureEnabled(): Boolean = true
            }
            adapter = workChildAdapter
        }

        // 设置排序按钮点击事件
        binding.layoutSortButton.setOnClickListener { view ->
            showSortPopupWindow(view)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = BookViewWorkChildListBinding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(context) {
                override fun isAutoMeasureEnabled(): Boolean = true
            }
            adapter = workChildAdapter
        }

        binding.layoutSortButton.setOnClickListener { view ->
            showSortPopupWindow(view)
        }
    }

    /**
     * 显示排序选项的 PopupWindow
     */
    private fun showSortPopupWindow(anchorView: View) {
        // The popup content is inflated again on every click, so its selected states are set from
        // currentSort each time it opens.
        val dialogBinding = BookPopupChildWorkSortBinding.inflate(LayoutInflater.from(context), null, false)
        val popupWindow = PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With focus and outside touch enabled, a tap outside the popup dismisses it without
            // changing the sort.
            isFocusable = true
            isOutsideTouchable = true
            // The int 0xFFFFFF has an alpha byte of 0, so this drawable is fully transparent.
            setBackgroundDrawable(ColorDrawable(0xFFFFFF))
            contentView = dialogBinding.root
        }

        // 点击"按评分"
        dialogBinding.layoutScore.setOnClickListener {
            sort(0)
            popupWindow.dismiss()
        }

        // 点击"按时间"
        dialogBinding.layoutTime.setOnClickListener {
            sort(1)
            popupWindow.dismiss()
        }

        // 更新选中状态
        dialogBinding.layoutScore.isSelected = currentSort == 0
        dialogBinding.layoutTime.isSelected = currentSort == 1

        popupWindow.showAsDropDown(anchorView)
    }

    /**
     * 排序
     * @param type 0为分数，1为时间
     */
    private fun sort(type: Int) {
        // Any type other than 0 falls through to time order. Example for score order: scores 90,
        // 80, 80 with publish times 100, 200, 300 end up as 90/100, 80/300, 80/200.
        if (type == 0) {
            currentSort = 0
            binding.tvSortLabel.text = "按评分"
            // 按评分从高到低排序，分数相同按时间从新到老排序
            _workChildList.sortWith(Comparator { o1, o2 ->
                if (o1.score != o2.score) o2.score.compareTo(o1.score)
                else o2.publishTime.compareTo(o1.publishTime)
            })
        } else {
            currentSort = 1
            binding.tvSortLabel.text = "按时间"
            // 按时间从新到老排序
            _workChildList.sortWith(Comparator { o1, o2 ->
                o2.publishTime.compareTo(o1.publishTime)
            })
        }
        // A full refresh is used because sorting can move any item to any position.
        workChildAdapter.notifyDataSetChanged()
    }

    /**
     * The caller's items are copied into _workChildList, so later changes to the caller's list do
     * not show here; the current sort is applied before the count label is updated.
     */
    fun setWorkChildList(list: List<WorkChildModel>, parentWorkEndTime: Long) {
        _workChildList.clear()
        _workChildList.addAll(list)
        _parentWorkEndTime = parentWorkEndTime
        // 应用当前的排序方式
        sort(currentSort)
        // 更新"已提交 (%d)"
        binding.tvWorkChildCount.text = String.format("已提交 (%d)", _workChildList.size)
    }

    /**
     * 是否过期
     */
    private fun isExpire(): Boolean {
        // The boundary counts as expired. Example: an end time of 1000 with a clock of 1000000 ms
        // gives 1000 <= 1000, which is true.
        return _parentWorkEndTime <= System.currentTimeMillis() / 1000
    }

    inner class WorkChildAdapter :
        RecyclerView.Adapter<BindingViewHolder<BookRecyclerWorkChildItemBinding>>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<BookRecyclerWorkChildItemBinding> {
            val binding = BookRecyclerWorkChildItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return BindingViewHolder(binding).apply {
                // layoutPosition is read when the click happens, not when the holder is created,
                // so a reused holder reports the item it currently shows after any re-sort.
                itemView.setOnClickListener {
                    itemClick?.invoke(_workChildList[layoutPosition])
                }
            }
        }

        override fun getItemCount(): Int {
            return _workChildList.size
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<BookRecyclerWorkChildItemBinding>,
            position: Int
        ) {
            // publishTime is stored in seconds and is multiplied by 1000 before convertTime. The
            // comment count adds publish and normal comments. isExpire is evaluated on every bind,
            // so all rows share one shadow colour, and that colour only changes when rows are
            // rebound.
            val workChildModel = _workChildList[position]

            // 头像
            holder.binding.ivAvatar.loadImage(
                context,
                workChildModel.creator.avatar,
                R.drawable.base_default_useravatar
            )
            // 昵称
            holder.binding.tvNickname.text = workChildModel.creator.nickname
            // 分数标签
            holder.binding.tvScoreLabel.setScoreText(workChildModel.score)
            // 分数
            holder.binding.ratingBar.setWorkScore(workChildModel.score)
            // 评论数
            holder.binding.tvComment.text =
                (workChildModel.publishCommentCount + workChildModel.normalCommentCount).toString()
            // 时间
            holder.binding.tvDate.text = convertTime(workChildModel.publishTime * 1000)
            // 阴影
            holder.binding.layoutShadow.setShadowColor(
                if (isExpire()) Color.RED else Color.BLACK
            )
        }
    }

}
