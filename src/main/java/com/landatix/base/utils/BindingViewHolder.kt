/*
 * Holds a ViewBinding and uses its root view as the RecyclerView item view.
 */
package com.landatix.base.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding> (val binding: VB): RecyclerView.ViewHolder(binding.root){
    /**
     * Inflates through the binding's inflate function with attachToRoot false.
     */
    constructor(block: (LayoutInflater, ViewGroup, Boolean) -> VB, parent: ViewGroup): this(block(LayoutInflater.from(parent.context), parent, false))
}
