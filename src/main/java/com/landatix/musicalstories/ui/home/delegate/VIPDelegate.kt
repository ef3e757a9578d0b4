/*
 * Feeds a vlayout block of VIP modules to the home list: each item shows a module's image and
 * name, and a tap opens that module's detail screen with a permission flag computed from the
 * stored state map. The shown list starts as the given modules minus id 10; setAuthRoleData
 * rebuilds it by admin role, and setStateDate swaps in a new map, both refreshing the adapter.
 * Bind stores each position as the name view's tag, and the click reads it back.
 */
package com.landatix.musicalstories.ui.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import com.alibaba.android.vlayout.LayoutHelper
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.auth.AuthRoleModel
import com.landatix.base.model.module.ModuleModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.constant.FunctionPermissionHelper
import com.landatix.musicalstories.databinding.HomeVlayoutVipBinding
import com.landatix.musicalstories.navigation.Navigator

/**
 * @des VipDelegate
 */
class VIPDelegate(context: Context, layoutHelper: LayoutHelper,
                  viewType: Int,
                  private val vipModuleList: List<ModuleModel>)
    : BaseDelegate<HomeVlayoutVipBinding>(context, layoutHelper, viewType) {
    /**
     * Null until setStateDate runs; itemClick passes it unchanged to the permission helper.
     */
    private var moduleStateMap: LongSparseArray<FunctionStateModel>? = null
    private var list = mutableListOf<ModuleModel>()

    init {
        // 非管理员不显示 id 为 10 的模块
        list = vipModuleList.filter { it.id != 10L }.toMutableList()
    }

    fun setStateDate(map: LongSparseArray<FunctionStateModel>?) {
        moduleStateMap = map
        notifyDataSetChanged()
    }

    fun setAuthRoleData(authRoleModel: AuthRoleModel) {
        // Rebuilt from the full constructor list, not filtered in place, so an admin role can
        // bring module 10 back after it was removed.
        list.clear()
        if (!authRoleModel.isAdmin) {
            list.addAll(vipModuleList.filter { it.id != 10L })
        } else {
            list.addAll(vipModuleList)
        }
        notifyDataSetChanged()
    }

    internal fun itemClick(model: ModuleModel) {
        Navigator().navigateToFunctionDetail(context, model,
                FunctionPermissionHelper.hasPermission(model, this.moduleStateMap))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<HomeVlayoutVipBinding> {
        val binding = HomeVlayoutVipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BindingViewHolder(binding)
        holder.itemView.setOnClickListener {
            // The listener is set once per holder, so it reads the position saved by the latest
            // bind rather than capturing one.
            val p = holder.binding.tvName.tag as Int
            itemClick(list[p])
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<HomeVlayoutVipBinding>, position: Int) {
        val model = list[position]
        holder.binding.ivImg.loadImage(context, model.img)
        holder.binding.tvName.text = model.name
        holder.binding.tvName.tag = position
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
