/*
 * Builds a screen-wide dropdown that groups share records into categories with counts and reports
 * which category was tapped. The init block sets up the window, then group() tallies the
 * constructor's list into TypeItemModel rows, and the inner ItemAdapter displays them. Tapping a
 * row passes that row to itemListener and closes the window. The row whose type equals currentType
 * is drawn selected. Rows are built once at construction, so a new list of records needs a new
 * window.
 */
package com.landatix.musicalstories.ui.share

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.decoration.LinearDecoration
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.getColorCompat
import com.landatix.base.utils.getScreenWidthPx
import com.landatix.musicalstories.R
import com.landatix.musicalstories.constant.ResourceFunction
import com.landatix.musicalstories.constant.ShareContentType
import com.landatix.musicalstories.constant.SharePlatform
import com.landatix.musicalstories.databinding.PopupWindowShareTypeBinding
import com.landatix.musicalstories.databinding.PopupWindowShareTypeItemBinding
import com.landatix.musicalstories.model.ShareModel

/**
 * currentType is matched against TypeItemModel.type, which is 0 for the first row and 1 to 8 for
 * the categories, to pick the selected row.
 */
class ShareListTypePopWindow(context: Context, private val currentType: Int, private val list: List<ShareModel>, val itemListener: (itemData: TypeItemModel) -> Unit)
    : PopupWindow(context) {


    /**
     * One row: the label, how many records matched, and the category code handed back through
     * itemListener.
     */
    data class TypeItemModel(val text: String, val count: Int, val type: Int)

    private val binding by lazy { PopupWindowShareTypeBinding.inflate(LayoutInflater.from(context)) }

    init {
        contentView = binding.root
        // The window spans the screen width, and its height wraps the rows.
        width = getScreenWidthPx()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and touchable outside lets a tap outside the window dismiss it.
        isFocusable = true
        isOutsideTouchable = true

        //实例化一个ColorDrawable颜色为半透明
        val color = 0x7b000000
        val dw = ColorDrawable(color)
        //设置弹出窗体的背景
        setBackgroundDrawable(dw)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(LinearDecoration(1f, context.getColorCompat(R.color.color_999999)))
        // The adapter gets the grouped rows once and never recomputes them.
        binding.recyclerView.adapter = this@ShareListTypePopWindow.ItemAdapter(group())
    }

    /**
     * Each record is tested three times, by platform, by content type and by resource function, so
     * one record can add to up to three counts. For example, with one MV_RECORD on
     * TEACHING_SOFTWARE, one MV_RECORD with PICTURE_ROLE_RECORD and one STORY_RECORD, the rows are
     * type 0, type 1 (1), type 3 (2), type 5 (1) and type 8 (1). The counts add up to 5 for 3
     * records.
     */
    private fun group(): List<TypeItemModel> {
        val list = mutableListOf<TypeItemModel>().apply {
            // The first row is always present and has count 0, so the adapter shows its label
            // without a number.
            add(TypeItemModel("全部", 0, 0))
        }
        var teachCount = 0
        var diyCount = 0
        var talkPaintCount = 0
        var singingCount = 0
        var talkStoryCount = 0
        var danceCount = 0
        var fingerCount = 0
        var roleAudioCount = 0
        for (model in this.list) {
            if (model.platform == SharePlatform.TEACHING_SOFTWARE) {
                teachCount++
            }
            // A content type not listed here adds to no content count, but it can still match the
            // platform and role checks.
            when (model.shareContentType) {
                ShareContentType.CUSTOM_PICTURE_BOOK -> {
                    diyCount++
                }
                ShareContentType.MV_RECORD -> {
                    singingCount++
                }
                ShareContentType.STORY_RECORD -> {
                    talkStoryCount++
                }
                ShareContentType.STORY_SPAKE -> {
                    talkPaintCount++
                }
                ShareContentType.RHYTHM_SHOOT -> {
                    danceCount++
                }
                ShareContentType.FINGER_RHYTHM_SHOOT -> {
                    fingerCount++
                }
                else -> {}
            }

            if (model.resourceFunction == ResourceFunction.PICTURE_ROLE_RECORD) {
                roleAudioCount++
            }
        }


        // A category with no matches gets no row, so row positions shift; callers should rely on
        // type, not on position.
        if (teachCount > 0) {
            list.add(TypeItemModel("教学资源软件", teachCount, 1))
        }
        if (diyCount > 0) {
            list.add(TypeItemModel("DIY", diyCount, 2))
        }
        if (singingCount > 0) {
            list.add(TypeItemModel("唱歌", singingCount, 3))
        }
        if (talkPaintCount > 0) {
            list.add(TypeItemModel("讲绘本", talkPaintCount, 4))
        }
        if (talkStoryCount > 0) {
            list.add(TypeItemModel("讲故事", talkStoryCount, 5))
        }
        if (danceCount > 0) {
            list.add(TypeItemModel("跳舞", danceCount, 6))
        }
        if (fingerCount > 0) {
            list.add(TypeItemModel("手指操", fingerCount, 7))
        }
        if (roleAudioCount > 0) {
            list.add(TypeItemModel("角色配音达人秀", roleAudioCount, 8))
        }
        return list
    }


    inner class ItemAdapter(val itemList: List<TypeItemModel>) : RecyclerView.Adapter<BindingViewHolder<PopupWindowShareTypeItemBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PopupWindowShareTypeItemBinding> {
            val holder = BindingViewHolder<PopupWindowShareTypeItemBinding>(
                PopupWindowShareTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            holder.itemView.setOnClickListener {
                // layoutPosition is read when the click happens, so a holder bound once maps to
                // whatever row it shows now.
                itemListener(itemList[holder.layoutPosition])
                this@ShareListTypePopWindow.dismiss()
            }

            return holder
        }

        override fun onBindViewHolder(holder: BindingViewHolder<PopupWindowShareTypeItemBinding>, position: Int) {
            val item = itemList[position]
            // Only the first row has count 0, because every other row is added only when its count
            // is positive.
            if (item.count > 0) {
                holder.binding.tvName.text = String.format("%s (%d)", item.text, item.count)
            } else {
                holder.binding.tvName.text = item.text
            }
            holder.binding.tvName.isSelected = currentType == item.type
        }

        override fun getItemCount(): Int {
            return itemList.size
        }
    }

}
