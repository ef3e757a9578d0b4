/*
 * Base for vlayout sub-adapters that bind through view binding, with one layout helper and one
 * view type fixed at construction.
 */
package com.landatix.musicalstories.ui.home.delegate

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.landatix.base.utils.BindingViewHolder

abstract class BaseDelegate<VB : ViewBinding>(
    val context: Context,
    private val layoutHelper: LayoutHelper,
    val viewType: Int
) : DelegateAdapter.Adapter<BindingViewHolder<VB>>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * Every position reports the same viewType, whatever its index.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }
}
