/*
 * A FrameLayout that inflates the publish-platform dialog layout and shows share targets as a
 * three-column grid of icons. setData turns a bit mask into Platform entries in the shared list,
 * which PlatformAdapter reads to build and bind its rows. Taps on an icon go to itemClickListener
 * with that icon's platform name, and the cancel button goes to cancelClickListener. Set the
 * listeners before the user can tap, since a null listener makes the click do nothing.
 */
package com.landatix.musicalstories.diybook.ui.share.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.library_share.SharePlatformName
import com.landatix.musicalstories.diybook.R
import com.landatix.musicalstories.diybook.databinding.BookDialogPublishPlatformBinding
import com.landatix.musicalstories.diybook.databinding.BookSharePlatformItemBinding

class SharePlatformView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked from btnCancel's click handler set in init.
     */
    var cancelClickListener: (() -> Unit)? = null
    /**
     * Receives the SharePlatformName of the tapped grid item.
     */
    var itemClickListener: ((SharePlatformName) -> Unit)? = null
    private val binding: BookDialogPublishPlatformBinding =
        BookDialogPublishPlatformBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shared with PlatformAdapter as its data source; setData only appends and never clears, so a
     * second call adds the matching entries again.
     */
    internal val list: MutableList<Platform> = mutableListOf()

    private val adapter by lazy {
        PlatformAdapter()
    }

    init {
        binding.recyclerView.isNestedScrollingEnabled = false

        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(context) {
                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }
            }
        // Three icons per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter

        binding.btnCancel.setOnClickListener {
            cancelClickListener?.invoke()
        }
    }


    // Each bit of platform turns on one share target.
    fun setData(platform: Int) {
        // Each matching bit appends one entry, in bit order and not argument order; for example 21
        // (0b00010101) adds WeChat, Sina Weibo and QR code, while 0 adds nothing and bits above
        // 0b00100000 are ignored.
        if (platform and 0b00000001 == 0b00000001) {
            list.add(Platform(SharePlatformName.WE_CHAT, R.drawable.book_share_icon_wechat))
        }

        if (platform and 0b00000010 == 0b00000010) {
            list.add(
                Platform(
                    SharePlatformName.WE_CHAT_MOMENTS,
                    R.drawable.book_share_icon_moments
                )
            )
        }

        if (platform and 0b00000100 == 0b00000100) {
            list.add(Platform(SharePlatformName.SINA_WEIBO, R.drawable.book_share_icon_sina))
        }
        if (platform and 0b00001000 == 0b00001000) {
            list.add(
                Platform(
                    SharePlatformName.TEACHING_SOFTWARE,
                    R.drawable.book_share_icon_teaching_software
                )
            )
        }

        if (platform and 0b00010000 == 0b00010000) {
            list.add(Platform(SharePlatformName.QR_CODE, R.drawable.book_share_icon_qrcode))
        }

        if (platform and 0b00100000 == 0b00100000) {
            list.add(Platform(SharePlatformName.COPY, R.drawable.book_share_icon_copy))
        }
        // Full refresh, since any number of entries may have been appended.
        adapter.notifyDataSetChanged()
    }

    inner class PlatformAdapter :
        RecyclerView.Adapter<BindingViewHolder<BookSharePlatformItemBinding>>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<BookSharePlatformItemBinding> {
            val holder = BindingViewHolder<BookSharePlatformItemBinding>(
                BookSharePlatformItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // The listener is attached once per holder, and layoutPosition is read at tap time, so
            // a recycled holder reports the item it currently shows.
            holder.itemView.setOnClickListener {
                itemClickListener?.invoke(list[holder.layoutPosition].platformName)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<BookSharePlatformItemBinding>,
            position: Int
        ) {
            // Only the icon is bound; the item has no text label set here.
            holder.binding.icon.loadImage(context, list[position].icon)
        }

    }

    /**
     * Pairs a share target with the drawable shown for it.
     */
    internal data class Platform(
        val platformName: SharePlatformName, @DrawableRes val icon: Int
    )
}
