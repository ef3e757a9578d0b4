/*
 * Shows a privilege panel for either a parent or a teacher account. setData fills a shared list
 * with four fixed items for the chosen role, sets which of two sections is visible, and hands the
 * list to a two-column grid adapter. A click listener set in the constructor hides the collapsed
 * entry and reveals the grid, and nothing switches it back. The list is filled by createPrivilege
 * and read by the adapter, so the grid stays empty until setData has run.
 */
package com.landatix.musicalstories.auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landatix.base.utils.BindingViewHolder
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.databinding.TpauthRecyclerPrivilegeItemBinding
import com.landatix.musicalstories.auth.databinding.TpauthViewAuthPrivilegeBinding

/**
 * Only a (Context, AttributeSet?) constructor exists, so the view can be created by XML inflation
 * but not from a context alone.
 */
class AuthPrivilegeView : FrameLayout {
    private val binding: TpauthViewAuthPrivilegeBinding
    /**
     * Backing store for the grid; the adapter holds this same list instance, and createPrivilege
     * only ever appends to it.
     */
    private val list: MutableList<PrivilegeItem> = mutableListOf()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true makes the inflated layout a child of this FrameLayout, so every
        // binding view is already in the hierarchy.
        binding = TpauthViewAuthPrivilegeBinding.inflate(inflater, this, true)

        //点击查看详情
        binding.visiblePrivilege.setOnClickListener {
            // Clicking the collapsed entry hides it and shows the grid, the same state setData
            // gives for isDefaultVisible true.
            binding.layoutVisiblePrivilege.isVisible = false
            binding.layoutPrivilege.isVisible = true
        }
    }

    /**
     * Appends four items chosen by role: parent items use the tpauth_parent_privilege drawables
     * and teacher items the tpauth_teacher_privilege ones. The first subtitle and the whole fourth
     * item have the same text for both roles.
     */
    private fun createPrivilege(isParentAuthPrivilege: Boolean) {
        if(isParentAuthPrivilege) {
            list.add(
                PrivilegeItem(
                    image = R.drawable.tpauth_parent_privilege01,
                    title = "家长认证标识",
                    subtitle = "真实身份，易于辨识"
                )
            )

            list.add(
                PrivilegeItem(
                    image = R.drawable.tpauth_parent_privilege02,
                    title = "成长课堂",
                    subtitle = "与宝贝一起感受成长"
                )
            )

            list.add(
                PrivilegeItem(
                    image = R.drawable.tpauth_parent_privilege03,
                    title = "智能反馈",
                    subtitle = "用DIY来参与日常记录"
                )
            )

            list.add(
                PrivilegeItem(
                    image = R.drawable.tpauth_parent_privilege04,
                    title = "官方推荐",
                    subtitle = "实现家园共育的联动"
                )
            )
        }else{
            list.add(
                PrivilegeItem(
                    image = R.drawable.tpauth_teacher_privilege01,
                    title = "老师认证标识",
                    subtitle = "真实身份，易于辨识"
                )
            )

            list.add(
                PrivilegeItem(
                    image = R.drawable.tpauth_teacher_privilege02,
                    title = "一起做",
                    subtitle = "让老师和家长零距离互动"
                )
            )

            list.add(
                PrivilegeItem(
                    image = R.drawable.tpauth_teacher_privilege03,
                    title = "发布动态信息",
                    subtitle = "用DIY的方式一键发布"
                )
            )

            list.add(
                PrivilegeItem(
                    image = R.drawable.tpauth_teacher_privilege04,
                    title = "官方推荐",
                    subtitle = "实现家园共育的联动"
                )
            )
        }
    }

    /**
     * Fills the list, then picks the starting state. With isDefaultVisible false (the default),
     * the collapsed entry shows and the grid is hidden; with true, the grid shows at once. The two
     * visibilities are always opposite.
     */
    fun setData(isParentAuthPrivilege: Boolean, isDefaultVisible: Boolean = false) {
        createPrivilege(isParentAuthPrivilege)

        binding.layoutVisiblePrivilege.isVisible = !isDefaultVisible
        binding.layoutPrivilege.isVisible = isDefaultVisible

        //设置RecyclerView
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun isAutoMeasureEnabled(): Boolean {
                return true
            }
        }
        // Two columns, so the four items sit in a two-by-two grid.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // A new adapter is made on each call and reads the list as it stands at bind time.
        binding.recyclerView.adapter = AuthPrivilegeAdapter(list)
    }

    //权益数据
    private data class PrivilegeItem(
        @DrawableRes val image: Int,
        val title: String,
        val subtitle: String
    )

    /**
     * Binds each PrivilegeItem to one inflated row and keeps no state beyond the list it was
     * given.
     */
    private class AuthPrivilegeAdapter(private val list: List<PrivilegeItem>) :
        RecyclerView.Adapter<BindingViewHolder<TpauthRecyclerPrivilegeItemBinding>>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<TpauthRecyclerPrivilegeItemBinding>,
            position: Int
        ) {
            // position indexes the list directly and always lies in 0 until getItemCount, which is
            // the list size.
            holder.binding.ivImage.setImageResource(list[position].image)
            holder.binding.tvTitle.text = list[position].title
            holder.binding.tvSubtitle.text = list[position].subtitle
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<TpauthRecyclerPrivilegeItemBinding> {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself; parent is
            // still passed so the row's layout params are built for it.
            val views = TpauthRecyclerPrivilegeItemBinding.inflate(inflater, parent, false)
            return BindingViewHolder(views)
        }
    }
}
