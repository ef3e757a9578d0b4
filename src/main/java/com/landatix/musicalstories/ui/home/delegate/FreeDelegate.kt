/*
 * Shows the free modules as a vlayout section in which each row binds one ModuleModel's icon and
 * name, and a tap opens that module's detail screen. The position is stored as the item view's tag
 * during binding, and the click listener, made once per holder, reads it back to find the model.
 * The state map from setStateDate is only read on a tap, to pass the permission result to the
 * navigator.
 */
package com.landatix.musicalstories.ui.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import com.alibaba.android.vlayout.LayoutHelper
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.model.module.ModuleModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.base.utils.loadImage
import com.landatix.musicalstories.constant.FunctionPermissionHelper
import com.landatix.musicalstories.databinding.HomeVlayoutFreeBinding
import com.landatix.musicalstories.navigation.Navigator

class FreeDelegate(
    context: Context,
    layoutHelper: LayoutHelper,
    viewType: Int,
    val list: List<ModuleModel>
) : BaseDelegate<HomeVlayoutFreeBinding>(context, layoutHelper, viewType) {

    /**
     * No rebind is requested, because the rows draw nothing from this map; the new map applies
     * from the next tap.
     */
    fun setStateDate(map: LongSparseArray<FunctionStateModel>?) {
        moduleStateMap = map
    }

    private var moduleStateMap: LongSparseArray<FunctionStateModel>? = null


    internal fun freeItemClick(model: ModuleModel) {
        Navigator().navigateToFunctionDetail(context, model, FunctionPermissionHelper.hasPermission(model, moduleStateMap))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<HomeVlayoutFreeBinding> {
        val viewBinding = HomeVlayoutFreeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(viewBinding).apply {
            itemView.setOnClickListener {
                // The tag holds the position from the most recent bind, so this listener stays
                // correct as the holder is reused for other rows.
                val position = itemView.tag as Int
                freeItemClick((list[position]))
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<HomeVlayoutFreeBinding>, position: Int) {
        val model = list[position]
        model.let {
            holder.binding.ivIcon.loadImage(context, it.icon)
            holder.binding.tvName.text = it.name
        }
        holder.itemView.tag = position
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
