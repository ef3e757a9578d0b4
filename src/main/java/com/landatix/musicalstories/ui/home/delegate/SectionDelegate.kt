/*
 * Draws a one-row section header with a fixed title, an icon supplied later through setData, and a
 * more button that is shown only when isVisibleMore was true at construction.
 */
package com.landatix.musicalstories.ui.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.landatix.base.utils.BindingViewHolder
import com.landatix.musicalstories.databinding.HomeVlayoutSectionBinding

class SectionDelegate(
    context: Context,
    layoutHelper: LayoutHelper,
    viewType: Int,
    val name: String,
    val isVisibleMore:Boolean
) : BaseDelegate<HomeVlayoutSectionBinding>(context, layoutHelper, viewType) {

    private var icon: Int = 0

    /**
     * Stores the resource id and requests a rebind, since the icon is only applied inside
     * onBindViewHolder.
     */
    fun setData(icon: Int) {
        this.icon = icon
        notifyDataSetChanged()
    }

    /**
     * Starts as a no-op. The click listener reads this property on every tap, so a callback
     * assigned after the holders exist still takes effect.
     */
    var moreClick: () -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<HomeVlayoutSectionBinding> {
        val viewBinding = HomeVlayoutSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(viewBinding).apply {
            binding.ivMore.setOnClickListener {
                moreClick()
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<HomeVlayoutSectionBinding>, position: Int) {
        holder.binding.tvName.text = name
        holder.binding.ivIcon.setImageResource(icon)
        holder.binding.ivMore.visibility = if (isVisibleMore) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return 1
    }
}
