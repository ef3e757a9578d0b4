/*
 * Holds the single search bar row of the home list, whose toolbar view receives the hot search
 * keyword and the module state map. Each setter stores its value and asks for a rebind. Binding
 * then pushes both stored values into the toolbar, so the toolbar always shows the most recently
 * set pair.
 */
package com.landatix.musicalstories.ui.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import com.alibaba.android.vlayout.LayoutHelper
import com.landatix.base.model.FunctionStateModel
import com.landatix.base.utils.BindingViewHolder
import com.landatix.musicalstories.databinding.HomeVlayoutSearchBinding

class SearchDelegate(
    context: Context,
    layoutHelper: LayoutHelper,
    viewType: Int
) : BaseDelegate<HomeVlayoutSearchBinding>(context, layoutHelper, viewType) {

    private var moduleStateModel: LongSparseArray<FunctionStateModel>? = null

    private var hotSearchKey: String = ""

    fun setData(hotSearchKey: String) {
        this.hotSearchKey = hotSearchKey
        notifyDataSetChanged()
    }

    fun setStateData(map: LongSparseArray<FunctionStateModel>?) {
        moduleStateModel = map
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<HomeVlayoutSearchBinding> {
        val viewBinding = HomeVlayoutSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<HomeVlayoutSearchBinding>, position: Int) {
        holder.binding.toolbarView.setData(hotSearchKey)
        holder.binding.toolbarView.setStateData(moduleStateModel)
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, whether or not either setter has been called.
        return 1
    }
}
